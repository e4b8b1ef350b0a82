// Stand-in for library internals whose library no file names: a background tint colour as a value;
// no file reads the colour back, so it keeps none.
package unnamed;

public final class TintValue {
    public TintValue(int tint) {
    }
}
