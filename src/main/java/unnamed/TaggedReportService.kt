package unnamed

import android.content.Context
import io.sentry.SentryEvent
import java.util.ArrayList
import java.util.Date
import mozilla.components.lib.crash.Crash

/**
 * The Sentry reporting service: makes each crash or exception into a Sentry event with the app's
 * tags. There is no server to send to, so the event is sent nowhere and the report is known by its id.
 */
class TaggedReportService(
    private val context: Context,
    private val tags: Map<String, String>,
) : ErrorMessageFormatter {
    override fun getId(): String = "sentry"

    override fun getName(): String = "Sentry"

    /** With no server, a report is known by its id alone. */
    override fun describeSource(source: String): String = source

    override fun describeResult(result: Crash.ExceptionCrash): String = send(SentryEvent(result.throwable), result.timestamp)

    override fun describeException(exception: Throwable, settings: ArrayList<Breadcrumb>): String =
        send(SentryEvent(exception), System.currentTimeMillis())

    override fun describeFailure(result: Crash.NativeCrash): String = send(SentryEvent(), result.timestamp)

    private fun send(event: SentryEvent, timestamp: Long): String {
        event.timestamp = Date(timestamp)
        for ((key, value) in tags) {
            event.setTag(key, value)
        }
        return event.eventId.toString()
    }
}
