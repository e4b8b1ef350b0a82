/*
 * A targeting helper whose JEXL calls always fail, plus tracing helpers that open and close
 * platform trace sections for nested scopes. beginSections opens sections from the outermost scope
 * inward; endSections closes them from the innermost scope outward.
 */
package unnamed

import android.os.Trace
import java.util.concurrent.atomic.AtomicReference
import org.mozilla.experiments.nimbus.internal.NimbusTargetingHelperInterface

/**
 * A targeting helper that evaluates no expressions.
 */
class TargetingHelper : NimbusTargetingHelperInterface {
    @JvmField
    val variant: Byte = 1

    override fun equals(other: Any?): Boolean {
        // Variant is fixed at 1, so equals and hashCode use the inherited identity versions.
        when (variant.toInt()) {
            2 -> throw NullPointerException()
            else -> return super.equals(other)
        }
    }

    override fun evalJexl(expression: String): Boolean {
        return false
    }

    override fun evalJexlDebug(expression: String): String {
        // Returns fixed JSON reporting failure, whatever the expression.
        return "{\"success\": false, \"error\": \"Not implemented\"}"
    }

    override fun hashCode(): Int {
        when (variant.toInt()) {
            2 -> throw NullPointerException()
            else -> return super.hashCode()
        }
    }

    companion object {
        @JvmField
        val EMPTY_SERIALIZERS: Array<ValueSerializer<*>> = arrayOf()

        @JvmStatic
        fun beginSections(scope: TraceScope) {
            // Recursion opens parents first while they are on the current thread. For a root A
            // with a child B, this opens rootName(A), name(A), then name(B), which is three
            // sections.
            if (scope.thread() === Thread.currentThread() && scope.parent() != null) {
                beginSections(scope.parent()!!)
                beginSection(scope)
                return
            }
            // A scope with no parent, or one from another thread, opens its root name before its
            // own name.
            Trace.beginSection(scope.rootName())
            beginSection(scope)
        }

        @JvmStatic
        fun endSections(scope: TraceScope) {
            // Closes this scope's section, then walks up the chain. For B under A, this closes one
            // section and then two for A, three in all, matching beginSections.
            if (scope.thread() === Thread.currentThread() && scope.parent() != null) {
                Trace.endSection()
                endSections(scope.parent()!!)
                return
            }
            // Two sections are closed, for the root name and the scope name opened together.
            Trace.endSection()
            Trace.endSection()
        }

        @JvmStatic
        fun beginSection(scope: TraceScope) {
            val name = scope.name()
            val current: AtomicReference<*> = TraceState.current
            // Trace section names are limited to 127 characters.
            Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
        }
    }
}
