package unnamed;

import java.util.regex.Pattern;

public final class MarkupTokenizer {
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final ByteBuffer2 scanner = new ByteBuffer2();
    public final StringBuilder builder = new StringBuilder();

    public static String readToken(ByteBuffer2 buffer, StringBuilder builder) {
        builder.setLength(0);
        int p = buffer.position;
        int limit = buffer.limit;
        byte[] data = buffer.data;
        char ch;
        // Each byte is cast to char, so bytes of 0x80 and above become chars from 0xFF80 upward
        // and end the token.
        while (p < limit && ((ch = (char) data[p]) >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z' || ch >= '0' && ch <= '9' || ch == '#' || ch == '-' || ch == '.' || ch == '_')) {
            p++;
            builder.append(ch);
        }
        // The position advances only past accepted bytes, so "font-size:" leaves the buffer at the
        // ':'.
        buffer.skip(p - buffer.position);
        return builder.toString();
    }

    public static String readTokenOrChar(ByteBuffer2 buffer, StringBuilder builder) {
        skipWhitespaceAndComments(buffer);
        if (buffer.remaining() == 0) {
            return null;
        }
        String token = readToken(buffer, builder);
        // An empty token means the next byte is punctuation such as '{', which is consumed and
        // returned on its own.
        return !token.isEmpty() ? token : String.valueOf((char) buffer.readByte());
    }

    public static void skipWhitespaceAndComments(ByteBuffer2 buffer) {
        boolean progress = true;
        while (buffer.remaining() > 0 && progress) {
            progress = false;

            int p = buffer.position;
            byte[] data = buffer.data;
            byte b = data[p];
            char ch = (char) b;

            if (ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t' || ch == '\f') {
                // Consume whitespace byte.
                progress = true;
                buffer.skip(1);
            } else {
                // Consume the C-style comment (/* ... */); an unterminated one runs to the limit.
                int limit = buffer.limit;
                p++;
                // The bounds test keeps data[p] in range before checking for the '*' that follows
                // the '/'.
                if (p + 1 <= limit &&
                        b == '/' && data[p] == '*') {
                    p++;
                    while (p + 1 < limit) {
                        if ((char) data[p] == '*' && (char) data[p + 1] == '/') {
                            p += 2;
                            limit = p;
                            break;
                        }
                        p++;
                    }
                    buffer.skip(limit - buffer.position);
                    progress = true;
                }
            }
        }
    }
}
