package org.mozilla.focus.nimbus

import org.mozilla.experiments.nimbus.Variables

/** The remote search configuration feature, built from its variables. */
class RemoteSearchConfiguration(private val variables: Variables)
