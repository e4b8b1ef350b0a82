// Stand-in for the Kotlin standard library's Result.throwOnFailure, which Kotlin code may not name.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception of a failed result that a coroutine resumes with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
