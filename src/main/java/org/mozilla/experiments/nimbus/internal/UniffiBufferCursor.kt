package org.mozilla.experiments.nimbus.internal

/**
 * The remote settings bindings' cursor: the experiments calls lay out their buffers the same way.
 */
internal typealias UniffiBufferCursor = mozilla.appservices.remotesettings.UniffiBufferCursor
