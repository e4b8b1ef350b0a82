/*
 * Groups a task queue, a registry of queue callbacks and a worker built from this dispatcher and
 * the scheduler.
 */
package unnamed

class Dispatcher(scheduler: Scheduler) {
    val queue: TaskQueue = TaskQueue(0)
    val callbacks: CallbackRegistry<QueueCallback> = CallbackRegistry()
    /**
     * Declared after queue and callbacks, so both are already set when the worker receives this.
     */
    val worker: Worker = Worker(this, scheduler)

    class QueueCallback(
        var pending: PendingTask? = null
    ) : CallbackRegistry.Entry() {
        override fun fail(e: Throwable) {
            throw e
        }

        override fun clear() {
            pending = null
        }
    }
}
