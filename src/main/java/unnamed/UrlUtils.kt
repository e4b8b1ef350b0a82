/*
 * Helpers that detect, normalize and percent-encode web URL strings. Most of them first split off
 * the scheme and host with findPathStart and change only the path, query or fragment after it. The
 * compiled patterns are stateless singletons, and the three Lazy ones are built on first use.
 */
package unnamed

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import java.nio.charset.CharacterCodingException
import java.nio.charset.CharsetDecoder
import java.nio.charset.CodingErrorAction
import java.util.regex.Pattern

object UrlUtils {
    public val DELIMITERS: CharArray = charArrayOf('/', '?', '#')
    public val HTTP_PATTERN: Lazy<Pattern> =
        lazy(HttpPatternSupplier(2))
    public val HTTP_SCHEME_PATTERN: Lazy<Pattern> =
        lazy(HttpSchemePatternSupplier(2))
    public val WEB_URL_PATTERN: Lazy<Regex> =
        lazy(WebUrlPatternSupplier(3))
    public val ENCODED_PERCENT_PATTERN: Regex =
        Regex("%25(?:3B|2F|3F|3A|40|26|3D|2B|24|2C|23)")
    public val INVALID_PERCENT_PATTERN: Regex = Regex("%(?![0-9a-fA-F]{2})")
    public val PERCENT_ENCODING_PATTERN: Regex =
        Regex("(?i)(?:%(?!3B|2F|3F|3A|40|26|3D|2B|24|2C|23|25|5C)[0-9a-f]{2})+")
    public val WHITESPACE_PATTERN: Regex =
        Regex("[\\p{Z}\\p{Cc}\\u2800\\uFFFC&&[^\\u0020]]|\\u0020(?=[\\p{C}\\p{Z}])|\\s$")
    public val INVISIBLE_CHARS_PATTERN: Regex =
        Regex("[\\p{Cf}&&[^\\u200C\\u200D]]|[\\u034F\\u115F\\u1160\\u17B4\\u17B5\\u180B-\\u180D\\u3164\\uFE00-\\uFE0F\\uFFA0\\uFFF0-\\uFFFB\\p{Cn}\\p{Co}\\x{E0000}-\\x{E0FFF}\\x{1F50F}-\\x{1F513}\\x{1F6E1}]")

    // Index where the path, query or fragment begins, skipping the scheme separator; the length if there is none.
    public fun findPathStart(s: String): Int {
        var searchStart: Int = 0
        val schemeEnd: Int = s.indexOf("://")
        if (schemeEnd != -1) {
            val firstDelimiter: Int = s.indexOfAny(DELIMITERS)
            if (firstDelimiter < 0 || firstDelimiter >= schemeEnd) {
                searchStart = schemeEnd + 3
            }
        }
        val pathStart: Int = s.indexOfAny(DELIMITERS, searchStart)
        if (pathStart == -1) {
            return s.length
        }
        return pathStart
    }

    public fun encodeSpaces(s: String): String {
        if (!s.startsWith("http://", true) && !s.startsWith("https://", true)) {
            return s
        }
        val pathStart: Int = findPathStart(s)
        return "${s.substring(0, pathStart)}${s.substring(pathStart).replace(" ", "%20")}"
    }

    /**
     * Unlike encodeSpaces, this check is case-sensitive, so "HTTP:" returns false. An empty string
     * also returns false.
     */
    public fun startsWithHttpScheme(s: String): Boolean {
        return (if (!s.isEmpty()) s.startsWith("http:")
                || s.startsWith("https:") else false)
    }

    public fun isWebUrl(s: String): Boolean {
        var result: Boolean = false
        // A direct match on the untrimmed input is accepted at once. Otherwise the input is
        // trimmed and checked again with spaces encoded, but only when the host part has no space.
        if (!HTTP_PATTERN.value.matcher(s).matches()) {
            val trimmed: String = s.trim()
            val pathStart: Int = findPathStart(trimmed)
            val beforePath: String = trimmed.substring(0, pathStart)
            if (!beforePath.contains(' ') && HTTP_PATTERN.value.matcher(trimmed.replace(
                    " ", "%20")).matches()) {
                val schemeEnd: Int = beforePath.indexOf("://")
                // An explicit scheme makes only http or https, in any case, count as a web URL.
                if (schemeEnd >= 0) {
                    val scheme: String = beforePath.substring(0, schemeEnd)
                    result = scheme.equals("http", true)
                        || scheme.equals("https", true)
                } else {
                    // Without a scheme, a leading '[' or a match of HTTP_SCHEME_PATTERN is
                    // accepted. Failing that, a host part without ':' must match WEB_URL_PATTERN,
                    // or have a '?' or '#' somewhere after the first '/'.
                    if ((if (beforePath.length > 0 && beforePath[0] == '[')
                            true else HTTP_SCHEME_PATTERN.value.matcher(trimmed).find())
                    ) {
                        result = true
                    } else if (!beforePath.contains(':')) {
                        if (WEB_URL_PATTERN.value.matches(beforePath)) {
                            result = true
                        } else {
                            val slash: Int = trimmed.indexOf('/')
                            if (slash != -1) {
                                if (trimmed.indexOfAny(charArrayOf('?',
                                        '#'), slash) != -1
                                ) {
                                    result = true
                                }
                            }
                        }
                    }
                }
            } else {
                result = false
            }
        } else {
            result = true
        }
        return result
    }

    public fun encodeUrl(sequence: CharSequence): CharSequence {
        var spannableStringBuilder: CharSequence = sequence
        val s: String = spannableStringBuilder.toString()
        if (s.startsWith("http://", true)
            || s.startsWith("https://", true)
        ) {
            val pathStart: Int = findPathStart(s)
            // A URL with no path, query or fragment is returned unchanged.
            val start: Int? = if (pathStart >= s.length) null else pathStart
            if (start != null) {
                val path: String = s.substring(start)
                var decoded: String
                // Percent-decoding is skipped when the path has a double-encoded percent followed
                // by one of a listed set of codes, or a '%' that is not followed by two hex
                // digits.
                if (!ENCODED_PERCENT_PATTERN.toPattern().matcher(path).find()) {
                    if (!INVALID_PERCENT_PATTERN.toPattern().matcher(path).find()) {
                        val charsetDecoder: CharsetDecoder = Charsets.UTF_8.newDecoder()
                        val action: CodingErrorAction = CodingErrorAction.REPORT
                        // The decoder reports malformed or unmappable bytes instead of replacing
                        // them. If decoding throws CharacterCodingException, the path is kept
                        // undecoded.
                        val strictDecoder: CharsetDecoder =
                            charsetDecoder.onMalformedInput(action).onUnmappableCharacter(action)
                        try {
                            decoded = PERCENT_ENCODING_PATTERN.replace(path,
                                PercentDecoder(strictDecoder, 2))
                        } catch (e: CharacterCodingException) {
                            decoded = path
                        }
                    } else {
                        decoded = path
                    }
                } else {
                    decoded = path
                }
                val whitespaceEscaper: WhitespaceEscaper = WhitespaceEscaper()
                val withoutWhitespace: String = WHITESPACE_PATTERN.replace(decoded, whitespaceEscaper)
                val invisibleCharEscaper: InvisibleCharEscaper = InvisibleCharEscaper(2)
                // After whitespace and invisible characters are escaped, every space left over
                // becomes %20.
                val encoded: String = INVISIBLE_CHARS_PATTERN.replace(withoutWhitespace, invisibleCharEscaper).replace(" ", "%20")
                // A new sequence is built only when the path changed, so an unchanged input is
                // returned as the same instance.
                if (encoded != path) {
                    if (spannableStringBuilder is Spanned) {
                        // Spanned input is rebuilt through SpannableStringBuilder with only the
                        // tail replaced, so spans on the prefix survive. Plain input is joined as
                        // a String.
                        spannableStringBuilder = SpannableStringBuilder(spannableStringBuilder).replace(
                            start, spannableStringBuilder.length, encoded)
                    } else {
                        val prefix: String = s.substring(0, start)
                        spannableStringBuilder = "${prefix}${encoded}"
                    }
                }
            }
        }
        return spannableStringBuilder
    }

    public fun normalizeUrl(s: String): String {
        var uri: Uri
        val trimmed: String =
            s.trim()
        val parsed: Uri = Uri.parse(trimmed)
        if (parsed.scheme.isNullOrEmpty()) {
            uri = Uri.parse("http://${trimmed}")
        } else {
            uri = parsed.normalizeScheme()
        }
        return encodeSpaces(uri.toString())
    }
}
