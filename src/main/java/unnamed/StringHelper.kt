/*
 * Nimbus string helper that returns templates unchanged and never supplies a UUID.
 */
package unnamed

import org.mozilla.experiments.nimbus.internal.NimbusStringHelperInterface

class StringHelper: NimbusStringHelperInterface {
    override fun stringFormat(template: String, uuid: String?) = template

    override fun getUuid(template: String): String? = null // None by default
}
