/*
 * Function0 whose type byte selects one of four actions on target: reading an experiment's list,
 * dismissing a tab popup, calling into MessageData, or asking the launcher to pin the search
 * widget. The pin case records the add-to-home-screen metric whether or not pinning is supported.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import mozilla.components.service.nimbus.messaging.MessageData;

import org.mozilla.focus.GleanMetrics.SearchWidget;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.searchwidget.SearchWidgetProvider;
import org.mozilla.focus.session.ui.TabViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchWidgetPinner implements Function0 {
    public final byte type;
    public final Object target;

    public SearchWidgetPinner(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ExperimentObserver holder = (ExperimentObserver) this.target;
                // A null holder gives null instead of a list.
                return holder != null ? (List) holder.getValue() : null;
            case 1:
                ((TabViewHolder) this.target).popup.dismiss();
                return Boolean.TRUE;
            case 2:
                return MessageData.k((MessageData) this.target);
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mainActivity);
                ComponentName componentName = new ComponentName(mainActivity, SearchWidgetProvider.class);
                // The pin request is made only when the launcher supports it. The broadcast intent
                // is the callback that AppWidgetManager sends to SearchWidgetProvider once the
                // widget is pinned.
                if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                    PendingIntent broadcast = PendingIntent.getBroadcast(mainActivity, 0, new Intent(mainActivity, SearchWidgetProvider.class), 201326592);
                    appWidgetManager.requestPinAppWidget(componentName, new Bundle(), broadcast);
                }
                SearchWidget.addToHomeScreenButton().record(null);
                return Unit.INSTANCE;
        }
    }
}
