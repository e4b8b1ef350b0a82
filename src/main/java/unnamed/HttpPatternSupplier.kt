package unnamed

import java.util.regex.Pattern

/**
 * Compiles, with the Pattern [flags], the pattern of a web address: an http or https URL, or a
 * host (a domain name, localhost, an IPv4 or bracketed IPv6 address) with an optional port,
 * path, query and fragment. No whitespace anywhere.
 */
class HttpPatternSupplier(private val flags: Int) : () -> Pattern {
    override fun invoke(): Pattern = Pattern.compile(
        "^(?:https?://\\S+|(?:localhost|(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z]{2,63}|" +
            "\\d{1,3}(?:\\.\\d{1,3}){3}|\\[[0-9a-f:.]+\\])(?::\\d{1,5})?(?:[/?#]\\S*)?)$",
        flags,
    )
}
