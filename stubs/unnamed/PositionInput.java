// Stand-in for Compose (ui layout): the input that a positioner is made from.
package unnamed;

public final class PositionInput {
}
