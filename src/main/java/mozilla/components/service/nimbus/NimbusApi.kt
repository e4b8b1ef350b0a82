package mozilla.components.service.nimbus

import org.mozilla.experiments.nimbus.FeaturesInterface

/** The experiments client as the app holds it: the features' variables, through [FeaturesInterface]. */
interface NimbusApi : FeaturesInterface
