package org.mozilla.experiments.nimbus.internal

/** An experiment the client is enrolled in. No code reads its fields, so it crosses the FFI as no bytes. */
class EnrolledExperiment
