package unnamed;

import org.mozilla.focus.fragment.ComposableSingletons$UrlInputFragmentKt;

public final class UrlInputComposable implements ComposableLambdaFunction {
    @Override // unnamed.ComposableLambdaFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer composer = (ComposeRecomposer) obj;
        // Passes the composer and the integer argument straight to the fragment's singleton
        // content.
        return ComposableSingletons$UrlInputFragmentKt.content((Integer) obj2, composer);
    }
}
