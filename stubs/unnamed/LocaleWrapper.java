// Stand-in for Compose (ui text): the platform's locale list as the text layer wraps it.
package unnamed;

import android.os.LocaleList;

public final class LocaleWrapper {
    public final Platform delegate;

    private LocaleWrapper(LocaleList list) {
        this.delegate = new Platform(list);
    }

    public static LocaleWrapper wrap(LocaleList list) {
        return new LocaleWrapper(list);
    }

    /** The platform list itself. */
    public static final class Platform {
        public final LocaleList list;

        Platform(LocaleList list) {
            this.list = list;
        }
    }
}
