package org.mozilla.experiments.nimbus.internal

/** The remote settings bindings' handle map, which the experiments bindings share. */
internal typealias UniffiHandleMap<T> = mozilla.appservices.remotesettings.UniffiHandleMap<T>
