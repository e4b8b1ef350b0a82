/*
 * Captures every argument of one Texts.annotatedText call so the call can be repeated later with
 * only a composer supplied. invoke replays the stored values unchanged, except for the recomputed
 * flag words.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final MeasureConfig variant;
    public final Modifier2 modifier;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final TextDecoration padding;
    public final long delay;
    public final byte kind;
    public final boolean enabled;
    public final int count;
    public final boolean visible;
    public final Map extras;
    public final Function1 onChange;
    public final ComposeSnapshot textStyle;
    public final int changedFlags;
    public final int defaultFlags;
    public final int mask;

    /**
     * The int kind is narrowed to a byte, so values outside -128..127 lose their high bits: 300 is
     * stored as 44. Any nonzero visible is stored as true.
     */
    public TextFieldComposable(MeasureConfig variant, Modifier2 modifier, long containerColor, long contentColor, long borderColor, TextDecoration padding, long delay, int kind, boolean enabled, int count, int visible, Map extras, Function1 onChange, ComposeSnapshot textStyle, int mask, int changedFlags, int defaultFlags) {
        this.variant = variant;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.padding = padding;
        this.delay = delay;
        this.kind = (byte) kind;
        this.enabled = enabled;
        this.count = count;
        this.visible = visible != 0;
        this.extras = extras;
        this.onChange = onChange;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // changed is only null-checked. The forced flags come from the stored mask with bit 1 set, and the stored flags
        // are passed through updateChangedFlags.
        int forcedFlags = BitmaskUtil.updateChangedFlags(mask | 1);
        int updatedFlags = BitmaskUtil.updateChangedFlags(changedFlags);
        // visible ? 1 : 0 restores the int form, so a visible of 5 given at construction is
        // replayed as 1.
        Texts.annotatedText(variant, modifier, this.containerColor, contentColor, borderColor, padding, delay, kind, enabled, count, visible ? 1 : 0, extras, onChange, textStyle, currentComposer, forcedFlags, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
