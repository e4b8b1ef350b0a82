/*
 * Runnable that decrements the owner's counter by one each time it runs.
 */
package unnamed;

// Задача, уменьшающая счётчик владельца на единицу
public final class CounterDecrementTask implements Runnable
{
    public final CounterOwner owner;

    public CounterDecrementTask(CounterOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        // This is a plain field decrement with no synchronization.
        owner.count--;
    }
}
