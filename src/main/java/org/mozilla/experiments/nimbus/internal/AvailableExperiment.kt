package org.mozilla.experiments.nimbus.internal

/** An experiment the client knows of. No code reads its fields, so it crosses the FFI as no bytes. */
class AvailableExperiment
