// Stand-in for AndroidX AppCompat's AlertDialog (androidx.appcompat:appcompat, an AAR that no served
// jar has): the platform's alert dialog, with its title, message
// (android.R.id.message once shown), view and buttons.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    /** A dialog with the title and message that the builder's parameters hold. */
    public AlertDialog(Context context, AlertController.AlertParams params) {
        super(context);
        setTitle(params.mTitle);
        setMessage(params.mMessage);
    }
}
