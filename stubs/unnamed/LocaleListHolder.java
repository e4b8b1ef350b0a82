// Stand-in for Compose (ui text): a list of locales.
package unnamed;

import java.util.List;

public final class LocaleListHolder {
    public final List<LocaleItem> items;

    public LocaleListHolder(List<LocaleItem> items) {
        this.items = items;
    }
}
