package unnamed

/** Writes a matched whitespace as the percent escapes of its UTF-8 bytes ("\u00A0" as "%C2%A0"), as [InvisibleCharEscaper] does. */
class WhitespaceEscaper : (MatchResult) -> CharSequence by InvisibleCharEscaper(2)
