/*
 * Mutable record locating a malformed part of a feature's config.
 */
package org.mozilla.experiments.nimbus.internal

data class MalformedFeatureConfigExtraDef (
    var branch: String?, 
    var slug: String?, 
    var featureId: String, 
    var part: String
) {
    companion object
}
