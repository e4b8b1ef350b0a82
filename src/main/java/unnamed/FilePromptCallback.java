/*
 * Completes a GeckoView file prompt with a chosen file. Given a context and a Uri, it resolves the
 * Uri through FileUris.resolve and confirms the prompt into the stored result. A prompt that is
 * already complete is left untouched.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilePromptCallback implements Function2 {
    public final GeckoSession.PromptDelegate.FilePrompt prompt;
    public final GeckoResult result;

    public FilePromptCallback(GeckoSession.PromptDelegate.FilePrompt prompt, GeckoResult result, FileUris fileUris) {
        this.prompt = prompt;
        this.result = result;
    }

    @Override
    public final Object invoke(Object contextArg, Object uriArg) {
        Context context = (Context) contextArg;
        Uri uri = (Uri) uriArg;
        // These getClass calls are null checks; a null context or Uri throws NullPointerException.
        context.getClass();
        uri.getClass();
        GeckoSession.PromptDelegate.FilePrompt filePrompt = this.prompt;
        // The isComplete guard makes repeat calls for the same prompt do nothing, so the result is
        // completed at most once from here.
        if (!filePrompt.isComplete()) {
            this.result.complete(filePrompt.confirm(context, FileUris.resolve(context, uri)));
        }
        // Returns Unit so the class can serve as a Kotlin Function2.
        return Unit.INSTANCE;
    }
}
