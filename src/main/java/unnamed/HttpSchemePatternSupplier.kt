package unnamed

import java.util.regex.Pattern

/** Compiles, with the Pattern [flags], the pattern of a text that starts with the http or https scheme. */
class HttpSchemePatternSupplier(private val flags: Int) : () -> Pattern {
    override fun invoke(): Pattern = Pattern.compile("^https?:", flags)
}
