// Stand-in for AndroidX AppCompat's AlertDialog (androidx.appcompat:appcompat, an AAR that no served
// jar has), under the name the files use: a dialog showing a title and a message
// (android.R.id.message).
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class d extends Dialog {
    public d(Context context, AlertController.b params) {
        super(context);
        setTitle(params.d);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(params.d);
        layout.addView(title);
        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        message.setText(params.f);
        layout.addView(message);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(layout);
        setContentView(scroll);
    }
}
