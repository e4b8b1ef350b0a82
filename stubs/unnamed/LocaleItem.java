// Stand-in for Compose (ui text): one locale of a locale list; no file reads the locale back, so it
// keeps none.
package unnamed;

import java.util.Locale;

public final class LocaleItem {
    public LocaleItem(Locale locale) {
    }
}
