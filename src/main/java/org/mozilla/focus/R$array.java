/*
 * Holds two static int array resource identifiers with consecutive values, 2130903041 and
 * 2130903042.
 */
package org.mozilla.focus;

public final class R$array {
    public static int cookies_options_entries = 2130903041;
    public static int cookies_options_entry_values = 2130903042;
}
