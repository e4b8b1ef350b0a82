package org.mozilla.experiments.nimbus.internal

import org.mozilla.experiments.nimbus.FeaturesInterface

/** A generated feature manifest: the features of an app or a component, and their defaults. */
interface FeatureManifestInterface<T> {
    /** The manifest's features. */
    val features: T

    /** Reads the features from the SDK that [getSdk] returns. */
    fun initialize(getSdk: () -> FeaturesInterface?)

    /** Makes each feature build its value again on its next read. */
    fun invalidateCachedValues()

    /** The holder of the feature with the given id, or null. */
    fun getFeature(featureId: String): FeatureHolder<*>?

    /** The ids of the features that more than one experiment may configure at once. */
    fun getCoenrollingFeatureIds(): List<String>

    /** The Gecko prefs that each feature's variables set, by feature id and variable. */
    fun geckoPrefsMap(): Map<String, Map<String, GeckoPref>>
}
