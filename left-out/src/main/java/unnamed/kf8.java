/*
 * Interface with four abstract methods, three default methods that forward to or ignore them, and
 * a nested class a holding a byte, a byte array and two ints with content-based equality.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public interface kf8 {
    void b(ByteBuffer2 byteBuffer, int i, int i2);

    void a(long j, int i, int i2, int i3, a cryptoInfo);

    int c(StreamSource streamSource, int i, boolean z) throws IOException;

    void g(o23 format);

    public final class a {
        public final byte a;
        public final byte[] b;
        public final int c;
        public final int d;

        /**
         * The first int is narrowed to a byte, so 257 is stored as 1, and the array comes last
         * here but is field b.
         */
        public a(int i, int i2, int i3, byte[] bArr) {
            this.a = (byte) i;
            this.b = bArr;
            this.c = i2;
            this.d = i3;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && a.class == obj.getClass()) {
                a cryptoInfo = (a) obj;
                // Arrays.equals compares by content, so equal bytes in separate arrays match, as
                // do two null arrays.
                if (a == cryptoInfo.a && c == cryptoInfo.c && d == cryptoInfo.d && Arrays.equals(b, cryptoInfo.b)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return ((((Arrays.hashCode(b) + (a * 31)) * 31) + c) * 31) + d;
        }
    }

    /**
     * Swaps its two arguments and passes 0 as the third when calling b.
     */
    default void e(int i, ByteBuffer2 byteBuffer2) {
        b(byteBuffer2, i, 0);
    }

    default int f(StreamSource streamSource, int i, boolean z) throws IOException {
        return c(streamSource, i, z);
    }

    default void d(long j) {
    }
}
