package unnamed

/** Writes a component's messages to the app's log under its [tag]. */
class Logger(val tag: String?) {
    fun info(message: String, throwable: Throwable?) {
        AppLog.log(AppLog.Level.INFO, tag, throwable, message)
    }

    fun error(message: String, throwable: Throwable?) {
        AppLog.log(AppLog.Level.ERROR, tag, throwable, message)
    }

    companion object {
        /** The log with no component's tag. */
        @JvmField
        val DEFAULT = Logger(null)
    }
}
