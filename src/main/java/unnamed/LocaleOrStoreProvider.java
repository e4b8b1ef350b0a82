/*
 * Supplies one of three objects, chosen by the kind byte. Kind 0 lists the locales of a compose
 * view's configuration, or the system default locales when that list is empty. Kind 1 builds a new
 * TabsUseCases from a Components object's store and engine. Every other kind reads a downloads
 * database from a lazy holder and returns the result of its s() call.
 */
package unnamed;

import android.os.LocaleList;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import mozilla.components.feature.downloads.db.DownloadsDatabase;
import mozilla.components.feature.tabs.TabsUseCases;

import org.mozilla.focus.Components;
import kotlin.jvm.functions.Function0;

public final class LocaleOrStoreProvider implements Function0 {
    public final byte kind;
    public final Object receiver;

    public LocaleOrStoreProvider(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object receiver = this.receiver;
        switch(kind) {
            case 0: {
                AndroidComposeView view = (AndroidComposeView) receiver;
                Class<?> viewClass = AndroidComposeView.T0;
                LocaleWrapper wrapper = LocaleWrapper.wrap(view.getConfiguration().getLocales());
                // Fall back to the system default locales when the configuration has none
                LocaleList locales = (wrapper.delegate.list.isEmpty() ? LocaleWrapper.wrap(LocaleList.getDefault()) : wrapper).delegate.list;
                int count = locales.size();
                // The list is sized to the locale count, so it does not regrow while it is filled.
                ArrayList<LocaleItem> items = new ArrayList<>(count);
                for(int i = 0; i < count; ++i) {
                    Locale locale = locales.get(i);
                    // requireNonNull makes a null locale entry throw instead of being wrapped.
                    items.add(new LocaleItem(Objects.requireNonNull(locale)));
                }

                return new LocaleListHolder(items);
            }
            case 1: {
                Components components = (Components) receiver;
                Engine engine = components.getEngine();
                ComposeFlow store = components.getStore();
                // Each call builds a new use-case object; nothing here reuses an earlier one.
                return new TabsUseCases(store, engine);
            }
            default:
                // The database comes from the holder's lazy value rather than being built on this
                // line.
                return ((DownloadsDatabase) ((LazyHolder) receiver).lazy.getValue()).s();
        }
    }
}
