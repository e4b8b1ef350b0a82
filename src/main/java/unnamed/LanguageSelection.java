/*
 * Binds a Language to a one-argument callback so the pair can be passed as a no-argument lambda;
 * each invocation calls the callback with that same language and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.locale.screen.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageSelection implements Function0 {
    public final Function1 callback;
    public final Language language;

    public LanguageSelection(Function1 function1, Language language) {
        this.callback = function1;
        this.language = language;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.language);
        return Unit.INSTANCE;
    }
}
