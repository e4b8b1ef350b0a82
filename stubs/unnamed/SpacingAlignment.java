// Stand-in for Compose (foundation layout): the alignment of a spaced arrangement.
package unnamed;

public final class SpacingAlignment {
}
