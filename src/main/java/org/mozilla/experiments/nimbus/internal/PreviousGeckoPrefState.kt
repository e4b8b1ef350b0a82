package org.mozilla.experiments.nimbus.internal

/**
 * Stores the original value of a Gecko pref together with the feature and variable that set it.
 */
data class PreviousGeckoPrefState(
    var originalValue: OriginalGeckoPref,
    var featureId: String,
    var variable: String,
) {
    /**
     * Empty companion so extension functions can be declared on PreviousGeckoPrefState itself.
     */
    companion object
}
