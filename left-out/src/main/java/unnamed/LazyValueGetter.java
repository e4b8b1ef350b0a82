/*
 * Supplies the observer's current value, treating a null value as an error.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Возвращает обязательное "ленивое" значение; если его нет, сообщает об ошибке
public final class LazyValueGetter implements Function0
{
    public final ExperimentObserver lazy;

    public LazyValueGetter(ExperimentObserver lazy)
    {
        this.lazy = lazy;
    }

    @Override
    public final Object invoke()
    {
        // The cast expects any non-null value to be a LazyResult.
        LazyResult value = (LazyResult) lazy.getValue();
        if (value != null)
        {
            return value;
        }
        // On null, the error is reported and Unreachable.fail is called. The trailing return null
        // is reached only if neither of them throws.
        IllegalStateReporter.report("Required value was null.");
        Unreachable.fail();
        return null;
    }
}
