package mozilla.components.lib.crash

import java.io.Serializable
import java.util.UUID

/**
 * A crash of the app, as the crash reporter stores it and hands it to the reporting services.
 */
sealed class Crash : Serializable {
    abstract val timestamp: Long
    abstract val uuid: String

    /**
     * An exception that no code caught.
     */
    class ExceptionCrash(
        override val timestamp: Long,
        val throwable: Throwable,
        override val uuid: String = UUID.randomUUID().toString(),
    ) : Crash()

    /**
     * A crash of native code.
     */
    class NativeCrash(
        override val timestamp: Long,
        override val uuid: String = UUID.randomUUID().toString(),
    ) : Crash()
}
