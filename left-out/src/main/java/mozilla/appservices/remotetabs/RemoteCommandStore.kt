/*
 * Wraps a native remote-command store held by a numeric handle, forwarding each method to a native
 * function. Each call packs its arguments into one JNA Memory block and reads a call status, then
 * the result, back from that same block. A call counter starts at 1 for the owner and gains 1 for
 * each running call. destroy releases the owner's count, and whichever decrement reaches zero runs
 * the cleanable, which frees the handle. So the handle outlives destroy until every in-flight call
 * finishes, and any call that starts after the count reaches zero fails.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Memory
import java.nio.charset.CharacterCodingException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class RemoteCommandStore : Disposable, AutoCloseable, RemoteCommandStoreInterface {
    /**
     * Makes destroy release the owner's count at most once, however many times destroy or close is
     * called.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * A count of 0 means the handle has been or is being freed and must not be used; values above
     * 1 mean calls are in progress.
     */
    private val callCounter = AtomicLong(1)

    /**
     * Registers a clean action bound to this handle, which is run through cleanable.clean() once
     * the call counter drops to zero.
     */
    constructor(
        withHandle: UniffiWithHandle,
        handle: Long
    ) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }
    /**
     * With handle 0 and no cleanable, the clean?.clean() calls do nothing, and uniffiCloneHandle
     * throws instead of passing 0 to native code.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // A zero handle comes from the NoHandle constructor and has nothing to free.
                return
            }
            // The handle is written into an 8-byte block because the native free function takes
            // its argument through memory, like every other call here.
            val memory = Memory(8L)
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerHandle.write(cursor, handle)
            UniffiLib.uniffi_ptr_tabs_fn_free_remotecommandstore(memory)
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }


    /**
     * True as soon as destroy has run, even if an in-flight call still keeps the handle alive.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    @Throws(TabsApiException::class, CharacterCodingException::class, InternalException::class,)
    @Suppress("ThrowsCount")
    override fun `addRemoteCommand`(`name`: String, `command`: RemoteCommand): Boolean {
        // Takes a call reference with a compare-and-set retry loop, e.g. 1 becomes 2. It refuses
        // at 0, where the handle may already be freed, and at Long.MAX_VALUE, where incrementing
        // would overflow.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                error("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                error("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1)) {
                break
            }
        }
        val result = try {
            // The block holds the arguments on the way in and the status plus result on the way
            // out, so it is sized to the larger of the two layouts.
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() +
                        UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerByte.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
                )
            )
            val cursor = UniffiBufferCursor(memory)
            // Argument order must match the native function: store handle, then name, then
            // command.
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeRemoteCommandStore.lower(this))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`name`))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeRemoteCommand.lower(`command`))
            UniffiLib.uniffi_ptr_tabs_fn_method_remotecommandstore_add_remote_command(memory)
            val returnCursor = UniffiBufferCursor(memory)
            // Status comes first in the returned layout. uniffiCheckCallStatus throws on a failed
            // call before the result byte is read.
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
            uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
            UniffiFfiSerializerByte.read(returnCursor)
        } finally {
            // Runs even when the call throws, so a failing call still returns its reference and
            // can trigger the free.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        // Lifting happens after the reference is released because it only touches the copied byte,
        // not the handle.
        return FfiConverterBoolean.lift(result)
    }

    @Throws(TabsApiException::class, CharacterCodingException::class, InternalException::class,)
    @Suppress("ThrowsCount")
    override fun `addRemoteCommandAt`(`name`: String, `command`: RemoteCommand, `whenMs`: Long): Boolean {
        // Same reference-taking loop as addRemoteCommand.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                error("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                error("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1)) {
                break
            }
        }
        val result = try {
            // Same layout as addRemoteCommand with one extra long slot for whenMs written last.
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() +
                        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerLong.size(),
                    UniffiFfiSerializerByte.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
                )
            )
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeRemoteCommandStore.lower(this))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`name`))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeRemoteCommand.lower(`command`))
            UniffiFfiSerializerLong.write(cursor, FfiConverterLong.lower(`whenMs`))
            UniffiLib.uniffi_ptr_tabs_fn_method_remotecommandstore_add_remote_command_at(memory)
            val returnCursor = UniffiBufferCursor(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
            uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
            UniffiFfiSerializerByte.read(returnCursor)
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return FfiConverterBoolean.lift(result)
    }

    @Throws(TabsApiException::class, InternalException::class,)
    @Suppress("ThrowsCount")
    override fun `getUnsentCommands`(): List<PendingCommand> {
        // Same reference-taking loop as addRemoteCommand.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                error("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                error("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1)) {
                break
            }
        }
        val buffer = try {
            // Only the handle goes in, but the block must also fit the status plus a RustBuffer
            // coming back.
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size(),
                    UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
                )
            )
            UniffiFfiSerializerLong.write(
                UniffiBufferCursor(memory),
                FfiConverterTypeRemoteCommandStore.lower(this)
            )
            UniffiLib.uniffi_ptr_tabs_fn_method_remotecommandstore_get_unsent_commands(memory)
            val returnCursor = UniffiBufferCursor(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
            uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
            UniffiFfiSerializerRustBuffer.read(returnCursor)
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        // The RustBuffer is decoded into the list after the reference is released, since decoding
        // does not need the store handle.
        return FfiConverterSequenceTypePendingCommand.lift(buffer)
    }

    @Throws(TabsApiException::class, CharacterCodingException::class, InternalException::class,)
    @Suppress("ThrowsCount")
    override fun `removeRemoteCommand`(`name`: String, `command`: RemoteCommand): Boolean {
        // Same reference-taking loop as addRemoteCommand.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                error("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                error("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1)) {
                break
            }
        }
        val result = try {
            // Same argument layout as addRemoteCommand, but calling the native remove function.
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size() +
                        UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerByte.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
                )
            )
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeRemoteCommandStore.lower(this))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterString.lower(`name`))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypeRemoteCommand.lower(`command`))
            UniffiLib.uniffi_ptr_tabs_fn_method_remotecommandstore_remove_remote_command(memory)
            val returnCursor = UniffiBufferCursor(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
            uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
            UniffiFfiSerializerByte.read(returnCursor)
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return FfiConverterBoolean.lift(result)
    }

    @Throws(TabsApiException::class, CharacterCodingException::class, InternalException::class,)
    @Suppress("ThrowsCount")
    override fun `setPendingCommandSent`(`command`: PendingCommand): Boolean {
        // Same reference-taking loop as addRemoteCommand.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                error("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                error("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1)) {
                break
            }
        }
        val result = try {
            // Arguments are the handle and one RustBuffer holding the lowered PendingCommand.
            val memory = Memory(
                maxOf(
                    UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerByte.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
                )
            )
            val cursor = UniffiBufferCursor(memory)
            UniffiFfiSerializerLong.write(cursor, FfiConverterTypeRemoteCommandStore.lower(this))
            UniffiFfiSerializerRustBuffer.write(cursor, FfiConverterTypePendingCommand.lower(`command`))
            UniffiLib.uniffi_ptr_tabs_fn_method_remotecommandstore_set_pending_command_sent(memory)
            val returnCursor = UniffiBufferCursor(memory)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
            uniffiCheckCallStatus(TabsApiException.ErrorHandler, status)
            UniffiFfiSerializerByte.read(returnCursor)
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return FfiConverterBoolean.lift(result)
    }

    /**
     * Gets a second native handle for the same object; this does not change callCounter and does
     * not check whether destroy ran.
     */
    @Throws(InternalException::class)
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val memory = Memory(8L)
        val cursor = UniffiBufferCursor(memory)
        UniffiFfiSerializerHandle.write(cursor, handle)
        UniffiLib.uniffi_ptr_tabs_fn_clone_remotecommandstore(memory)
        // The new handle is read back from the same 8-byte block the original was written into.
        return UniffiFfiSerializerHandle.read(UniffiBufferCursor(memory))
    }

    /**
     * Runs [block] while holding a call reference, so the handle is not freed during the call.
     */
    internal fun <R> preventHandleFree(block: () -> R): R {
        // Same reference-taking loop as the native-call methods, so a destroyed store fails here
        // before block runs.
        while (true) {
            val count = this.callCounter.get()
            if (count == 0L) {
                error("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                error("${javaClass.simpleName} call counter would overflow")
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                break
            }
        }
        try {
            // The reference is released in finally, so an exception from block still lets a
            // pending free proceed.
            return block()
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    companion object {

    }
}
