/*
 * Declares the calls that LabeledTimingDistribution implements, each forwarded to Rust through a
 * cloned handle.
 */
package mozilla.telemetry.glean.internal

public interface LabeledTimingDistributionInterface {
    
    fun `get`(`label`: kotlin.String): TimingDistributionMetric
    
    fun `testGetNumRecordedErrors`(`errorType`: ErrorType): kotlin.Int
    
    /**
     * If no label is given, null is passed.
     */
    fun `testGetValue`(`label`: kotlin.String? = null): Map<kotlin.String, DistributionData>?
    
    companion object
}
