// Stand-in for library internals whose library no file names: a background tint colour as a value.
package unnamed;

public final class TintValue {
    public final int tint;

    public TintValue(int tint) {
        this.tint = tint;
    }
}
