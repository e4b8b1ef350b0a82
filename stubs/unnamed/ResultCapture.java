// Stand-in for Compose (ui layout): runs a task and keeps its result in a mutable value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultCapture implements Function0 {
    public final MutableValue value;
    public final Function0 task;

    public ResultCapture(MutableValue value, Function0 task) {
        this.value = value;
        this.task = task;
    }

    @Override
    public Object invoke() {
        value.value = task.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
