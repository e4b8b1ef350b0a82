/*
 * Function1 whose kind byte picks the result: kind 0 builds a web compat reporter action for an
 * ExtensionState's selected tab, kind 1 returns the file mozac_browser_icons inside a Context's
 * cache directory, and any other kind rebuilds an IconRequests.Entry from a two-element list.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.mozilla.focus.menu.browser.WebCompatReporterKt;

public final class ActionFunction implements Function1 {
    public final byte kind;

    /**
     * The argument is ignored and kind is always 1.
     */
    public ActionFunction(Object actionOwner) {
        this.kind = (byte) 1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return WebCompatReporterKt.webCompatReporterAction((ExtensionState) obj, ((ExtensionState) obj).getSelectedTab());
            case 1:
                Context context = (Context) obj;
                context.getClass();
                File cacheDir = context.getCacheDir();
                cacheDir.getClass();
                return new File(cacheDir, "mozac_browser_icons");
            default:
                List list = (List) obj;
                list.getClass();
                Object object = list.get(0);
                String str = object != null ? (String) object : null;
                // The first list element must be a non-null String; null throws here and another
                // type throws at the cast.
                str.getClass();
                Object foo = list.get(1);
                Mapper mapper = IconRequestSavers.mapper;
                // A second element that is null or Boolean.FALSE gives a null request; anything
                // else is restored through the mapper's restore function.
                return new IconRequests.Entry(str, (!Intrinsics.areEqual(foo, Boolean.FALSE) && foo != null) ? (IconRequest) mapper.restore.invoke(foo) : null);
        }
    }

    public ActionFunction(byte kind) {
        this.kind = kind;
    }
}
