package org.mozilla.experiments.nimbus.internal

/** The remote settings bindings' interface of objects whose Rust side destroy() releases, which the experiments bindings share. */
typealias Disposable = mozilla.appservices.remotesettings.Disposable
