/*
 * Markup token holding text, source and direction, defaulting to empty text and OPEN.
 */
package unnamed

class DelimiterToken(
    val text: String = "",
    override val source: TokenSource,
    val kind: MarkupToken.Direction = MarkupToken.Direction.OPEN
) : MarkupToken
