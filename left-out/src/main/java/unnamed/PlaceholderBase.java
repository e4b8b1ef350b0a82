/*
 * Open subclass of BaseComponent that declares no members, so other classes can extend it.
 */
package unnamed;

public class PlaceholderBase extends BaseComponent {}
