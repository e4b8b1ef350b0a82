package org.mozilla.focus.settings.privacy;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable lambdas of the privacy settings tool tip, created once.
 */
public final class ComposableSingletons$PreferenceToolTipComposeKt {
    // The dismiss button's close icon; its art is missing, so it shows nothing of its own.
    private static final ComposableLambdaImpl lambda$555431443 =
            new ComposableLambdaImpl(555431443, false, (Function2) (composer, changed) -> Unit.INSTANCE);

    private ComposableSingletons$PreferenceToolTipComposeKt() {
    }

    public static ComposableLambdaImpl getLambda$555431443$app() {
        return lambda$555431443;
    }
}
