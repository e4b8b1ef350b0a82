/*
 * Value class that pairs a blob, which may be null, with a result, and compares equal to any
 * SnapshotOutcome that has the same two values.
 */
package unnamed;

public final class SnapshotBlobAndResult extends SnapshotOutcome {
    public final SnapshotBlob snapshotBlob;
    public final SnapshotResult snapshotResult;

    public SnapshotBlobAndResult(SnapshotBlob snapshotBlob, SnapshotResult snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final SnapshotBlob snapshotBlob() {
        return this.snapshotBlob;
    }

    @Override
    public final SnapshotResult snapshotResult() {
        return this.snapshotResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof SnapshotOutcome) {
                SnapshotOutcome other = (SnapshotOutcome) obj;
                SnapshotBlob blob = this.snapshotBlob;
                // A null blob equals only a null blob. The result must not be null, because
                // equals, hashCode and toString all call methods on it.
                if ((blob == null ? other.snapshotBlob() == null : blob.equals(other.snapshotBlob())) && this.snapshotResult.equals(other.snapshotResult())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SnapshotBlob blob = this.snapshotBlob;
        // A null blob contributes 0, so the left side becomes 1000003 * 1000003, which wraps in
        // int arithmetic to -721379959. With a result hash of 5, the final value is -721379959 ^ 5
        // = -721379956.
        return (((blob == null ? 0 : blob.hashCode()) ^ 1000003) * 1000003) ^ this.snapshotResult.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.snapshotBlob);
        String result = this.snapshotResult.toString();
        // 52 is the length of the two fixed labels (35 + 17) and 1 covers the closing brace, so
        // the builder never needs to grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + 52 + result.length() + 1);
        sb.append("SnapshotBlobAndResult{snapshotBlob=");
        sb.append(valueOf);
        sb.append(", snapshotResult=");
        sb.append(result);
        sb.append("}");
        return sb.toString();
    }
}
