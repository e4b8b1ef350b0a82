/*
 * Computes a transition start delay from how far a view's visibility center lies from the scene
 * container edge picked by gravity, scaled by the transition duration and signed by the start
 * visibility.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;

public final class GravityVisibilityPropagation extends CrashDao {
    public int gravity;

    @Override
    public final long createTransition(ViewGroup view, Transition transition, zh8 transitionValues, zh8 transitionValues2) {
        if (transitionValues == null && transitionValues2 == null) {
            return 0L;
        }
        // The sign stays -1 unless end values exist and the start visibility is not 0; a missing
        // start entry counts as 8, so the end values are measured and the sign becomes 1.
        int i = -1;
        if (transitionValues2 != null) {
            Integer num = transitionValues != null ? (Integer) transitionValues.a.get("android:visibilityPropagation:visibility") : null;
            if (num == null) {
                num = 8;
            }
            if (num != 0) {
                transitionValues = transitionValues2;
                i = 1;
            }
        }
        int visibilityCenter = CrashDao.getVisibilityCenter(transitionValues, 0);
        int visibilityCenter2 = CrashDao.getVisibilityCenter(transitionValues, 1);
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int round = Math.round(view.getTranslationX()) + iArr[0];
        int round2 = Math.round(view.getTranslationY()) + iArr[1];
        int width = view.getWidth() + round;
        int height = view.getHeight() + round2;
        int i2 = (round + width) / 2;
        int i3 = (round2 + height) / 2;
        int i4 = this.gravity;
        // 8388611 and 8388613 resolve to 3 and 5, swapped when the layout direction is 1.
        if (i4 == 8388611) {
            i4 = view.getLayoutDirection() == 1 ? 5 : 3;
        } else if (i4 == 8388613) {
            i4 = view.getLayoutDirection() == 1 ? 3 : 5;
        }
        // For gravity 80 with top 100, height 400, middle x 200 and center (260, 300), distance is
        // 200 + 60 = 260 and the fraction 0.65, so a 300 duration and sign 1 give round(100 *
        // 0.65) = 65; unmatched gravity gives 0.
        float abs = i4 != 3 ? i4 != 5 ? i4 != 48 ? i4 != 80 ? 0.0f : (visibilityCenter2 - round2) + Math.abs(i2 - visibilityCenter) : Math.abs(i2 - visibilityCenter) + (height - visibilityCenter2) : Math.abs(i3 - visibilityCenter2) + (visibilityCenter - round) : Math.abs(i3 - visibilityCenter2) + (width - visibilityCenter);
        int i5 = this.gravity;
        float abs2 = abs / ((i5 == 3 || i5 == 5 || i5 == 8388611 || i5 == 8388613) ? view.getWidth() : view.getHeight());
        long j = 300;
        long duration = transition.o;
        if (duration >= 0) {
            j = duration;
        }
        return Math.round((j * i) / 3.0f * abs2);
    }

    public GravityVisibilityPropagation(byte b) {
        super(b);
    }
}
