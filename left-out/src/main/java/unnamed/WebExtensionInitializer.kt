/*
 * Declares starting on an executor with a snapshot callback, and adding further callbacks.
 */
package unnamed

import android.content.Context
import java.util.concurrent.Executor

interface WebExtensionInitializer {
    fun start(context: Context, executor: Executor, callback: ValueConsumer<StateSnapshot>)
    fun addCallback(callback: ValueConsumer<StateSnapshot>)
}
