package unnamed

import android.content.Context
import java.util.ArrayList
import java.util.UUID
import mozilla.components.lib.crash.Crash

/**
 * The crash server's reporting service. There is no server to send to, so it keeps each crash or
 * exception it was asked to send in [sent] and names the report with a fresh id.
 */
class ContextReportService(private val context: Context) : ErrorMessageFormatter {
    val sent = ArrayList<Any>()

    override fun getId(): String = "crash-server"

    override fun getName(): String = "Crash server"

    /** With no server, a report is known by its id alone. */
    override fun describeSource(source: String): String = source

    override fun describeResult(result: Crash.ExceptionCrash): String = send(result)

    override fun describeException(exception: Throwable, settings: ArrayList<Breadcrumb>): String = send(exception)

    override fun describeFailure(result: Crash.NativeCrash): String = send(result)

    private fun send(report: Any): String {
        sent.add(report)
        return UUID.randomUUID().toString()
    }
}
