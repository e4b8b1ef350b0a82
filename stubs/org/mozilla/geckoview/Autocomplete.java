// Stand-in for the browser engine (GeckoView): the login or the credit card that a page's form
// submitted, offered for saving.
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

    /** Something that the user may save. */
    public abstract static class Option<T> {
        public final T value;

        protected Option(T value) {
            this.value = value;
        }
    }

    /** A login that the user may save. */
    public static class LoginSaveOption extends Option<LoginEntry> {
        public LoginSaveOption(LoginEntry value) {
            super(value);
        }
    }

    /** A credit card: the holder's name, the number and the expiry month and year. */
    public static class CreditCard {
        public final String name;
        public final String number;
        public final String expirationMonth;
        public final String expirationYear;

        public CreditCard(String name, String number, String expirationMonth, String expirationYear) {
            this.name = name;
            this.number = number;
            this.expirationMonth = expirationMonth;
            this.expirationYear = expirationYear;
        }
    }

    /** A credit card that the user may save. */
    public static class CreditCardSaveOption extends Option<CreditCard> {
        public CreditCardSaveOption(CreditCard value) {
            super(value);
        }
    }
}
