package unnamed

import android.content.Context
import io.sentry.SentryClient
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.hints.SubmissionResult
import io.sentry.util.HintUtils
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import mozilla.components.lib.crash.Crash
import org.mozilla.focus.utils.Settings

/**
 * The Sentry reporting service: makes each crash or exception into a Sentry event with the app's
 * tags and sends it through the Sentry SDK to the DSN of the app's settings. A report is known by
 * the id of the event sent.
 */
class TaggedReportService(
    private val context: Context,
    private val tags: Map<String, String>,
) : ErrorMessageFormatter {
    override fun getId(): String = "sentry"

    override fun getName(): String = "Sentry"

    /** A report is known by its id alone. */
    override fun describeSource(source: String): String = source

    override fun describeResult(result: Crash.ExceptionCrash): String = send(SentryEvent(result.throwable), result.timestamp)

    override fun describeException(exception: Throwable, settings: ArrayList<Breadcrumb>): String =
        send(SentryEvent(exception), System.currentTimeMillis())

    override fun describeFailure(result: Crash.NativeCrash): String = send(SentryEvent(), result.timestamp)

    /** Sends the event and waits for the server's answer; throws if the event was not taken. */
    private fun send(event: SentryEvent, timestamp: Long): String {
        event.timestamp = Date(timestamp)
        for ((key, value) in tags) {
            event.setTag(key, value)
        }
        val client = SentryClient(SentryOptions().apply { dsn = Settings(context).crashReportDsn })
        try {
            val submission = Submission()
            val id = client.captureEvent(event, null, HintUtils.createWithTypeCheckHint(submission))
            if (!submission.await()) {
                throw IOException("Sentry did not take the report")
            }
            return id.toString()
        } finally {
            client.close()
        }
    }

    /** The outcome of one event's sending, which the SDK sets once the server answered or failed. */
    private class Submission : SubmissionResult {
        private val done = CountDownLatch(1)

        @Volatile
        private var success = false

        override fun setResult(success: Boolean) {
            this.success = success
            done.countDown()
        }

        override fun isSuccess(): Boolean = success

        fun await(): Boolean = done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS) && success
    }

    private companion object {
        const val TIMEOUT_SECONDS = 30L
    }
}
