// Stand-in for AndroidX AppCompat's AlertController (androidx.appcompat:appcompat, an AAR that no
// served jar has): only its parameters class, under the name the files use.
package androidx.appcompat.app;

public class AlertController {
    /** The parameters of an alert dialog: its title ({@code d}) and its message ({@code f}). */
    public static class b {
        public CharSequence d;
        public CharSequence f;
    }
}
