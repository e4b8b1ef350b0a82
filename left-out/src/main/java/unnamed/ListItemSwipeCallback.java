/*
 * Slides a ListItemLayout's view q horizontally around the layout's offset p, within limits set by
 * the action views r and s. Most drag hooks act only when q is a SwipeableContent and j() returns
 * true. Clamping and the drag range use action widths plus the content's maximum overshoot. On
 * release, the chosen state and side go to the layout's i method.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemSwipeCallback
extends DragHelper.Callback {
    public final ListItemLayout layout;

    public ListItemSwipeCallback(ListItemLayout listItemLayout) {
        this.layout = listItemLayout;
    }

    /**
     * With a nonzero primary swipe mode, the action needs q's measured width plus q's left margin
     * in RTL or right margin otherwise. Without one it needs margin start plus intrinsic width
     * plus margin end, so 8, 48 and 8 give 64.
     */
    public final int measureActionWidth(SwipeActionView action) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)((View)action).getLayoutParams();
        int offset;
        int width;
        if (action.getPrimaryActionSwipeMode() != 0) {
            ListItemLayout layout = this.layout;
            ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams)layout.q.getLayoutParams();
            offset = LayoutDirections.isRtl((View)action) ? contentParams.leftMargin : contentParams.rightMargin;
            width = layout.q.getMeasuredWidth();
        } else {
            int intrinsicWidth = action.getIntrinsicWidth();
            offset = layoutParams.getMarginStart() + intrinsicWidth;
            width = layoutParams.getMarginEnd();
        }
        return width + offset;
    }

    @Override
    public final int clampHorizontalPosition(int position, View view) {
        ListItemLayout layout = this.layout;
        // Allowed lefts run from p minus s's width and overshoot up to p plus r's width and
        // overshoot; a missing action pins that bound at p. With p 0, overshoot 20 and a 64-wide s
        // but no r, -100 clamps to -84 and 30 clamps to 0.
        if (layout.q instanceof SwipeableContent && layout.j()) {
            SwipeableContent content = (SwipeableContent)layout.q;
            int max = layout.p;
            View endAction = layout.s;
            int min;
            if (endAction instanceof SwipeActionView) {
                int width = this.measureActionWidth((SwipeActionView)endAction);
                min = layout.p - (content.getSwipeMaxOvershoot() + width);
            } else {
                min = max;
            }
            View startAction = layout.r;
            if (startAction instanceof SwipeActionView) {
                int width = this.measureActionWidth((SwipeActionView)startAction);
                int origin = layout.p;
                max = content.getSwipeMaxOvershoot() + width + origin;
            }
            return Math.max(min, Math.min(position, max));
        }
        return 0;
    }

    /**
     * Sums overshoot plus intrinsic width for each action present, leaving out the margins and
     * primary mode that clamping counts; two 48-wide actions with overshoot 20 give 136.
     */
    @Override
    public final int getHorizontalDragRange(View view) {
        ListItemLayout layout = this.layout;
        View contentView = layout.q;
        boolean swipeable = contentView instanceof SwipeableContent;
        int range = 0;
        if (swipeable) {
            SwipeableContent content = (SwipeableContent)contentView;
            View startAction = layout.r;
            if (startAction instanceof SwipeActionView) {
                int intrinsicWidth = ((SwipeActionView)startAction).getIntrinsicWidth();
                range = content.getSwipeMaxOvershoot() + intrinsicWidth;
            }
            View endAction = layout.s;
            if (endAction instanceof SwipeActionView) {
                int intrinsicWidth = ((SwipeActionView)endAction).getIntrinsicWidth();
                return content.getSwipeMaxOvershoot() + intrinsicWidth + range;
            }
        }
        return range;
    }

    @Override
    public final void onPositionChanged(View view, int position, int delta) {
        ListItemLayout layout = this.layout;
        if (layout.m != null && layout.q instanceof SwipeableContent && layout.j()) {
            // After m(position), h is called only while m's dragState is 1 and t is set, with side
            // 5 in RTL and 3 otherwise.
            layout.m(position);
            if (layout.m.dragState == 1) {
                SwipeActionView action = layout.t;
                if (action != null) {
                    layout.h(1, LayoutDirections.isRtl((View)action) ? 5 : 3);
                }
            }
        }
    }

    @Override
    public final void onViewReleased(View view, float velocityX, float velocityY) {
        ListItemLayout layout = this.layout;
        if (layout.q instanceof SwipeableContent && layout.j()) {
            int left = view.getLeft();
            int origin = layout.p;
            // A release exactly at p does nothing; a left above p picks side 3 and r, a left below
            // it picks side 5 and s.
            if (left != origin) {
                int state = 5;
                int side = left > origin ? 3 : 5;
                SwipeActionView action = side == 3 ? (SwipeActionView)layout.r : (SwipeActionView)layout.s;
                if (action != null) {
                    PathInterpolator interpolator = ListItemLayout.z;
                    settle: {
                        if (layout.k(side)) {
                            if (side != 3) {
                                // Negated for side 5 so that a positive velocity always means
                                // moving away from p, which lets one 500 threshold serve both
                                // sides.
                                velocityX = -velocityX;
                            }
                            int target = layout.d(side);
                            int primaryTarget = layout.e(side);
                            boolean hasPrimaryAction = action.getPrimaryActionSwipeMode() != 0;
                            boolean fullSwipe = action.getPrimaryActionSwipeMode() == 2;
                            if (velocityX > 500.0f) {
                                // An outward fling keeps 5 unless there is no primary action, or x
                                // is 3 without full swipe; either case gives 4.
                                if (!hasPrimaryAction || layout.x == 3 && !fullSwipe) {
                                    state = 4;
                                }
                            } else if (velocityX < -500.0f) {
                                // An inward fling gives 3, except when x is 5 without full swipe,
                                // which gives 4.
                                if (fullSwipe || layout.x != 5) {
                                    state = 3;
                                } else {
                                    state = 4;
                                }
                            } else {
                                // Without a fling, settle at whichever position is nearest
                                if (hasPrimaryAction) {
                                    // Being nearer e(side) than d(side) keeps 5: left 110, e 120
                                    // and d 80 give 10 against 30.
                                    if (Math.abs(left - primaryTarget) < Math.abs(left - target)) {
                                        break settle;
                                    }
                                    if (fullSwipe) {
                                        target = primaryTarget;
                                    }
                                }
                                // Being no nearer the target than ListItemLayout.a(layout) gives
                                // 3; being nearer gives 4 unless full swipe keeps 5. Left 70,
                                // target 84 and an a of 0 give 14 against 70, so 4.
                                if (Math.abs(left - target) >= Math.abs(left - ListItemLayout.a(layout))) {
                                    state = 3;
                                } else if (!hasPrimaryAction || !fullSwipe) {
                                    state = 4;
                                }
                            }
                        } else {
                            // When k(side) is false, the release always resolves to 3.
                            state = 3;
                        }
                    }
                    layout.i(layout.q, state, side);
                }
            }
        }
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View view) {
        ListItemLayout layout = this.layout;
        View contentView = layout.q;
        if ((!(contentView instanceof SwipeableContent) || ((SwipeableContent)contentView).isSwipeEnabled()) && layout.j()) {
            View captured = layout.q;
            if (captured != null) {
                layout.m.captureView(pointerId, captured);
            }
        }
        return false;
    }
}
