/*
 * Holds a target and an argument and defers one of three calls until invoke. Kind 0 calls
 * SettingsRepo.read with a string key, kind 1 calls StringListMetricType.b with a string, and any
 * other kind binds a TrackingProtectionPanel to its dialog binding. The casts happen only at
 * invoke time, so a mismatched target or argument type fails with ClassCastException only then.
 */
package unnamed;

import mozilla.telemetry.glean.private_.StringListMetricType;

import org.mozilla.focus.databinding.DialogTrackingProtectionSheetBinding;
import org.mozilla.focus.settings.privacy.TrackingProtectionPanel;
import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0 {
    public final byte kind;
    public final Object target;
    public final Object argument;
    public DeferredCall(Object target, Object arg, byte id) {
        this.kind = id;
        this.target = target;
        this.argument = arg;
    }

    @Override
    public final Object invoke() {
        Object arg = argument;
        byte t = kind;
        if (t != 0) {
            if (t != 1) {
                return TrackingProtectionPanel.bind((TrackingProtectionPanel) target, (DialogTrackingProtectionSheetBinding) arg);
            }
            return StringListMetricType.b((StringListMetricType) target, (String) arg);
        }
        return SettingsRepo.read((SettingsRepo) target, (String) arg);
    }
}
