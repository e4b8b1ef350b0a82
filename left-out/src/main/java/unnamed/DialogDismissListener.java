/*
 * Subclass of ListenerBase that declares no members of its own.
 */
package unnamed;

public final class DialogDismissListener extends ListenerBase {}
