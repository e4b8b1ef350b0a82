package org.mozilla.experiments.nimbus.internal

import android.content.SharedPreferences
import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.NullVariables

/**
 * Holds one feature of a feature manifest: builds its value with [create] from the variables that
 * the SDK that [getSdk] returns gives for [featureId] (the defaults when there is no SDK or no
 * experiment), and keeps it until [withCachedValue] clears it.
 */
class FeatureHolder<T>(
    private var getSdk: () -> FeaturesInterface?,
    private val featureId: String,
    private val create: (org.mozilla.experiments.nimbus.Variables, SharedPreferences?) -> T,
) {
    private var cachedValue: T? = null

    /** The feature's value, built once from the SDK's variables and kept. */
    @Synchronized
    fun value(): T {
        cachedValue?.let { return it }
        val sdk = getSdk()
        val variables = sdk?.getVariables(featureId, false) ?: NullVariables
        return create(variables, sdk?.prefs).also { cachedValue = it }
    }

    /** Reads the variables from the SDK that [getSdk] returns from now on. */
    @Synchronized
    fun withSdk(getSdk: () -> FeaturesInterface?) {
        this.getSdk = getSdk
    }

    /** Replaces the kept value; null makes the next [value] build it again. */
    @Synchronized
    fun withCachedValue(value: T?) {
        cachedValue = value
    }
}
