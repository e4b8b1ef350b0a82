package org.mozilla.experiments.nimbus.internal

/** Evaluates targeting expressions (JEXL) against the app's context. */
interface NimbusTargetingHelperInterface {
    fun evalJexl(expression: String): Boolean
}
