// Stand-in for AndroidX ItemTouchHelper (androidx.recyclerview:recyclerview, an AAR that no served
// jar has): drags an item of a RecyclerView over the others; the
// callback moves the items.
package androidx.recyclerview.widget;

import android.view.MotionEvent;

public class ItemTouchHelper {
    /** Told of each move of the dragged item over another one. */
    public interface Callback {
        boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
    }

    private final Callback callback;
    private RecyclerView.ViewHolder dragged;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setTouchHelper(this);
    }

    /** Starts dragging the holder's item: the list's touch moves now move it, until the touch ends. */
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        dragged = viewHolder;
    }

    boolean isDragging() {
        return dragged != null;
    }

    void onDragEvent(RecyclerView recyclerView, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            RecyclerView.ViewHolder target = recyclerView.findViewHolderUnder(event.getY());
            if (target != null && target != dragged && callback.onMove(recyclerView, dragged, target)) {
                // The moved item now stands at the target's place.
                dragged = recyclerView.holderAt(target.getAdapterPosition());
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragged = null;
        }
    }
}
