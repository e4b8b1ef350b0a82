package mozilla.appservices.viaduct

import com.sun.jna.Pointer

internal object uniffiForeignFutureDroppedCallbackImpl : UniffiCallbackFunction {
    override fun `callback`(`data`: Pointer) {
        val cursor = UniffiBufferCursor(`data`)
        val handle = UniffiFfiSerializerHandle.read(cursor)
        // The entry is removed whether or not the job finished, so each handle is released exactly
        // once.
        val job = uniffiForeignFutureHandleMap.remove(handle)
        // The future might have already completed before the drop handler
        // was called, so there is no need to cancel it then.
        if (!job.isCompleted) {
            job.cancel()
        }
    }
}
