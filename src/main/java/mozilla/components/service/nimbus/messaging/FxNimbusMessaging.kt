package mozilla.components.service.nimbus.messaging

import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.internal.FeatureHolder
import org.mozilla.experiments.nimbus.internal.FeatureManifestInterface
import org.mozilla.experiments.nimbus.internal.GeckoPref

/**
 * This is the interface into the experimental/uniffi code.
 */
object FxNimbusMessaging : FeatureManifestInterface<FxNimbusMessaging.Features> {
    /**
     * The `Nimbus` experiments client.
     */
    var api: FeaturesInterface? = null
    /**
     * Read `api` on every call, so a client assigned to `api` later is still picked up until
     * `initialize` replaces this closure.
     */
    private var getSdk: () -> FeaturesInterface? = { api }

    /**
     * Call this with a closure which returns the SDK to read features from.
     */
    override fun initialize(getSdk: () -> FeaturesInterface?) {
        // Assign before the `withSdk` calls so that a holder created lazily later captures the new
        // closure too. Holders that already exist keep their old closure unless told, which the
        // next two lines do.
        this.getSdk = getSdk
        features.messaging.withSdk(this.getSdk)
        features.nimbusSystem.withSdk(this.getSdk)
        this.reinitialize()
    }

    /**
     * This finishes the initialization of the manifest.
     */
    private fun reinitialize() {
    }

    /**
     * A mapping from the names of the features in this manifest to their
     * respective Gecko prefs configurations.
     */
    override fun geckoPrefsMap(): Map<String, Map<String, GeckoPref>> =
        mapOf(
            
        )

    /**
     * Clearing each holder's cache makes the next read rebuild its value from the SDK.
     */
    override fun invalidateCachedValues() {
        this.features.messaging.withCachedValue(null)
        this.features.nimbusSystem.withCachedValue(null)
    }

    /**
     * Returns the ids of the features that are co-enrolling in the feature under test.
     */
    override fun getCoenrollingFeatureIds(): List<String> = listOf("messaging")

    /**
     * This is used to find the appropriate FeatureHolder
     */
    override fun getFeature(featureId: String): FeatureHolder<*>? =
        when (featureId) {
            "messaging" -> this.features.messaging
            "nimbus-system" -> this.features.nimbusSystem
            else -> null
        }

    override val features: Features = Features()

    class Features {
        // Holders are built on first access, capturing whatever `getSdk` holds at that moment.
        val messaging: FeatureHolder<Messaging> by lazy {
            FeatureHolder(getSdk, "messaging") { variables, prefs ->
                Messaging(variables, prefs)
            }
        }
        val nimbusSystem: FeatureHolder<NimbusSystem> by lazy {
            FeatureHolder(getSdk, "nimbus-system") { variables, prefs ->
                NimbusSystem(variables, prefs)
            }
        }

    }
}
