/*
 * Two-argument callback whose work is picked by the kind byte fixed at construction. Kind 0 drives
 * an EmailMaskPromptBarView and kind 1 forwards to ScrollHelper.compute. Any other kind copies a
 * changed set into a RecomposerCore's toRecompose set under its lock, then resumes a continuation
 * taken there once the lock is released.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

import mozilla.components.feature.prompts.emailmask.EmailMaskPromptBarView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DispatchingLambda implements a63 {
    /**
     * Values other than 0 and 1 select the RecomposerCore branch, so the payload type must match
     * the kind.
     */
    public final byte kind;
    public final Object payload;

    /**
     * The int argument is ignored; this form always builds a kind 0 callback.
     */
    public DispatchingLambda(EmailMaskPromptBarView emailMaskPromptBarView, int i) {
        this.kind = (byte) 0;
        this.payload = emailMaskPromptBarView;
    }

    public DispatchingLambda(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) p1;
                ((Integer) p2).getClass();
                int i = EmailMaskPromptBarView.x;
                ((EmailMaskPromptBarView) payload).a(BitmaskUtil.bit(1), composeRecomposer);
                return Unit.INSTANCE;
            case 1:
                final ScrollStep[] scrollStepArr = (ScrollStep[]) payload;
                return ScrollHelper.compute((ScrollInputs.Params) p1, true, scrollStepArr, (Float) p2);
            default:
                final RecomposerCore recomposerCore = (RecomposerCore) payload;
                Set set = (Set) p1;
                SnapshotHandle snapshotHandle = (SnapshotHandle) p2;
                Continuation<Unit> continuation3 = null;
                synchronized (recomposerCore.lock) {
                    // Objects are queued only when the state is Idle or later in enum order;
                    // earlier states leave toRecompose unchanged and resume nothing.
                    if (((RecomposerCore.State) recomposerCore.stateFlow.getValue()).compareTo(RecomposerCore.State.Idle) >= 0) {
                        zd5<Object> objectSet = recomposerCore.toRecompose;
                        if (set instanceof ObjectSetWrapper) {
                            zd5 objectsSet2 = ((ObjectSetWrapper) set).storage;
                            Object[] values = objectsSet2.b;
                            long[] metadata = objectsSet2.a;
                            // Scans metadata words 0 through metadata.length - 2, each covering
                            // eight value slots; with a one-word array, length is -1 and no word
                            // is read.
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int separatorChar2 = 0;
                                while (true) {
                                    long l = metadata[separatorChar2];
                                    // Skips the whole group when the masked word equals the mask,
                                    // so none of its eight slots is read.
                                    if ((((~l) << 7) & l & -9187201950435737472L) != -9187201950435737472L) {
                                        // ~(index - length) has its sign bit set only when index
                                        // equals length, so every group gets 8 slots except the
                                        // last, which gets 7: with length 3, groups 0 to 2 read 8
                                        // and group 3 reads 7.
                                        int i2 = 8 - ((~(separatorChar2 - length)) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            // A low byte under 128 marks a used slot; its value
                                            // sits at group * 8 + slot, so group 2, slot 5 reads
                                            // values[21].
                                            if ((l & 0xFFL) < 128L) {
                                                Object element = values[(separatorChar2 << 3) + i3];
                                                // ConditionalItem entries are queued only when
                                                // matches(1) returns true; any other object is
                                                // always queued.
                                                if (!(element instanceof ConditionalItem) || ((ConditionalItem) element).matches(1)) {
                                                    objectSet.a(element);
                                                }
                                            }
                                            l >>= 8;
                                        }
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                    if (separatorChar2 == length) {
                                        break;
                                    }
                                    separatorChar2++;
                                }
                            }
                        } else {
                            Iterator it = set.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (!(next instanceof ConditionalItem) || ((ConditionalItem) next).matches(1)) {
                                    objectSet.a(next);
                                }
                            }
                        }
                        continuation3 = recomposerCore.takeCompletion();
                    }
                }
                // Resuming outside the synchronized block keeps the continuation from running
                // while recomposerCore.lock is held.
                if (continuation3 != null) {
                    ((ResumableContinuation) continuation3).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
