package mozilla.appservices.relay

import com.sun.jna.Memory
import java.nio.charset.CharacterCodingException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import mozilla.appservices.remotesettings.FfiConverterTypeRemoteSettingsService
import mozilla.appservices.remotesettings.RemoteSettingsService

open class RelayRemoteSettingsClient :
    Disposable,
    AutoCloseable,
    RelayRemoteSettingsClientInterface {

    @Throws(InternalException::class)
    constructor(service: RemoteSettingsService) :
        this(UniffiWithHandle, run {
            // One buffer carries the argument in and the call status plus new handle back, so it
            // is sized for the larger of the two layouts.
            val memory = Memory(max(UniffiFfiSerializerLong.size(), UniffiFfiSerializerLong.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))

            UniffiFfiSerializerLong.write(UniffiBufferCursor(memory), FfiConverterTypeRemoteSettingsService.lower(service))

            UniffiLib.uniffi_ptr_relay_fn_constructor_relayremotesettingsclient_new(memory)

            // The call status is read first, followed by the new handle.
            val cursor = UniffiBufferCursor(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(cursor)
            // A failed status is checked here, before the handle slot is read.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            UniffiFfiSerializerLong.read(cursor)
        })

    // A nested (not inner) class, so the clean action holds no reference to the client.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }

            // Room for a single 8-byte handle slot.
            val memory = Memory(8L)
            val cursor = UniffiBufferCursor(memory)

            UniffiFfiSerializerHandle.write(cursor, handle)

            UniffiLib.uniffi_ptr_relay_fn_free_relayremotesettingsclient(memory)
        }
    }

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // The `UniffiWithHandle` argument only selects this overload.
        this.handle = handle
        // Registered so the handle is freed once the object becomes unreachable, unless destroy()
        // has already freed it.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Creates an object without a Rust handle.

    constructor(noHandle: NoHandle) {
        this.handle = 0L
        // With no cleanable, destroy() and finished calls never free anything.
        this.cleanable = null
    }

    val uniffiIsDestroyed: Boolean

        get() = this.wasDestroyed.get()

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, which destroy() releases; each running call adds
     * one, and the handle is freed when the count reaches 0.
     */
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Decrement `callCounter` and clean the object if no calls are running.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // The compare-and-set makes repeat calls no-ops, so the initial count is dropped only
            // once.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Repeated close() calls are harmless because destroy() acts only once.
     */
    @Synchronized
    override fun close(): Unit = destroy()

    val handle: Long

    val cleanable: UniffiCleaner.Cleanable?

    @Throws(CharacterCodingException::class, InternalException::class)
    override fun shouldShowRelay(relayAddress: String, topLevelDomain: String, isRandom: Boolean): Boolean {
        return FfiConverterBoolean.lift(
            preventHandleFree {
                // The input needs a handle, two strings and a boolean byte; the output needs a
                // status and one byte. The same buffer serves both, so it takes the larger size.
                val memory = Memory(max(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerByte.size(), UniffiFfiSerializerByte.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
                val cursor = UniffiBufferCursor(memory)

                // Arguments are written in parameter order, each at the slot after the previous
                // one.
                UniffiFfiSerializerLong.write(cursor, FfiConverterTypeRelayRemoteSettingsClient.lower(this))
                UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(relayAddress))
                UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(topLevelDomain))
                UniffiFfiSerializerByte.write(cursor, FfiConverterBoolean.lower(isRandom))

                UniffiLib.uniffi_ptr_relay_fn_method_relayremotesettingsclient_should_show_relay(memory)

                // The call status is read first, followed by the returned byte.
                val returnCursor = UniffiBufferCursor(memory)
                val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                UniffiFfiSerializerByte.read(returnCursor)
            }
        )
    }

    internal inline fun <R> preventHandleFree(block: () -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy() ran and no call held the object, so the handle may already be
            // freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops the count from wrapping, since a wrapped count could later reach zero and free
            // the handle while calls are still running.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block()
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy() ran during this call, the last call to finish frees the handle.
                cleanable?.clean()
            }
        }
    }

    @Throws(InternalException::class)
    fun uniffiCloneHandle(): Long {
        // An object created with NoHandle has nothing to clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }

        val memory = Memory(8L)
        val cursor = UniffiBufferCursor(memory)

        UniffiFfiSerializerHandle.write(cursor, handle)

        UniffiLib.uniffi_ptr_relay_fn_clone_relayremotesettingsclient(memory)
        // The new handle is written back over the argument slot and read from offset 0.
        return UniffiFfiSerializerHandle.read(UniffiBufferCursor(memory))
    }

    companion object {
    }
}
