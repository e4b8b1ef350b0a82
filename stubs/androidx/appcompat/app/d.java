// Stand-in for AndroidX AppCompat's AlertDialog (androidx.appcompat.app.AlertDialog), under the name
// the files use: the platform's alert dialog, with its title, message, view and buttons.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class d extends AlertDialog {
    public d(Context context) {
        super(context);
    }
}
