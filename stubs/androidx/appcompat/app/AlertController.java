// Stand-in for AndroidX AppCompat's AlertController (androidx.appcompat:appcompat, an AAR that no
// served jar has): only its parameters class.
package androidx.appcompat.app;

public class AlertController {
    /** The parameters of an alert dialog: its title and its message. */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
    }
}
