// Stand-in for AndroidX AppCompat's AlertDialog (androidx.appcompat:appcompat, an AAR that no served
// jar has), under the name the files use: the platform's alert dialog, with its title, message
// (android.R.id.message once shown), view and buttons.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class d extends AlertDialog {
    public d(Context context) {
        super(context);
    }

    /** A dialog with the title and message that the builder's parameters hold. */
    public d(Context context, AlertController.b params) {
        super(context);
        setTitle(params.d);
        setMessage(params.f);
    }
}
