/*
 * Receives timestamped float arrays through putValues, plus a flush call.
 */
package unnamed;

public interface TrackSink {
    void putValues(long timestamp, float[] values);

    void flush();
}
