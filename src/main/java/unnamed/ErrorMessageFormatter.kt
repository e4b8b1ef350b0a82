package unnamed

import java.util.ArrayList

import mozilla.components.lib.crash.Crash

/**
 * Declares a formatter contract that turns crash results, native failures, exceptions with
 * breadcrumbs and source names into strings, plus id and name accessors.
 */
interface ErrorMessageFormatter {
    fun getId(): String
    fun getName(): String
    fun describeSource(source: String): String
    fun describeResult(result: Crash.ExceptionCrash): String
    fun describeException(exception: Throwable, settings: ArrayList<Breadcrumb>): String
    fun describeFailure(result: Crash.NativeCrash): String
}
