package org.mozilla.experiments.nimbus.internal

/** A branch of an experiment. No code reads its fields, so it crosses the FFI as no bytes. */
class ExperimentBranch
