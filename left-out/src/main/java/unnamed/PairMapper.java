/*
 * A two-argument function whose behaviour is fixed by kind. Kind 0 checks that both arguments are
 * non-null and returns true. Every other kind saves a list state into one flat result: a list of
 * its items, each saved through MeasureConfig.saver. After it come the index, value and kind name
 * of the snapshot's first entry, then the same three for the second entry, and finally the enabled
 * flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class PairMapper implements Function2 {
    public final byte kind;

    public PairMapper(byte kind) {
        this.kind = kind;
    }

    public final Object invoke(Object o0, Object o1) {
        switch(this.kind) {
            case 0:
                Context2 tab = (Context2)o0;
                Request request = (Request)o1;
                // Both arguments are only null-checked; a null throws NullPointerException.
                tab.getClass();
                request.getClass();
                return Boolean.TRUE;
            default:
                SaveScope scope = (SaveScope)o0;
                ListState state = (ListState)o1;
                // The items are MeasureConfig values, and each is saved with the same scope.
                List items = (List)state.items.getValue();
                ArrayList saved = new ArrayList(items.size());
                int count = items.size();
                for(int index = 0; index < count; ++index) {
                    saved.add(MeasureConfig.saver.saveFunction.invoke(scope, (MeasureConfig)items.get(index)));
                }
                Boolean enabled = null;
                // snapshot() is read again for each field, and a null snapshot or entry leaves the
                // matching field null.
                SnapshotPair snapshot1 = state.snapshot();
                SnapshotPair.Entry entry1 = snapshot1 == null ? null : snapshot1.first;
                Integer firstIndex = entry1 == null ? null : entry1.index;
                SnapshotPair snapshot2 = state.snapshot();
                SnapshotPair.Entry entry2 = snapshot2 == null ? null : snapshot2.first;
                Long firstValue = entry2 == null ? null : entry2.value;
                SnapshotPair snapshot3 = state.snapshot();
                SnapshotPair.Entry entry3 = snapshot3 == null ? null : snapshot3.first;
                EntryKind firstKindValue = entry3 == null ? null : entry3.kind;
                // The enum is stored by its name() string rather than as the enum value.
                String firstKind = firstKindValue == null ? null : firstKindValue.name();
                SnapshotPair snapshot4 = state.snapshot();
                SnapshotPair.Entry entry4 = snapshot4 == null ? null : snapshot4.second;
                Integer secondIndex = entry4 == null ? null : entry4.index;
                SnapshotPair snapshot5 = state.snapshot();
                SnapshotPair.Entry entry5 = snapshot5 == null ? null : snapshot5.second;
                Long secondValue = entry5 == null ? null : entry5.value;
                SnapshotPair snapshot6 = state.snapshot();
                SnapshotPair.Entry entry6 = snapshot6 == null ? null : snapshot6.second;
                EntryKind secondKindValue = entry6 == null ? null : entry6.kind;
                String secondKind = secondKindValue == null ? null : secondKindValue.name();
                SnapshotPair snapshot7 = state.snapshot();
                if(snapshot7 != null) {
                    enabled = Boolean.valueOf(snapshot7.enabled);
                }
                // Example: two items and no snapshot give [[s1, s2], null, null, null, null, null,
                // null, null].
                return Lists.of(saved, firstIndex, firstValue, firstKind, secondIndex, secondValue, secondKind, enabled);
        }
    }
}
