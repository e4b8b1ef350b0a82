/*
 * Declares a byte source tracking both a read position and a peek position, with paired peek and
 * read operations.
 */
package unnamed;

import java.io.IOException;

public interface PeekableInput extends StreamSource {
    void advancePeekPosition(int length) throws IOException;

    long getLength();

    long getPeekPosition();

    long getPosition();

    void peekFully(byte[] buffer, int offset, int length) throws IOException;

    /**
     * Takes a flag saying whether reaching end of input is allowed.
     */
    boolean peekOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException;

    void readFully(byte[] buffer, int offset, int length) throws IOException;

    boolean readOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException;

    void resetPeekPosition();

    void skipFully(int length) throws IOException;
}
