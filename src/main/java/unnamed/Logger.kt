package unnamed

/** Writes a component's messages to the app's log under its [tag]. */
class Logger(val tag: String) {
    fun error(message: String, throwable: Throwable?) {
        AppLog.log(AppLog.Level.ERROR, tag, throwable, message)
    }
}
