package unnamed

/** Writes a matched whitespace as the percent escapes of its UTF-8 bytes ("\u00A0" as "%C2%A0"). */
class WhitespaceEscaper : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence =
        match.value.toByteArray(Charsets.UTF_8).joinToString("") { "%%%02X".format(it.toInt() and 0xff) }
}
