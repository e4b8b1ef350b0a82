package org.mozilla.experiments.nimbus.internal

/** The state of a Gecko pref that a feature sets. No code reads its fields, so it crosses the FFI as no bytes. */
class GeckoPrefState
