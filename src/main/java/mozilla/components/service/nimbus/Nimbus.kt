package mozilla.components.service.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.JSONVariables
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.NimbusClient
import org.mozilla.experiments.nimbus.internal.NimbusTargetingHelperInterface

/**
 * The experiments client over the Rust component's [NimbusClient]: a feature's variables are the
 * configuration that the enrolled experiments give it, or none. A failed call is handed to
 * [errorReporter] and reads as no configuration.
 */
class Nimbus(
    private val client: NimbusClient,
    private val errorReporter: (String, Throwable) -> Unit,
) : NimbusApi {
    override fun getVariables(featureId: String, recordExposureEvent: Boolean): Variables {
        val json = try {
            if (recordExposureEvent) {
                client.recordFeatureExposure(featureId, null)
            }
            client.getFeatureConfigVariables(featureId)
        } catch (e: Exception) {
            errorReporter("Failed to read the variables of $featureId", e)
            null
        }
        return if (json == null) NullVariables else JSONVariables(JSONObject(json))
    }

    override fun createTargetingHelper(): NimbusTargetingHelperInterface = client.createTargetingHelper(null)

    /** Opens the client's database and, on a first run, applies the experiments of [initialExperiments]. */
    internal fun initialize(initialExperiments: String?) {
        try {
            client.initialize()
            if (initialExperiments != null) {
                client.setExperimentsLocally(initialExperiments)
            }
            client.applyPendingExperiments()
        } catch (e: Exception) {
            errorReporter("Failed to initialize the experiments", e)
        }
    }
}
