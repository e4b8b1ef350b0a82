/*
 * Editor update handler. It stores each update in one observer, mirrors the update's text in a
 * second, and calls the callback with the new text only when it differs from the text held before.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ValueChangeListener implements Function1 {
    public final Function1 callback;
    public final ExperimentObserver stateHolder;
    public final ExperimentObserver valueHolder;

    public ValueChangeListener(Function1 callback, ExperimentObserver stateHolder, ExperimentObserver valueHolder) {
        this.callback = callback;
        this.stateHolder = stateHolder;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        EditorValue update = (EditorValue) arg;
        this.stateHolder.setValue(update);
        ExperimentObserver valueHolder = this.valueHolder;
        // The comparison happens before the overwrite below, so an update with unchanged text does
        // not call the callback.
        boolean same = Intrinsics.areEqual((String) valueHolder.getValue(), update.content.text);
        MeasureConfig config = update.content;
        valueHolder.setValue(config.text);
        if (!same) {
            String text = config.text;
            callback.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
