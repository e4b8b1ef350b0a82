/*
 * Defines an abstract Throwable that stores its cause in an overriding property, plus nested
 * subclasses that each repeat that override.
 */
package unnamed

/**
 * Throwable(cause) sets the message to cause.toString(). For example, IOException("x") gives the
 * message "java.io.IOException: x", and a null cause gives a null message.
 */
abstract class WrappedThrowable(cause: Throwable?) : Throwable(cause) {
    /**
     * Overrides Kotlin's open cause property with a stored val, so it returns the value passed in,
     * including null.
     */
    override val cause: Throwable? = cause

    /**
     * Its cause is always null.
     */
    class NullCauseWrapper : WrappedThrowable(null)

    /**
     * Each subclass below passes its cause to the base and overrides cause again with its own
     * field holding the same reference.
     */
    class CauseWrapperA(cause: Throwable?) : WrappedThrowable(cause) {
        override val cause: Throwable? = cause
    }

    class CauseWrapperB(cause: Throwable?) : WrappedThrowable(cause) {
        override val cause: Throwable? = cause
    }

    class CauseWrapperC(cause: Throwable?) : WrappedThrowable(cause) {
        override val cause: Throwable? = cause
    }

    class CauseWrapperD(cause: Throwable?) : WrappedThrowable(cause) {
        override val cause: Throwable? = cause
    }

    class CauseWrapperE(cause: Throwable?) : WrappedThrowable(cause) {
        override val cause: Throwable? = cause
    }

    class CauseWrapperF(cause: Throwable?) : WrappedThrowable(cause) {
        override val cause: Throwable? = cause
    }

    class CauseWrapperH(cause: Throwable?) : WrappedThrowable(cause) {
        override val cause: Throwable? = cause
    }

    class CauseWrapperI(cause: Throwable?) : WrappedThrowable(cause) {
        override val cause: Throwable? = cause
    }

    class CauseWrapperJ(cause: Throwable?) : WrappedThrowable(cause) {
        override val cause: Throwable? = cause
    }

    class CauseWrapperK(cause: Throwable?) : WrappedThrowable(cause) {
        override val cause: Throwable? = cause
    }

    class CauseWrapperL(cause: Throwable?) : WrappedThrowable(cause) {
        override val cause: Throwable? = cause
    }

    class CauseWrapperM(cause: Throwable?) : WrappedThrowable(cause) {
        override val cause: Throwable? = cause
    }
}
