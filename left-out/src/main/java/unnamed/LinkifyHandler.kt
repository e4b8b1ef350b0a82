/*
 * Builds the text a LinkTarget shows for a URL, chosen by options.scheme. For blob URLs it shows
 * only the inner host, styled over the mask's match. For HTTP(S) it shows only the matched slice,
 * unstyled. For SCHEME_ALL it shows the full URL with the match styled, and for SCHEME_NONE the
 * URL as given. submit hands URLs to a conflated channel, which keeps only the newest unread one.
 */
package unnamed

import android.net.Uri
import android.text.SpannableStringBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

class LinkifyHandler(
    val target: LinkTarget,
    val options: LinkifyOptions
) {

    val scope = CoroutineScope(Dispatchers.Main)

    val channel = Channel<String>(Channel.CONFLATED)

    var job: Job? = null

    suspend fun linkify(blobUrl: String) {
        var urlString: CharSequence = blobUrl

        val mask = options.mask
        val mode = options.mode

        val color = options.color

        // An empty URL is passed to the target unchanged, before any parsing.
        if (blobUrl.isEmpty()) {
            this.target.setUrl(blobUrl)
            return
        }

        when (options.scheme) {
            LinkScheme.SCHEME_BLOB -> {
                val parsedQuery = Uri.parse(blobUrl.removePrefix("blob:"))
                // Without a valid URI there is no host to highlight
                if (!parsedQuery.isValid()) {
                    this.target.setUrl(SpannableStringBuilder(urlString))
                    return
                }

                val hostString = parsedQuery.host

                // No host: show the URL as it is
                val host = hostString ?: run {
                    this.target.setUrl(SpannableStringBuilder(urlString))
                    return
                }

                // If the mask matches nothing, the whole host is styled, e.g. a.com gives range
                // (0, 5).
                val range = LinkMatcher.matchRangeOf(host, mask) ?: Pair(0, host.length)
                urlString = SpannableStringBuilder(host).apply {
                    LinkMatcher.applySpans(this, color, mode, range)
                }
            }

            LinkScheme.SCHEME_HTTP_OR_HTTPS -> {
                val range = LinkMatcher.matchRange(blobUrl, mask, true)
                if (range != null) {
                    // The shown text becomes only the matched slice, end exclusive; with no match
                    // the full URL stays.
                    urlString = blobUrl.substring(range.first, range.second)
                }
            }

            LinkScheme.SCHEME_ALL -> {
                val builder = SpannableStringBuilder(urlString)
                val range = LinkMatcher.matchRange(blobUrl, mask, true)

                if (range != null) {
                    LinkMatcher.applySpans(builder, color, mode, range)
                }

                urlString = builder
            }

            LinkScheme.SCHEME_NONE -> {
                // Do nothing
            }

            else -> {
                Assertions.unreachable()
                return
            }
        }

        this.target.setUrl(urlString)
    }

    fun submit(blobUrl: String) {
        // A conflated channel replaces any unread value instead of waiting for room.
        try {
            this@LinkifyHandler.channel.trySendBlocking(blobUrl)
        } catch (e: InterruptedException) {
            // Interrupted while waiting to send; the value is dropped
        }
    }

}
