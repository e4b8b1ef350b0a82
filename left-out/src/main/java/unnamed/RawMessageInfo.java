/*
 * SchemaInfo built from a default message instance, an info string and an object array. The
 * constructor decodes only the leading flags value from the string, and those flag bits answer
 * isMessageSetWireFormat and getSyntax.
 */
package unnamed;

public final class RawMessageInfo implements SchemaInfo {
    public final MessageBase defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(MessageBase messageDefaultInstance, String info, Object[] objects) {
        this.defaultInstance = messageDefaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are encoded as a variable-length sequence of 13-bit chunks
        int i = info.charAt(0);
        // A first char below 55296 is the whole flags value, taken from that single char.
        if (i < 55296) {
            this.flags = i;
            return;
        }
        // Chars at or above 55296 each add their low 13 bits and mean more chars follow; the first
        // char below 55296 supplies the top part. Example: chars 57345 then 3 give 1 | 3 << 13 =
        // 24577.
        int result = i & 8191;
        int shift = 1;
        int next = 13;
        while (true) {
            int index = shift + 1;
            int i2 = info.charAt(shift);
            if (i2 >= 55296) {
                result |= (i2 & 8191) << next;
                next += 13;
                shift = index;
            } else {
                this.flags = result | (i2 << next);
                return;
            }
        }
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final MessageBase getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final int getSyntax() {
        // Bit 0 is checked first: when it is set the result is 1 no matter what bit 2 holds.
        // Example: flags 5 returns 1, flags 4 returns 3, flags 0 returns 2.
        if ((this.flags & 1) != 0) {
            return 1;
        }
        return (this.flags & 4) == 4 ? 3 : 2;
    }
}
