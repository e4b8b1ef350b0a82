/*
 * Declares the five remote-command store operations: add a command now or at a millisecond time,
 * remove one, list unsent pending commands, and mark one as sent. Each Boolean result is whatever
 * the implementation returns.
 */
package mozilla.appservices.remotetabs

import java.nio.charset.CharacterCodingException

interface RemoteCommandStoreInterface {
    @Throws(CharacterCodingException::class, InternalException::class,)
    @Suppress("ThrowsCount")
    fun `addRemoteCommand`(`name`: String, `command`: RemoteCommand): Boolean

    @Throws(CharacterCodingException::class, InternalException::class,)
    @Suppress("ThrowsCount")
    fun `addRemoteCommandAt`(`name`: String, `command`: RemoteCommand, `whenMs`: Long): Boolean

    @Throws(InternalException::class,)
    @Suppress("ThrowsCount")
    fun `getUnsentCommands`(): List<PendingCommand>

    @Throws(CharacterCodingException::class, InternalException::class,)
    @Suppress("ThrowsCount")
    fun `removeRemoteCommand`(`name`: String, `command`: RemoteCommand): Boolean

    @Throws(CharacterCodingException::class, InternalException::class,)
    @Suppress("ThrowsCount")
    fun `setPendingCommandSent`(`command`: PendingCommand): Boolean

    
    companion object
}
