// Stand-in for Compose (ui-text): the saver of a link's styles.
package unnamed;

public final class IconRequestSavers {
    public static final Mapper mapper = new Mapper(saved -> new IconRequest());

    private IconRequestSavers() {
    }
}
