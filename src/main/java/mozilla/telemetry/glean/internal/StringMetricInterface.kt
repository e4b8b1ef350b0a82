package mozilla.telemetry.glean.internal

public interface StringMetricInterface {
    
    /**
     * Sets to the specified string value.
     */
    fun `set`(`s`: String)
    
    /**
     * Takes no storage name. testGetValue below defaults its storage name to null.
     */
    fun `testGetNumRecordedErrors`(`type`: ErrorType): Int
    
    /**
     * Test-only method.
     * Gets the currently stored value as a string.
     */
    fun `testGetValue`(`storageName`: String? = null): String?
    
    companion object
}
