/*
 * Navigation bar item view that gives its base class the mtrl_navigation_rail margin and layout
 * resource ids and lets a measure with unspecified height grow to the offered size.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

public final class RailNavigationItemView extends NavigationBarItemView
{
    public RailNavigationItemView(final Context context) {
        super(context);
    }
    
    @Override
    public final int getItemDefaultMarginResId() {
        return MaterialDimens.mtrl_navigation_rail_icon_margin;
    }
    
    @Override
    public final int getItemLayoutResId() {
        return MaterialLayouts.mtrl_navigation_rail_item;
    }
    
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an unspecified height, take at least the offered size
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            final int size = View.MeasureSpec.getSize(heightMeasureSpec);
            // Example: a measured 56 against an offered 80 becomes 80, while 96 stays 96; width
            // and its state bits are kept as measured.
            final int max = Math.max(this.getMeasuredHeight(), size);
            this.setMeasuredDimension(this.getMeasuredWidthAndState(), max);
        }
    }
}
