/*
 * Places three measured items across a row whose extent is maxWidth of the constraints. The first
 * item goes at x = 0 and the third is flush with the right edge. The second item sits in between,
 * clamped so it overlaps neither neighbour. Each item is centred on the other axis as (width -
 * height) / 2, using the stored width value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutPlacer implements Function1 {
    public final MeasuredItem first;
    public final int width;
    public final MeasuredItem second;
    public final MeasuredItem third;
    public final long constraints;
    public final DensityScope density;

    public LayoutPlacer(MeasuredItem firstItem, int i, MeasuredItem secondItem, MeasuredItem thirdItem, long j, DensityScope densityScope, LayoutSpec layoutSpec, int i2, int i3) {
        this.first = firstItem;
        this.width = i;
        this.second = secondItem;
        this.third = thirdItem;
        this.constraints = j;
        this.density = densityScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MeasuredItem.Scope scope = (MeasuredItem.Scope) obj;
        MeasuredItem first = this.first;
        int firstHeight = first.height;
        int i = this.width;
        MeasuredItem.Scope.place(scope, first, 0, (i - firstHeight) / 2);
        float padding = Dimensions.minPadding;
        int minX = Math.max(this.density.roundToPx(padding), first.width);
        MeasuredItem third = this.third;
        int thirdWidth = third.width;
        MeasuredItem second = this.second;
        int secondWidth = second.width;
        long constraints = this.constraints;
        // The factor (1 + -1) is zero, so x always starts at 0 here, whatever the constraints.
        int x = Math.round((1.0F + -1.0F) * ((ConstraintsUtil.maxWidth(constraints) - secondWidth) / 2.0F));
        // the middle item is kept between the first and the last one
        int shift;
        // Pushes the middle item right to minX, the larger of the rounded minimum padding and the
        // first item's width. Example: padding 16 px and a first item 40 wide give x = 40.
        if (x < minX) {
            shift = minX - x;
            x += shift;
        } else if (second.width + x > ConstraintsUtil.maxWidth(constraints) - thirdWidth) {
            shift = ConstraintsUtil.maxWidth(constraints) - thirdWidth - (second.width + x);
            x += shift;
        }
        MeasuredItem.Scope.place(scope, second, x, (i - second.height) / 2);
        MeasuredItem.Scope.place(scope, third, ConstraintsUtil.maxWidth(constraints) - third.width, (i - third.height) / 2);
        return Unit.INSTANCE;
    }
}
