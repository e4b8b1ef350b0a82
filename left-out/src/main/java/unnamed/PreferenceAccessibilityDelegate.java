/*
 * RecyclerView accessibility delegate whose per-item delegate first applies the default item
 * behavior. It then looks up the item's adapter position and passes it to the preference adapter.
 * Actions go straight to the default item delegate, and j returns the custom item delegate instead
 * of the default one.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public final class PreferenceAccessibilityDelegate extends androidx.recyclerview.widget.g0 {
    public final androidx.recyclerview.widget.g0.a defaultItemDelegate = q;
    public final ViewAccessibilityDelegate itemDelegate = new ViewAccessibilityDelegate() {
        @Override
        public final void onInitializeNodeInfo(View view, NodeInfo info) {
            PreferenceAccessibilityDelegate outer = PreferenceAccessibilityDelegate.this;
            outer.defaultItemDelegate.onInitializeNodeInfo(view, info);
            // recyclerView is read when the callback runs rather than when this field is
            // initialized, so it is set by then even though the constructor body assigns it after
            // field initializers.
            RecyclerView recycler = outer.recyclerView;
            recycler.getClass();
            RecyclerView.ViewHolder holder = RecyclerView.N(view);
            // Views without a holder get position -1, which is still passed on.
            int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
            RecyclerView.Adapter adapter = recycler.getAdapter();
            // For any other adapter type, the default node info is kept as is.
            if (!(adapter instanceof androidx.preference.c)) {
                return;
            }
            ((androidx.preference.c) adapter).f(position);
        }

        @Override
        public final boolean performAction(View view, int action, Bundle args) {
            return PreferenceAccessibilityDelegate.this.defaultItemDelegate.performAction(view, action, args);
        }
    };
    public final RecyclerView recyclerView;

    public PreferenceAccessibilityDelegate(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final ViewAccessibilityDelegate j() {
        return itemDelegate;
    }
}
