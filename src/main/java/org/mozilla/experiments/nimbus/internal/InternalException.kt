package org.mozilla.experiments.nimbus.internal

/** The remote settings bindings' failure of the bindings themselves, which the experiments bindings share. */
typealias InternalException = mozilla.appservices.remotesettings.InternalException
