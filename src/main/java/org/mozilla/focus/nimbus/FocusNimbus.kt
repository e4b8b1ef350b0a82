/*
 * Declares a single feature, onboarding, to the experiments client. initialize keeps the given
 * client supplier and hands it to the onboarding holder; invalidateCachedValues clears that
 * holder's cached value so it is read again. The holder itself is created lazily on the first
 * access to features.onboarding.
 */
package org.mozilla.focus.nimbus

import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.internal.FeatureHolder
import org.mozilla.experiments.nimbus.internal.FeatureManifestInterface
import org.mozilla.experiments.nimbus.internal.GeckoPref
import unnamed.MetricsFactory5

/** The app's feature manifest: the features that the app reads through the experiments client. */
object FocusNimbus : FeatureManifestInterface<FocusNimbus.Features> {
    /** No experiments client until [initialize] gives one. */
    @JvmField
    var getSdk: () -> FeaturesInterface? = { null }

    override fun initialize(getSdk: () -> FeaturesInterface?) {
        this.getSdk = getSdk
        features.onboarding.withSdk(getSdk)
    }

    override fun geckoPrefsMap(): Map<String, Map<String, GeckoPref>> = mapOf()

    override fun invalidateCachedValues() {
        features.onboarding.withCachedValue(null)
    }

    override fun getCoenrollingFeatureIds(): List<String> = listOf()

    /**
     * Only the exact id "onboarding" is matched; any other id, including one cased differently,
     * gives null.
     */
    override fun getFeature(featureId: String): FeatureHolder<*>? =
        when (featureId) {
            "onboarding" -> features.onboarding
            else -> null
        }

    override val features: Features = Features()

    class Features {
        private val onboardingDelegate: Lazy<Any?> = lazy(MetricsFactory5(1.toByte()))

        @Suppress("UNCHECKED_CAST")
        val onboarding: FeatureHolder<Onboarding>
            get() = onboardingDelegate.value as FeatureHolder<Onboarding>
    }
}
