package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

import org.mozilla.experiments.nimbus.Variables;
import org.mozilla.focus.nimbus.Onboarding;

/**
 * Builds the onboarding feature from the variables that the experiments client gives for it; the
 * onboarding feature holder (MetricsFactory5 kind 1) creates it with kind 1.
 */
public final class FeatureInitializer implements Function2<Variables, SharedPreferences, Object> {
    public final byte kind;

    public FeatureInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Variables variables, SharedPreferences prefs) {
        return new Onboarding(variables);
    }
}
