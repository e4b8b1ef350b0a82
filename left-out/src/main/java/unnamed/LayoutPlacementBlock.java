/*
 * Placement lambda that positions up to eight measured slots, plus an optional item held in the
 * measurables MutableValue, using sizes captured from the measure pass. When the held item exists,
 * it is placed by blending two candidate positions with bias, and the content row is shifted below
 * it. When it is absent, each middle slot gets its vertical position from
 * LayoutSpec.verticalOffset. Invoking the lambda only issues place calls and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutPlacementBlock implements Function1 {
    /**
     * Holds the optional item, whose presence picks the placement branch.
     */
    public final MutableValue measurables;
    public final boolean vertical;
    public final LayoutSpec layoutSpec;
    public final int availableSize;
    public final int offset;
    public final MeasureContext density;
    public final int mainAxisSize;
    public final int crossAxisSize;
    public final MeasuredItem primaryItem;
    public final MeasuredItem secondaryItem;
    public final MeasuredItem startItem;
    public final MeasuredItem endItem;
    public final MeasuredItem prefixItem;
    public final MeasuredItem suffixItem;
    public final MeasuredItem topItem;
    public final MeasuredItem bottomItem;
    /**
     * Weight passed to Preconditions3.lerp to blend the held item's two candidate positions, on
     * both axes.
     */
    public final float bias;

    public LayoutPlacementBlock(MutableValue measurables, boolean vertical, LayoutSpec layoutSpec, int availableSize, int offset, MeasureContext density, int mainAxisSize, int crossAxisSize, MeasuredItem primaryItem, MeasuredItem secondaryItem, MeasuredItem startItem, MeasuredItem endItem, MeasuredItem prefixItem, MeasuredItem suffixItem,
            MeasuredItem topItem, MeasuredItem bottomItem, float bias) {
        this.measurables = measurables;
        this.vertical = vertical;
        this.layoutSpec = layoutSpec;
        this.availableSize = availableSize;
        this.offset = offset;
        this.density = density;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisSize = crossAxisSize;
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.startItem = startItem;
        this.endItem = endItem;
        this.prefixItem = prefixItem;
        this.suffixItem = suffixItem;
        this.topItem = topItem;
        this.bottomItem = bottomItem;
        this.bias = bias;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        MeasuredItem.PlacementScope scope = (MeasuredItem.PlacementScope) scopeArg;
        MutableValue measurables = this.measurables;
        Object value = measurables.value;
        LayoutSpec layoutSpec = this.layoutSpec;
        MeasureContext measureScope = this.density;
        int mainAxisSize = this.mainAxisSize;
        int crossAxisSize = this.crossAxisSize;
        MeasuredItem primaryItem = this.primaryItem;
        MeasuredItem secondaryItem = this.secondaryItem;
        MeasuredItem startItem = this.startItem;
        MeasuredItem endItem = this.endItem;
        MeasuredItem prefixItem = this.prefixItem;
        MeasuredItem suffixItem = this.suffixItem;
        MeasuredItem topItem = this.topItem;
        MeasuredItem bottomItem = this.bottomItem;
        // The held item is read once here, and that value decides the branch.
        if (value != null) {
            boolean vertical = this.vertical;
            int offset = this.offset;
            int startOffset;
            // startOffset is 0 in vertical mode. When centered, the held item's height is centered
            // in availableSize: 56 and 20 give round(36/2) = 18. Otherwise it is labelPadding in
            // pixels plus offset.
            if (vertical) {
                startOffset = 0;
            } else if (layoutSpec.centered) {
                int valueSize = ((MeasuredItem) value).height;
                startOffset = Math.round((availableSize - valueSize) / 2.0F * 1.0F);
            } else {
                startOffset = measureScope.toPx(layoutSpec.labelPadding) + offset;
            }
            // crossStart is the other lerp endpoint. endOffset pushes the content row below the
            // held item in non-vertical mode: offset 8 with height 20 gives 28.
            int crossStart = vertical ? 0 : offset;
            MeasuredItem measuredItem = (MeasuredItem) measurables.value;
            int endOffset = offset + (vertical ? 0 : measuredItem.height);
            LayoutDirectionHolder layoutDirection = measureScope.getLayoutDirection();
            TextStyleHolder.TextStyleSpec textStyle = layoutSpec.textStyle;
            int topOffset;
            // In vertical mode, the top item and all rows sit below the held item's height.
            if (vertical) {
                topOffset = measuredItem.height;
            } else {
                topOffset = 0;
            }
            MeasuredItem.PlacementScope.place(scope, topItem, 0, topOffset);
            // innerSize is the band in which the start and end items are centered. With
            // crossAxisSize 100, bottom height 20 and vertical mode with held height 16, innerSize
            // is 64. A start item of height 24 then lands at round(40/2) + 16 = 36.
            int innerSize = crossAxisSize - (bottomItem != null ? bottomItem.height : 0) - (vertical ? measuredItem.height : 0);
            if (startItem != null) {
                MeasuredItem.PlacementScope.placeRelative(scope, startItem, 0, Math.round((innerSize - startItem.height) / 2.0F * 1.0F) + topOffset);
            }
            float bias = this.bias;
            // The same crossPosition is used as the held item's y in both modes.
            int crossPosition = Preconditions3.lerp(bias, startOffset, crossStart);
            // In vertical mode, x comes only from the text style's end alignment across the full
            // mainAxisSize.
            if (vertical) {
                AlignmentKinds.Horizontal arrangement = ComposableBody.endAlignment(textStyle);
                int size = measuredItem.width;
                MeasuredItem.PlacementScope.place(scope, measuredItem, ((BiasAlignments.Horizontal) arrangement).align(size, mainAxisSize, layoutDirection), crossPosition);
            } else {
                int startPos;
                // startPos skips the leading side item: the start item in Ltr, and the end item
                // otherwise.
                if (layoutDirection == LayoutDirectionHolder.Ltr) {
                    if (startItem != null) {
                        startPos = startItem.width;
                    } else {
                        startPos = 0;
                    }
                } else if (endItem != null) {
                    startPos = endItem.width;
                } else {
                    startPos = 0;
                }
                AlignmentKinds.Horizontal arrangement = ComposableBody.startAlignment(textStyle);
                int size = measuredItem.width;
                // availableRoom excludes both side items, so alignment happens within the space
                // between them.
                int availableRoom = mainAxisSize - (startItem != null ? startItem.width : 0) - (endItem != null ? endItem.width : 0);
                int arrangedOffset = ((BiasAlignments.Horizontal) arrangement).align(size, availableRoom, layoutDirection) + startPos;
                AlignmentKinds.Horizontal arrangement2 = ComposableBody.endAlignment(textStyle);
                int size2 = measuredItem.width;
                int availableRoom2 = mainAxisSize - (startItem != null ? startItem.width : 0) - (endItem != null ? endItem.width : 0);
                // x blends the start-aligned and end-aligned positions with the same bias as the y
                // position.
                MeasuredItem.PlacementScope.place(scope, measuredItem, Preconditions3.lerp(bias, arrangedOffset, ((BiasAlignments.Horizontal) arrangement2).align(size2, availableRoom2, layoutDirection) + startPos), crossPosition);
            }
            if (prefixItem != null) {
                // The prefix sits right after the start item, on the shifted content row.
                MeasuredItem.PlacementScope.placeRelative(scope, prefixItem, startItem != null ? startItem.width : 0, topOffset + endOffset);
            }
            // The primary and secondary items share this x and topPos, so they overlap.
            int startWidth = (startItem != null ? startItem.width : 0) + (prefixItem != null ? prefixItem.width : 0);
            int topPos = topOffset + endOffset;
            MeasuredItem.PlacementScope.placeRelative(scope, primaryItem, startWidth, topPos);
            if (secondaryItem != null) {
                MeasuredItem.PlacementScope.placeRelative(scope, secondaryItem, startWidth, topPos);
            }
            if (suffixItem != null) {
                // The suffix is right-aligned before the end item: main 300, end 48 and suffix 30
                // give x 222.
                MeasuredItem.PlacementScope.placeRelative(scope, suffixItem, mainAxisSize - (endItem != null ? endItem.width : 0) - suffixItem.width, topPos);
            }
            if (endItem != null) {
                // The end item touches the right edge and is centered in innerSize, as the start
                // item is.
                MeasuredItem.PlacementScope.placeRelative(scope, endItem, mainAxisSize - endItem.width, Math.round((innerSize - endItem.height) / 2.0F * 1.0F) + topOffset);
            }
            if (bottomItem != null) {
                // The bottom item goes directly under the inner band.
                MeasuredItem.PlacementScope.placeRelative(scope, bottomItem, 0, topOffset + innerSize);
            }
        } else {
            float density = measureScope.getDensity();
            // The top item is placed at the packed zero offset, which is the origin.
            MeasuredItem.PlacementScope.placeAt(scope, topItem, 0L);
            // availableHeight excludes the bottom item; the side items are centered in it.
            int availableHeight = crossAxisSize - (bottomItem != null ? bottomItem.height : 0);
            // Padding is converted to pixels. For example, 16 at density 2.5 rounds to 40.
            int spacingPx = FloatRounding.round(layoutSpec.padding.value * density);
            if (startItem != null) {
                MeasuredItem.PlacementScope.placeRelative(scope, startItem, 0, Math.round((availableHeight - startItem.height) / 2.0F * 1.0F));
            }
            if (prefixItem != null) {
                // Each middle slot passes its own item to verticalOffset, so items of different
                // heights can get different y values.
                MeasuredItem.PlacementScope.placeRelative(scope, prefixItem, startItem != null ? startItem.width : 0, LayoutSpec.verticalOffset(layoutSpec, availableHeight, spacingPx, prefixItem));
            }
            int startWidth = (startItem != null ? startItem.width : 0) + (prefixItem != null ? prefixItem.width : 0);
            MeasuredItem.PlacementScope.placeRelative(scope, primaryItem, startWidth, LayoutSpec.verticalOffset(layoutSpec, availableHeight, spacingPx, primaryItem));
            if (secondaryItem != null) {
                MeasuredItem.PlacementScope.placeRelative(scope, secondaryItem, startWidth, LayoutSpec.verticalOffset(layoutSpec, availableHeight, spacingPx, secondaryItem));
            }
            if (suffixItem != null) {
                MeasuredItem.PlacementScope.placeRelative(scope, suffixItem, mainAxisSize - (endItem != null ? endItem.width : 0) - suffixItem.width, LayoutSpec.verticalOffset(layoutSpec, availableHeight, spacingPx, suffixItem));
            }
            if (endItem != null) {
                MeasuredItem.PlacementScope.placeRelative(scope, endItem, mainAxisSize - endItem.width, Math.round((availableHeight - endItem.height) / 2.0F * 1.0F));
            }
            if (bottomItem != null) {
                // As in the other branch, the bottom item sits right below the band the other
                // items share.
                MeasuredItem.PlacementScope.placeRelative(scope, bottomItem, 0, availableHeight);
            }
        }
        return Unit.INSTANCE;
    }
}
