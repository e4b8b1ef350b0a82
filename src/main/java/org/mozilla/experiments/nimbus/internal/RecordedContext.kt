package org.mozilla.experiments.nimbus.internal

/** The app's context that targeting reads and that is recorded with the telemetry. */
interface RecordedContext
