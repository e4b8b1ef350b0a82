// Stand-in for Compose (ui layout): the key under which a layout host keeps a positioner.
package unnamed;

public final class PositionerKey {
}
