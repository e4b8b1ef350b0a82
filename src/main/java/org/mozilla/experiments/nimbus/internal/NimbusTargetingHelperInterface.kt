package org.mozilla.experiments.nimbus.internal

/** Evaluates targeting expressions (JEXL) against the app's context. */
interface NimbusTargetingHelperInterface {
    fun evalJexl(expression: String): Boolean

    /** The result of [evalJexl] for the expression, as JSON text for debugging. */
    fun evalJexlDebug(expression: String): String
}
