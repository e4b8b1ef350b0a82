package mozilla.telemetry.glean.internal

public interface StringListMetricInterface {
    
    /**
     * Add a string to the list.
     */
    fun `add`(`s`: String)
    
    /**
     * Set the value as a list of strings.
     */
    fun `set`(`list`: List<String>)
    
    /**
     * Unlike testGetValue, this takes no storage name. testGetValue below defaults its storage
     * name to null, and overriding methods keep that default.
     */
    fun `testGetNumRecordedErrors`(`type`: ErrorType): Int
    
    /**
     * Test-only method.
     * Gets the currently recorded value of the given string list metric
     */
    fun `testGetValue`(`storageName`: String? = null): List<String>?
    
    companion object
}
