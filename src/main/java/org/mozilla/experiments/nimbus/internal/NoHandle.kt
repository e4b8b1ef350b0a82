package org.mozilla.experiments.nimbus.internal

/**
 * Marks the constructor of an object with no Rust side behind it.
 */
object NoHandle
