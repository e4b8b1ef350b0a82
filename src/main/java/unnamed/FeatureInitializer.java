package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

import org.mozilla.experiments.nimbus.Variables;
import org.mozilla.focus.nimbus.Onboarding;

/**
 * Builds the onboarding feature from the variables that the experiments client gives for it; the
 * onboarding feature holders create it, MetricsFactory5 (its kind 1) with kind 1 and
 * GleanInternalAPIExternalSyntheticLambda2 with kind 2; both kinds build the same feature.
 */
public final class FeatureInitializer implements Function2<Variables, SharedPreferences, Object> {
    public FeatureInitializer(byte kind) {
    }

    @Override
    public Object invoke(Variables variables, SharedPreferences prefs) {
        return new Onboarding(variables);
    }
}
