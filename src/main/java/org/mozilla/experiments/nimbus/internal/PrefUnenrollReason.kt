package org.mozilla.experiments.nimbus.internal

/** Why a feature stops setting a Gecko pref; no code names a reason. */
enum class PrefUnenrollReason
