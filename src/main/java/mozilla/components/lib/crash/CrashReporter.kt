package mozilla.components.lib.crash

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.util.ArrayList
import kotlin.concurrent.thread
import mozilla.components.lib.crash.db.CrashDatabase
import mozilla.components.lib.crash.db.CrashEntity
import mozilla.components.lib.crash.db.ReportEntity
import mozilla.components.lib.crash.prompt.CrashReporterActivity
import unnamed.ComponentFactory2
import unnamed.ErrorMessageFormatter
import unnamed.ErrorReporter
import unnamed.Logger
import unnamed.MetricsDefinitions

/**
 * Catches the exceptions that no code caught, stores them in the crash database and asks the user,
 * on the crash reporter screen, whether to send them to the reporting [services].
 */
class CrashReporter(
    context: Context,
    private val services: List<ErrorMessageFormatter>,
    @Suppress("UNUSED_PARAMETER") telemetryServices: List<MetricsDefinitions>,
    val promptConfig: PromptConfig,
    @Suppress("UNUSED_PARAMETER") nonFatalCrashIntent: PendingIntent,
) : ErrorReporter {
    @Suppress("UNCHECKED_CAST")
    val database: CrashDatabase by lazy(ComponentFactory2({ CrashDatabase.get(context) }, 1) as () -> CrashDatabase)
    private val logger = Logger("CrashReporter")

    /**
     * Makes this the handler of uncaught exceptions; the handler that was there before still gets
     * each exception afterwards.
     */
    fun install(context: Context): CrashReporter {
        val appContext = context.applicationContext
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            try {
                onCrash(appContext, Crash.ExceptionCrash(System.currentTimeMillis(), throwable))
            } finally {
                previous?.uncaughtException(thread, throwable)
            }
        }
        instance = this
        return this
    }

    /**
     * Stores the crash and shows the crash reporter screen for it.
     */
    fun onCrash(context: Context, crash: Crash.ExceptionCrash) {
        // A throwable that holds something unserializable is stored by its stack trace alone.
        val throwable = try {
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(bytes).use { it.writeObject(crash.throwable) }
            bytes.toByteArray()
        } catch (e: IOException) {
            null
        }
        val stacktrace = crash.throwable.stackTraceToString()
        database.crashDao().insertCrash(CrashEntity("UNCAUGHT", crash.uuid, crash.timestamp, stacktrace, throwable))
        // Such a throwable can't be parcelled into the intent either: the screen gets the stored stack trace.
        val shown = if (throwable != null) crash else Crash.ExceptionCrash(crash.timestamp, Throwable(stacktrace).apply { stackTrace = emptyArray() }, crash.uuid)
        val intent = Intent(context, CrashReporterActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(CrashReporterActivity.EXTRA_CRASH, shown)
        context.startActivity(intent)
    }

    /**
     * Sends the crash through each reporting service and stores the id each gave its report; a
     * report that a service could not send gets no id.
     */
    fun submitReport(crash: Crash) {
        for (service in services) {
            val reportId = try {
                when (crash) {
                    is Crash.ExceptionCrash -> service.describeResult(crash)
                    is Crash.NativeCrash -> service.describeFailure(crash)
                }
            } catch (e: IOException) {
                logger.error("${service.getName()} did not take the crash report", e)
                continue
            }
            database.crashDao().insertReport(ReportEntity(crash.uuid, service.getId(), reportId))
        }
    }

    /**
     * Sends an exception that the app caught through each reporting service, on a thread of its
     * own, since the services wait for their servers.
     */
    fun submitCaughtException(throwable: Throwable) {
        thread {
            for (service in services) {
                try {
                    service.describeException(throwable, ArrayList())
                } catch (e: IOException) {
                    logger.error("${service.getName()} did not take the report", e)
                }
            }
        }
    }

    override fun report(error: Throwable) = submitCaughtException(error)

    /**
     * What the crash reporter screen says: the app's name.
     */
    class PromptConfig(val appName: String) {
        /** As a compiled Kotlin call gives it: [defaults] marks the fields that keep their defaults. */
        constructor(appName: String, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(appName)
    }

    companion object {
        /** The crash reporter installed last; the crash reporter screen reports through it. */
        lateinit var instance: CrashReporter
            private set
    }
}
