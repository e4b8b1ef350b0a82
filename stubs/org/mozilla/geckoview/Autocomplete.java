// Stand-in for the browser engine (GeckoView): the login that a page's form submitted, offered
// for saving.
package org.mozilla.geckoview;

public class Autocomplete {
    /** A login: the site's origin, the user name and the password. */
    public static class LoginEntry {
        public final String origin;
        public final String username;
        public final String password;

        public LoginEntry(String origin, String username, String password) {
            this.origin = origin;
            this.username = username;
            this.password = password;
        }
    }

    /** A login that the user may save. */
    public static class LoginSaveOption {
        public final LoginEntry value;

        public LoginSaveOption(LoginEntry value) {
            this.value = value;
        }
    }
}
