package org.mozilla.experiments.nimbus.internal

import org.json.JSONObject

/** Evaluates targeting expressions (JEXL) against the app's context. */
interface NimbusTargetingHelperInterface {
    fun evalJexl(expression: String): Boolean

    /** The result of [evalJexl] for the expression, as JSON text for debugging. */
    fun evalJexlDebug(expression: String): String = JSONObject().put("result", evalJexl(expression)).toString()
}
