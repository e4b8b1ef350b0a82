// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview, an AAR that no served jar
// has): a vertical list that shows a view holder, made and bound by its adapter, per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    /** Makes and binds the view holders of the list's items. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Shows the items again. */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.showItems();
            }
        }
    }

    /** The view of one item and its place in the list. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    private ItemTouchHelper touchHelper;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        showItems();
    }

    @SuppressWarnings("unchecked")
    private void showItems() {
        removeAllViews();
        holders.clear();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    /** The holder of the item shown at y, or null. */
    ViewHolder findViewHolderUnder(float y) {
        for (ViewHolder holder : holders) {
            if (y >= holder.itemView.getTop() && y < holder.itemView.getBottom()) {
                return holder;
            }
        }
        return null;
    }

    ViewHolder holderAt(int position) {
        return holders.get(position);
    }

    void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return touchHelper != null && touchHelper.isDragging();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchHelper != null && touchHelper.isDragging()) {
            touchHelper.onDragEvent(this, event);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
