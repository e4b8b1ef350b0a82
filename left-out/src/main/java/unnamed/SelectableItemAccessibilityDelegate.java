/*
 * Fills accessibility node info for one list item. After the base delegate initialises the node,
 * it sets collection item info whose first value is the item count minus entries of view types 2
 * and 3, together with the selectable flag and the host's selected state.
 */
package unnamed;

import android.view.View;

public final class SelectableItemAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ListScreen.ItemHolder owner;
    public final int itemCount;
    public final boolean selectable;

    public SelectableItemAccessibilityDelegate(final ListScreen.ItemHolder owner, final int itemCount, final boolean selectable) {
        this.owner = owner;
        this.itemCount = itemCount;
        this.selectable = selectable;
    }

    @Override
    public final void onInitializeNodeInfo(final View host, final NodeInfoWrapper info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
        final ListScreen screen = owner.this$0;
        final int itemCount = this.itemCount;
        int numberOfItems = itemCount;
        // View types 2 and 3 are not counted as items
        for (int i = 0; i < itemCount; ++i) {
            // Example: itemCount 5 with types 2 and 3 at positions 0 and 4 reports 3.
            if (screen.adapter.getItemViewType(i) == 2 || screen.adapter.getItemViewType(i) == 3) {
                --numberOfItems;
            }
        }
        info.setCollectionItemInfo(NodeInfoWrapper.CollectionItemInfo.obtain(numberOfItems, 1, 1, 1, this.selectable, host.isSelected()));
    }
}
