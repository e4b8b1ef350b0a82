// Stand-in for the browser engine (GeckoView): a plain view group that shows, as text, the URL
// and title that its session loaded, in place of the drawn page.
package org.mozilla.geckoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class GeckoView extends FrameLayout {
    private final TextView text;
    private GeckoSession session;

    public GeckoView(Context context) {
        this(context, null);
    }

    public GeckoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        addView(text);
    }

    public void setSession(GeckoSession session) {
        releaseSession();
        this.session = session;
        session.view = this;
        showPage(session);
    }

    private void releaseSession() {
        if (session != null) {
            session.view = null;
        }
        session = null;
        text.setText("");
    }

    void showPage(GeckoSession session) {
        text.setText(session.url == null ? "" : session.title == null ? session.url : session.url + "\n" + session.title);
    }
}
