package mozilla.appservices.tracing

/**
 * Five severity levels, declared from ERROR down to TRACE.
 */
public enum class TracingLevel {
    ERROR, 
    WARN, 
    INFO, 
    DEBUG, 
    TRACE;
    public companion object
}
