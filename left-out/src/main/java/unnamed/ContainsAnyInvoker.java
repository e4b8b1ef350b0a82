/*
 * Offers Unit to the owner's signal when a changed set contains any key the owner tracks. Under
 * owner.lock it checks either the single trackedKey, when trackedKeys is null, or each occupied
 * slot of trackedKeys. The offer happens only after the lock is released.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContainsAnyInvoker implements Function2 {
    public final ChangeWatcher owner;

    public ContainsAnyInvoker(ChangeWatcher changeWatcher) {
        this.owner = changeWatcher;
    }

    @Override
    public final Object invoke(Object changed, Object snapshot) {
        ChangeWatcher owner = this.owner;
        Set set = (Set)changed;
        SnapshotHandle handle = (SnapshotHandle)snapshot;
        Signal signal;
        synchronized (owner.lock) {
            HashedElementSet keys = owner.trackedKeys;
            found: {
                if (keys == null) {
                    signal = IterableChecks.contains((Iterable)set, owner.trackedKey) ? owner.signal : null;
                } else {
                    // Walk the occupied slots of the hashed set; each metadata word covers eight slots
                    Object[] elements = keys.elements;
                    long[] metadata = keys.metadata;
                    // The final metadata word is never walked, so a one-word array gives lastGroup
                    // -1 and no match.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Skips a group whose bytes all have the high bit set and bit 6 clear.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 slots before the last group and 7 in it: when group
                                // equals lastGroup, ~0 is -1, and its unsigned shift by 31 is 1.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A low byte under 128 marks an occupied slot; slot 3 of group
                                    // 2 reads elements[19].
                                    if ((0xffL & word) < 128L && set.contains(elements[(group << 3) + slot])) {
                                        signal = owner.signal;
                                        break found;
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                        signal = null;
                    } else {
                        signal = null;
                    }
                }
            }
        }
        if (signal != null) {
            signal.offer(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
