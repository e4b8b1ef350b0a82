/*
 * Holds the one packed colour that the theme reads for the privacy and security settings tool tip,
 * and its getter returns it unchanged.
 */
package org.mozilla.focus.ui.theme;

/**
 * The app's colours, packed as Compose packs them.
 */
public final class FocusColors {
    private final long privacySecuritySettingsToolTip;

    public FocusColors(long privacySecuritySettingsToolTip) {
        this.privacySecuritySettingsToolTip = privacySecuritySettingsToolTip;
    }

    public long getPrivacySecuritySettingsToolTip_0d7_KjU() {
        return privacySecuritySettingsToolTip;
    }
}
