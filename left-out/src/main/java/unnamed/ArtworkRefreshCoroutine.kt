/*
 * Refreshes one tab's media artwork. It loads a bitmap with r18.f, compresses it to PNG through
 * gi0.d on storePlayer.k_2, and wraps the bitmap and bytes into a metadata value with pg0.a. The
 * result is stored in storePlayer.n only while the tab is still the one r18.d derives from
 * storePlayer.j's state. When the stored bytes differ from storePlayer.r0(tab)'s bytes, the store
 * is updated and storePlayer.m is invoked.
 */
package unnamed

import java.util.Arrays
import java.util.concurrent.CancellationException

/**
 * Loads the artwork of [tab], encodes it as PNG and updates [storePlayer] when it changed.
 */
class ArtworkRefreshCoroutine(
    private val storePlayer: pg0,
    private val tab: fc7,
    private val request: hv4?,
) {

    suspend fun refresh() {
        val result =
            runCatching {
                val bitmap = r18.f(tab, request?.d)
                bitmap?.let { image ->
                    val pngBytes = gi0.d(storePlayer.k_2) {
                        ArtworkPngEncoder(image).encode()
                    }
                    pg0.a(
                        tab.id,
                        request,
                        image,
                        pngBytes,
                        false
                    )
                }
            }

        val error = result.exceptionOrNull()
        // Cancellation and non-Exception throwables are rethrown. Any other Exception is
        // swallowed, which leaves metadata null, and that null is still stored below.
        if (error != null && (error is CancellationException || error !is Exception)) throw error

        val metadata = result.getOrNull()

        // Dropping the result for a tab that is no longer current keeps a slow load from
        // overwriting another tab's artwork.
        if (r18.d(storePlayer.j.getState())?.id != tab.id) return

        // Arrays.equals compares contents and treats two nulls as equal, so a missing artwork both
        // before and after counts as unchanged.
        val oldMediaSessionState =
            Arrays.equals(storePlayer.r0(tab)?.d, metadata?.d)
        storePlayer.n = metadata

        if (oldMediaSessionState) return
        storePlayer.q0()
        val isMediaNotificationActive =
            storePlayer.e_3.isNotEmpty() || storePlayer.h_2
        // i0 and p0 run only when e_3 is empty and h_2 is false.
        if (!isMediaNotificationActive) {
            val notificationState = storePlayer.i0()
            storePlayer.p0(notificationState, false, false)
        }
        storePlayer.m.invoke()
    }
}
