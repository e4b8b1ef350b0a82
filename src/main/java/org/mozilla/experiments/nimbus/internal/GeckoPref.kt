package org.mozilla.experiments.nimbus.internal

/** A Gecko pref that a feature variable sets; no feature of the app sets one. */
class GeckoPref
