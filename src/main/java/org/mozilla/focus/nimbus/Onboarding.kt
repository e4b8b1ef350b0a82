package org.mozilla.focus.nimbus

import org.mozilla.experiments.nimbus.Variables
import unnamed.OnboardingFunction

/** The onboarding feature: whether a first start shows the onboarding screens (by default it does). */
class Onboarding(private val variables: Variables) {
    private val isEnabledDelegate: Lazy<Any?> = lazy(OnboardingFunction(this, 1.toByte()))

    val isEnabled: Boolean
        get() = isEnabledDelegate.value as Boolean

    companion object {
        /** Reads [isEnabled]; its lazy value calls this through [OnboardingFunction]. */
        @JvmStatic
        fun a(onboarding: Onboarding): Boolean = onboarding.variables.getBool("is-enabled") ?: true
    }
}
