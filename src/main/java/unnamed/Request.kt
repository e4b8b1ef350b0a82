package unnamed

/** What a long press on the page hit, with the [url] of the link or of the image, video or audio. */
sealed class Request(val url: String) {
    /** A link. */
    class Link(url: String) : Request(url)

    /** An image that is no link. */
    class Image(url: String) : Request(url)

    /** An image inside a link to [link]. */
    class ImageWithLink(url: String, val link: String) : Request(url)

    /** A video or an audio. */
    class Media(url: String) : Request(url)

    /** A hit of another kind, with its [text] (its address). */
    class TextRequest(@JvmField val text: String) : Request(text)
}
