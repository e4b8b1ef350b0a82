package org.mozilla.experiments.nimbus.internal

/** The remote settings bindings' marker of an object with no Rust side, which the experiments bindings share. */
typealias NoHandle = mozilla.appservices.remotesettings.NoHandle
