package unnamed

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayList
import mozilla.components.lib.crash.Crash
import org.mozilla.focus.`R$string`
import org.mozilla.focus.utils.Settings

/**
 * The crash server's reporting service: posts each crash (its type, time, stack trace and the app's
 * name and version, as a form) to the crash server URL of the app's settings. A report is known by
 * the id that the server answers with.
 */
class ContextReportService(private val context: Context) : ErrorMessageFormatter {
    override fun getId(): String = "crash-server"

    override fun getName(): String = "Crash server"

    /** A report is known by its id alone. */
    override fun describeSource(source: String): String = source

    override fun describeResult(result: Crash.ExceptionCrash): String =
        send("UNCAUGHT", result.timestamp, result.throwable.stackTraceToString())

    override fun describeException(exception: Throwable, settings: ArrayList<Breadcrumb>): String =
        send("CAUGHT", System.currentTimeMillis(), exception.stackTraceToString())

    override fun describeFailure(result: Crash.NativeCrash): String = send("NATIVE", result.timestamp, "")

    /** Posts the crash and returns the server's id for it; throws if the server did not take it. */
    private fun send(type: String, time: Long, stacktrace: String): String {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        val form = mapOf(
            "type" to type,
            "time" to time.toString(),
            "stacktrace" to stacktrace,
            "app_name" to context.getString(`R$string`.app_name),
            "app_version" to version,
        ).entries.joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
        val connection = URL(Settings(context).crashServerUrl).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
            if (connection.responseCode !in 200..299) {
                throw IOException("The crash server answered ${connection.responseCode}")
            }
            val id = connection.inputStream.bufferedReader().use { it.readText() }.trim()
            if (id.isEmpty()) {
                throw IOException("The crash server gave no id")
            }
            return id
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val TIMEOUT_MILLIS = 30_000
    }
}
