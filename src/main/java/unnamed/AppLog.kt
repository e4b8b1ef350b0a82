package unnamed

import android.util.Log

/** The components' log: writes a message, with its throwable, to Android's log. */
object AppLog {
    enum class Level(val priority: Int) {
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        ERROR(Log.ERROR),
    }

    /** The level that the components' log starts with. */
    @JvmField
    val DEFAULT_LEVEL = Level.DEBUG

    @JvmStatic
    fun log(level: Level, tag: String?, throwable: Throwable?, message: String?) {
        val text = listOfNotNull(message, throwable?.let { Log.getStackTraceString(it) }).joinToString("\n")
        Log.println(level.priority, tag ?: "App", text)
    }
}
