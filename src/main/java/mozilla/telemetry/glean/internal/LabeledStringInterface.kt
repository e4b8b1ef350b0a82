/*
 * Declares the calls that LabeledString implements by forwarding each one to its Rust object.
 */
package mozilla.telemetry.glean.internal

public interface LabeledStringInterface {
    
    fun `get`(`label`: kotlin.String): StringMetric
    
    fun `testGetNumRecordedErrors`(`errorType`: ErrorType): kotlin.Int
    
    /**
     * If no label is given, null is passed.
     */
    fun `testGetValue`(`label`: kotlin.String? = null): Map<kotlin.String, kotlin.String>?
    
    companion object
}
