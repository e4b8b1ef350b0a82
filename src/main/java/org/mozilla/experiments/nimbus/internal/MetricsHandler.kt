package org.mozilla.experiments.nimbus.internal

/** Records the experiments client's telemetry; the client calls it back by handle. */
interface MetricsHandler
