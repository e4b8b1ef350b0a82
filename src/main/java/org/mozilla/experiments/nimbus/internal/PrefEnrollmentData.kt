/*
 * Holds four mutable strings with value-based equality, hashing and copying.
 */
package org.mozilla.experiments.nimbus.internal

data class PrefEnrollmentData (
    var `experimentSlug`: String, 
    var `prefValue`: String, 
    var `featureId`: String, 
    var `variable`: String
) {
    /**
     * Empty companion lets extension functions be attached to the class itself.
     */
    companion object
}
