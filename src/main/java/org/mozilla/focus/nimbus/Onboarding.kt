package org.mozilla.focus.nimbus

import org.mozilla.experiments.nimbus.Variables

/** The onboarding feature: whether a first start shows the onboarding screens (by default it does). */
class Onboarding(private val variables: Variables) {
    val isEnabled: Boolean by lazy { variables.getBool("is-enabled") ?: true }
}
