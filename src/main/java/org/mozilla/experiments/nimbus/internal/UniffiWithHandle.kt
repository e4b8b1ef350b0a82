package org.mozilla.experiments.nimbus.internal

/** The remote settings bindings' marker of a constructor that wraps a handle, which the experiments bindings share. */
typealias UniffiWithHandle = mozilla.appservices.remotesettings.UniffiWithHandle
