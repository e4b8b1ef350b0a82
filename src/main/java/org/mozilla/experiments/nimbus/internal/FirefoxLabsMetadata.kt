/*
 * Mutable value record for one Firefox Labs opt-in, holding whether it is enrolled and its display
 * string ids.
 */
package org.mozilla.experiments.nimbus.internal

data class FirefoxLabsMetadata (
    var slug: String, 
    var enrolled: Boolean, 
    var titleStringId: String, 
    var descriptionStringId: String, 
    var requiresRestart: Boolean, 
    var feedbackUrl: String?
) {
    companion object
}
