package org.mozilla.experiments.nimbus.internal

/**
 * Marks the constructor that wraps a handle the Rust side returned.
 */
object UniffiWithHandle
