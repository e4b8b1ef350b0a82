// Stand-in for Compose (foundation layout): vertical arrangements. Nothing is laid out; children stay in order.
package unnamed;

public final class Arrangements {
    public static class Vertical {
        Vertical() {
        }
    }

    public static final class Spaced extends Vertical {
        public Spaced(float space, SpacingAlignment alignment) {
        }
    }

    public static final Vertical TOP = new Vertical();

    private Arrangements() {
    }
}
