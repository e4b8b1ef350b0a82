/*
 * Limits a SharedMemory region to reading by setting its protection to PROT_READ alone.
 */
package unnamed;

import android.os.SharedMemory;
import android.system.OsConstants;

public final class SharedMemoryProtector {
    public final static void setReadOnly(SharedMemory memory) {
        memory.setProtect(OsConstants.PROT_READ);
    }
}
