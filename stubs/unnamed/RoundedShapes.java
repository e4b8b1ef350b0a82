// Stand-in for Compose (foundation shape): makes rounded corner shapes.
package unnamed;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape rounded(float radius) {
        return new RoundedShape();
    }
}
