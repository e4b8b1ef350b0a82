/*
 * IOException subtype that only carries a message.
 */
package unnamed;

import java.io.IOException;

public final class IoFailure extends IOException
{
    public IoFailure(final String message) {
        super(message);
    }
}
