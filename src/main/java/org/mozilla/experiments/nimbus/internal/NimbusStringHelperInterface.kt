package org.mozilla.experiments.nimbus.internal

/** Fills the placeholders of a message's strings. */
interface NimbusStringHelperInterface {
    fun stringFormat(template: String, uuid: String?): String

    fun getUuid(template: String): String?
}
