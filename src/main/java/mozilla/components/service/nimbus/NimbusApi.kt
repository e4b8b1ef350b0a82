package mozilla.components.service.nimbus

import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.internal.NimbusTargetingHelperInterface

/** The experiments client as the app holds it: the features' variables, through [FeaturesInterface]. */
interface NimbusApi : FeaturesInterface {
    /** Evaluates the targeting expressions (JEXL) of in-app messages. */
    fun createTargetingHelper(): NimbusTargetingHelperInterface
}
