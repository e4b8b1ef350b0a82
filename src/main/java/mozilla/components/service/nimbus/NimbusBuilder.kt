package mozilla.components.service.nimbus

import android.content.Context
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import mozilla.components.service.nimbus.messaging.FxNimbusMessaging
import org.mozilla.experiments.nimbus.internal.AppContext
import org.mozilla.experiments.nimbus.internal.FeatureManifestInterface
import org.mozilla.experiments.nimbus.internal.MetricsHandler
import org.mozilla.experiments.nimbus.internal.NimbusClient
import org.mozilla.experiments.nimbus.internal.NimbusServerSettings
import unnamed.TargetingInfo

/** Builds the app's experiments client, with its database in the app's data directory. */
class NimbusBuilder(private val context: Context) {
    /** The experiments server; the server settings given to [build] name the collection read. */
    var url: String? = null

    /** Told of each failed call of the client, with a message. */
    var errorReporter: (String, Throwable) -> Unit = { _, _ -> }

    /** The raw resource with the experiments that a first run applies; 0 for none. */
    var initialExperiments: Int = 0

    /** How long, in milliseconds, [build] waits for the experiments to load. */
    var timeoutLoadingExperiment: Long = 0L

    var isFirstRun: Boolean = false

    /** The app's features; [build] has them, and the in-app messages, read from the built client. */
    var featureManifest: FeatureManifestInterface<*>? = null

    fun build(targetingInfo: TargetingInfo, serverSettings: NimbusServerSettings?): NimbusApi {
        val client = NimbusClient(
            AppContext(targetingInfo.appName, targetingInfo.customTargetingAttributes),
            null,
            featureManifest?.getCoenrollingFeatureIds() ?: listOf(),
            File(context.filesDir, "nimbus_data").absolutePath,
            object : MetricsHandler {},
            null,
            serverSettings,
        )
        val nimbus = Nimbus(client, errorReporter)
        val experiments = if (isFirstRun && initialExperiments != 0) {
            context.resources.openRawResource(initialExperiments).bufferedReader().use { it.readText() }
        } else {
            null
        }
        val executor = Executors.newSingleThreadExecutor()
        val loading = executor.submit { nimbus.initialize(experiments) }
        executor.shutdown()
        try {
            loading.get(timeoutLoadingExperiment, TimeUnit.MILLISECONDS)
        } catch (e: TimeoutException) {
            // The features read their defaults until the experiments have loaded.
        }
        featureManifest?.initialize { nimbus }
        FxNimbusMessaging.api = nimbus
        return nimbus
    }
}
