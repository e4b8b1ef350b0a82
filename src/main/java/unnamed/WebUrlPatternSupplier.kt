package unnamed

import java.util.regex.Pattern

/**
 * Compiles, with the Pattern [flags], the pattern of a web host: a domain name, localhost or an
 * IPv4 address, with an optional port.
 */
class WebUrlPatternSupplier(private val flags: Int) : () -> Regex {
    override fun invoke(): Regex = Pattern.compile(
        "(?:localhost|(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z]{2,63}|\\d{1,3}(?:\\.\\d{1,3}){3})(?::\\d{1,5})?",
        flags,
    ).toRegex()
}
