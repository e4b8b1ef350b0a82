/*
 * A single tracing record holding a level and four strings, all mutable.
 */
package mozilla.appservices.tracing

public data class TracingEvent (
    var `level`: TracingLevel, 
    var `target`: kotlin.String, 
    var `name`: kotlin.String, 
    var `message`: kotlin.String, 
    var `fields`: kotlin.String
) {
    public companion object
}
