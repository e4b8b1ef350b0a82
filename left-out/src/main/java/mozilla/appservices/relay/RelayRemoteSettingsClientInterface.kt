/*
 * Declares the single check a relay client offers: whether relay should be shown for a given
 * address, domain and flag.
 */
package mozilla.appservices.relay

import java.nio.charset.CharacterCodingException

interface RelayRemoteSettingsClientInterface {

    @Throws(CharacterCodingException::class, InternalException::class)
    fun shouldShowRelay(relayAddress: String, topLevelDomain: String, isRandom: Boolean): Boolean

    companion object
}
