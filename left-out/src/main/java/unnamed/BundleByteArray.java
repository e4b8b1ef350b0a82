/*
 * Moves a byte array through Bundles when the array may be too large for one Bundle.
 * ByteArrayChunks slices the bytes into a list of Bundles, each holding at most CHUNK_SIZE bytes
 * under the key "bytes", and wraps that list in a BundleListWrapper. readByteArray takes the
 * Binder stored under KEY_RETRIEVER, turns it back into that list and joins the slices in order.
 * Every slice except the last must be exactly CHUNK_SIZE long, so each slice's offset follows from
 * its index alone.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SharedMemory;

import java.util.Arrays;

/**
 * To be used when the data needs to be extracted from a Bundle, but it might be too large to fit in one.
 */
public final class BundleByteArray {
    public static final String KEY_COUNT = "0";
    public static final String KEY_SHARED_MEMORY = "1";
    public static final String KEY_RETRIEVER = "2";
    public final byte[] data;
    public SharedMemoryHolder sharedMemory;
    public ByteArrayChunks chunkSource;
    public final BundleListRetriever retriever;

    /**
     * Creates a new instance from a byte array.
     */
    public BundleByteArray(byte[] data) {
        this.data = data;
        this.retriever = new BundleListRetriever();
    }

    public static final class SharedMemoryHolder {
        public final SharedMemory memory;

        public SharedMemoryHolder(SharedMemory memory) {
            this.memory = memory;
        }
    }

    /**
     * Splits a byte array into bundles of at most CHUNK_SIZE bytes each.
     */
    public static final class ByteArrayChunks {
        public final BundleListWrapper chunks;
        public static final int CHUNK_SIZE = ChunkSizes.DEFAULT;

        public ByteArrayChunks(byte[] bytes) {
            com.google.common.collect.k.b unused = com.google.common.collect.k.n;
            com.google.common.collect.k.a builder = new com.google.common.collect.k.a();
            // The slice count rounds up, so a length of 2 * CHUNK_SIZE + 2 gives three bundles of
            // CHUNK_SIZE, CHUNK_SIZE and 2 bytes.
            int ceilDiv = MediaUtil.ceilDiv(bytes.length, CHUNK_SIZE);
            for (int i = 0; i < ceilDiv; i++) {
                Bundle bundle = new Bundle();
                final int startIndex = i * CHUNK_SIZE;
                // The upper bound is clamped to the array length, so the final slice may be
                // shorter than CHUNK_SIZE.
                bundle.putByteArray("bytes", Arrays.copyOfRange(bytes, startIndex, Math.min(startIndex + CHUNK_SIZE, bytes.length)));
                builder.c(bundle);
            }
            chunks = new BundleListWrapper(builder.f());
        }

        /**
         * Extracts byte array from a bundle.
         */
        public static byte[] readByteArray(Bundle bundle) {
            IBinder binder = bundle.getBinder(BundleByteArray.KEY_RETRIEVER);
            if (binder != null) {
                final com.google.common.collect.k<Bundle> fromBinder;
                try {
                    fromBinder = BundleListWrapper.fromBinder(binder);
                } catch (RuntimeException e) {
                    LogUtils.logWarningThrowable("BundleableByteArray", "Failed to read byte array from bundle list retriever", e);
                    return null;
                }
                // An empty list is a valid zero-length array, not a failure.
                if (fromBinder.isEmpty()) {
                    return MediaUtil.EMPTY_BYTES;
                }
                Bundle last = fromBinder.get(fromBinder.size() - 1);
                byte[] byteArray = last.getByteArray("bytes");
                if (byteArray == null) {
                    return null;
                }
                int size = fromBinder.size() - 1;
                // Total length is the last slice plus a full CHUNK_SIZE for each earlier slice;
                // three slices with a 2-byte tail give 2 + 2 * CHUNK_SIZE.
                byte[] result = new byte[byteArray.length + (CHUNK_SIZE * size)];
                System.arraycopy(byteArray, 0, result, size * CHUNK_SIZE, byteArray.length);
                for (int i = 0; i < size; i++) {
                    Bundle chunkBundle = fromBinder.get(i);
                    byte[] chunk = chunkBundle.getByteArray("bytes");
                    // A missing or short earlier slice would shift every later offset, so the
                    // whole read returns null.
                    if (chunk == null || chunk.length != CHUNK_SIZE) {
                        return null;
                    }
                    System.arraycopy(chunk, 0, result, i * CHUNK_SIZE, CHUNK_SIZE);
                }
                return result;
            }
            return null;
        }
    }

    public final class BundleListRetriever extends Binder {
        public static final int CHUNK_TRANSACTION = 0;
    }
}
