package unnamed

import android.content.Context
import java.util.ArrayList
import java.util.UUID
import mozilla.components.lib.crash.Crash

/**
 * The crash server's reporting service. There is no server to send to, so a report is sent nowhere
 * and named with a fresh id.
 */
class ContextReportService(private val context: Context) : ErrorMessageFormatter {
    override fun getId(): String = "crash-server"

    override fun getName(): String = "Crash server"

    /** With no server, a report is known by its id alone. */
    override fun describeSource(source: String): String = source

    override fun describeResult(result: Crash.ExceptionCrash): String = send()

    override fun describeException(exception: Throwable, settings: ArrayList<Breadcrumb>): String = send()

    override fun describeFailure(result: Crash.NativeCrash): String = send()

    private fun send(): String = UUID.randomUUID().toString()
}
