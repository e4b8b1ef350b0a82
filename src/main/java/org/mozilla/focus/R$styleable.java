/*
 * Groups attribute identifiers into int arrays, one per component, with an int constant for each
 * array position. A lookup reads the array at that constant, so
 * AnimatedProgressBar[AnimatedProgressBar_shiftDuration] is AnimatedProgressBar[0], 2130969818,
 * which is R$attr.shiftDuration. Each array is in ascending order and its constants must match the
 * positions, so inserting an entry shifts every later index.
 */
package org.mozilla.focus;

public final class R$styleable {
    public static int[] AnimatedProgressBar = {2130969818, 2130969819, 2130970197};
    public static int AnimatedProgressBar_shiftDuration = 0;
    public static int AnimatedProgressBar_shiftInterpolator = 1;
    public static int AnimatedProgressBar_wrapShiftDrawable = 2;
    public static int[] PreferenceSwitch = {2130969725, 2130969726, 2130969727};
    public static int PreferenceSwitch_preferenceKey = 0;
    public static int PreferenceSwitch_preferenceKeyDescription = 1;
    public static int PreferenceSwitch_preferenceKeyTitle = 2;
    /**
     * Index 0 holds a value not defined in R$attr, which its constant names android_defaultValue;
     * index 1 is R$attr.defaultValue, 2130969005.
     */
    public static int[] RadioButtonPreference = {16843245, 2130969005};
    public static int RadioButtonPreference_android_defaultValue = 0;
    public static int RadioButtonPreference_defaultValue = 1;
    public static int[] SwitchWithDescription = {2130969927, 2130969928, 2130969937};
    public static int SwitchWithDescription_switchDescription = 0;
    public static int SwitchWithDescription_switchIcon = 1;
    public static int SwitchWithDescription_switchTitle = 2;
}
