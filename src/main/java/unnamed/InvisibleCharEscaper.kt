package unnamed

/**
 * Writes a matched invisible character as the percent escapes of its UTF-8 bytes, each byte as
 * [hexDigits] hex digits ("\u200E" as "%E2%80%8E" with two).
 */
class InvisibleCharEscaper(private val hexDigits: Int) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence =
        match.value.toByteArray(Charsets.UTF_8).joinToString("") { "%" + "%0${hexDigits}X".format(it.toInt() and 0xff) }
}
