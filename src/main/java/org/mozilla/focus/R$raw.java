/*
 * Holds three static int identifiers for raw resources, consecutive from 2131886080 to 2131886082.
 */
package org.mozilla.focus;

public final class R$raw {
    public static int initial_experiments = 2131886080;
    public static int third_party_license_metadata = 2131886081;
    public static int third_party_licenses = 2131886082;
}
