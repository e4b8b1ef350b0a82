package mozilla.components.lib.crash.prompt

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import kotlin.concurrent.thread
import mozilla.components.lib.crash.Crash
import mozilla.components.lib.crash.CrashReporter
import mozilla.components.lib.crash.`R$id`
import mozilla.components.lib.crash.`R$layout`
import mozilla.components.lib.crash.`R$string`
import unnamed.CrashReporterClickListener
import unnamed.DeferredValueSupplier
import unnamed.MultiActionSupplier

/**
 * The crash reporter screen: shows the crash and, on "close" or "restart", sends it to the reporting
 * services first when the send box is ticked.
 */
class CrashReporterActivity : Activity() {
    private val crashReporter: CrashReporter by lazy { CrashReporter.instance }
    private val crash: Crash.ExceptionCrash by lazy {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(EXTRA_CRASH) as Crash.ExceptionCrash
    }
    private lateinit var sendCheckbox: CheckBox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(`R$layout`.mozac_lib_crash_crashreporter)
        val appName = crashReporter.promptConfig.appName
        findViewById<TextView>(`R$id`.titleView)!!.text = getString(`R$string`.mozac_lib_crash_dialog_title, appName)
        findViewById<TextView>(`R$id`.messageView)!!.text = crash.throwable.stackTraceToString()
        sendCheckbox = findViewById<CheckBox>(`R$id`.sendCheckbox)!!
        findViewById<Button>(`R$id`.closeButton)!!.setOnClickListener(CrashReporterClickListener(this, 0))
        @Suppress("UNCHECKED_CAST")
        findViewById<Button>(`R$id`.restartButton)!!.setOnClickListener { submitReportIfChecked(MultiActionSupplier(this, 0) as () -> Unit) }
    }

    /**
     * Sends the crash when the send box is ticked, then runs [then] through the deferred report
     * action; the sending waits for the servers, so it runs on a thread of its own.
     */
    fun submitReportIfChecked(then: () -> Unit) {
        val report = DeferredValueSupplier(then, 0)
        if (!sendCheckbox.isChecked) {
            report.invoke()
            return
        }
        thread {
            crashReporter.submitReport(crash)
            runOnUiThread { report.invoke() }
        }
    }

    companion object {
        const val EXTRA_CRASH = "mozilla.components.lib.crash.CRASH"
    }
}
