package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.locale.screen.Language;

public final class LanguageSelection implements ActionSupplier {
    public final Function1 callback;
    public final Language language;

    public LanguageSelection(Function1 function1, Language language) {
        this.callback = function1;
        this.language = language;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.language);
        return UnitValue.INSTANCE;
    }
}
