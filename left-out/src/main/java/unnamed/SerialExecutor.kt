/*
 * Queues Runnables and hands them to delegate one at a time. Each task is wrapped in pg8 together
 * with this executor, and active marks the task currently handed over.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs the submitted tasks one after another on [delegate].
 */
class SerialExecutor(val delegate: Executor) : Executor {
    val tasks: ArrayDeque<Runnable> = ArrayDeque<Runnable>()
    var active: Runnable? = null
    val lock: Any = Any()

    /**
     * Polls the next task under lock. An empty queue sets active to null, so the next execute
     * starts that task right away.
     */
    fun scheduleNext() {
        synchronized(lock) {
            active = tasks.poll()
            active?.let {
                delegate.execute(it)
            }
        }
    }

    override fun execute(runnable: Runnable) {
        synchronized(lock) {
            tasks.offer(
                pg8(runnable, this)
            )
            // A task is started immediately only when the executor is idle. Otherwise it waits in
            // the queue.
            if (active == null) {
                scheduleNext()
            }
        }
    }
}
