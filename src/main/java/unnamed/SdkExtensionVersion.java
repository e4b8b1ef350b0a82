/*
 * Returns the SDK extension version for extension 30, as reported by SdkExtensions.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionVersion {
    public static int getVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
