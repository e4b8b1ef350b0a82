/*
 * Holds static int identifiers for fourteen custom attributes, ascending in name order; ten of
 * these values reappear inside the R$styleable arrays, which reach them by index.
 */
package org.mozilla.focus;

public final class R$attr {
    public static int defaultValue = 2130969005;
    public static int destructive = 2130969011;
    public static int disabled = 2130969021;
    public static int preferenceKey = 2130969725;
    public static int preferenceKeyDescription = 2130969726;
    public static int preferenceKeyTitle = 2130969727;
    public static int primaryText = 2130969738;
    public static int secondaryText = 2130969786;
    /**
     * shiftDuration, shiftInterpolator and wrapShiftDrawable reappear, in this order, as indices 0
     * to 2 of AnimatedProgressBar in R$styleable.
     */
    public static int shiftDuration = 2130969818;
    public static int shiftInterpolator = 2130969819;
    public static int switchDescription = 2130969927;
    public static int switchIcon = 2130969928;
    public static int switchTitle = 2130969937;
    public static int wrapShiftDrawable = 2130970197;
}
