/*
 * Fills each home-screen search widget instance with the medium search layout and makes its search
 * button launch the main activity. One pending intent is built per update and shared by all widget
 * ids, since nothing in it depends on the id.
 */
package org.mozilla.focus.searchwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import mozilla.components.feature.search.R$id;
import mozilla.components.feature.search.R$layout;
import org.mozilla.focus.activity.MainActivity;

/** The search widget on the home screen: its search bar opens the app's URL input. */
public class SearchWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The intent names MainActivity explicitly, so the search action labels the launch and
        // does not pick the receiver.
        Intent intent = new Intent(Intent.ACTION_SEARCH, null, context, MainActivity.class);
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK with it
        // drops any existing task first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // UPDATE_CURRENT replaces the extras of a matching existing pending intent, and IMMUTABLE
        // stops the sender's receiver from altering it.
        PendingIntent search = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // An empty id array updates nothing.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R$layout.mozac_search_widget_medium);
            views.setOnClickPendingIntent(R$id.mozac_button_search_widget_new_tab, search);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
