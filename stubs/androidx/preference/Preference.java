// Stand-in for AndroidX Preference (androidx.preference:preference, an AAR that no served jar has):
// one row of a settings screen, showing a title and a summary, that calls its click listener when clicked.
package androidx.preference;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Preference {
    /** The click listener: {@link #performClick()} calls {@code onPreferenceClick} with the clicked preference. */
    public interface OnPreferenceClickListener {
        void onPreferenceClick(Preference preference);
    }

    private final Context context;
    private CharSequence title;
    private CharSequence summary;
    private OnPreferenceClickListener clickListener;

    public Preference(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setTitle(int titleResId) {
        title = context.getString(titleResId);
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        clickListener = listener;
    }

    public void performClick() {
        if (clickListener != null) {
            clickListener.onPreferenceClick(this);
        }
    }

    /** The row's view: the title, the summary below it when there is one; a click performs the click. */
    public View onCreateView(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(parent.getContext());
        titleView.setText(title);
        row.addView(titleView);
        if (summary != null) {
            TextView summaryView = new TextView(parent.getContext());
            summaryView.setText(summary);
            row.addView(summaryView);
        }
        row.setOnClickListener(v -> performClick());
        return row;
    }
}
