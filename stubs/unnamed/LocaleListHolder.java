// Stand-in for Compose (ui text): a list of locales; no file reads the list back, so it keeps none.
package unnamed;

import java.util.List;

public final class LocaleListHolder {
    public LocaleListHolder(List<LocaleItem> items) {
    }
}
