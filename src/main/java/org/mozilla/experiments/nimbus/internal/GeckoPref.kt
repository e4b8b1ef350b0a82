package org.mozilla.experiments.nimbus.internal

/** A Gecko pref that a feature variable sets. */
data class GeckoPref(
    var pref: String,
)
