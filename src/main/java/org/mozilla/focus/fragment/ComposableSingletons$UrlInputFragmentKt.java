package org.mozilla.focus.fragment;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeRecomposer;
import unnamed.Modifier2;
import unnamed.TopSitesOverlayContent;
import unnamed.UrlInputComposable;

/**
 * The composable lambdas of the URL input fragment, created once.
 */
public final class ComposableSingletons$UrlInputFragmentKt {
    // The home screen's compose content.
    public static final ComposableLambdaImpl lambda$1 = new ComposableLambdaImpl(1, false, new UrlInputComposable());

    private ComposableSingletons$UrlInputFragmentKt() {
    }

    /** The home screen's compose content: the top sites overlay. */
    public static Object content(Integer changed, ComposeRecomposer composer) {
        return new TopSitesOverlayContent(Modifier2.Companion.INSTANCE, changed, 0).invoke(composer, changed);
    }
}
