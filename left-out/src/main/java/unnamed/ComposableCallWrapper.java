/*
 * Captures the full argument list of a ComposableBody.render call. Each time it is invoked with a
 * composer and an Integer, it replays that call with the new composer and freshly derived flag
 * words, then returns Unit. Construction only copies values, and all work happens in invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores every argument of ComposableBody.render, including both flag words, so the call can be
 * repeated with a fresh composer. Field order must match the order in which render takes its
 * parameters.
 */
public final class ComposableCallWrapper implements Function2 {
    public final ComposeLayoutState state;
    public final CharSequence text;
    public final Function2 content;
    public final TextStyleHolder.TextStyleSpec textStyle;
    public final ComposeSlot leadingIcon;
    public final ComposeSlot trailingIcon;
    public final ComposeSlot prefix;
    public final ComposeSlot suffix;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final gd5 interactionSource;
    public final gu5 colors;
    public final IndicatorHolder indicator;
    public final ComposeSlot errorSlot;
    /**
     * Both flag words stay as first captured because the fields are final. Each invoke derives its
     * flags from the same values, so repeated calls do not compound the bit set on the first word.
     */
    public final int changed;
    public final int changed1;

    public ComposableCallWrapper(
            ComposeLayoutState state,
            CharSequence text,
            Function2 content,
            TextStyleHolder.TextStyleSpec textStyle,
            ComposeSlot leadingIcon,
            ComposeSlot trailingIcon,
            ComposeSlot prefix,
            ComposeSlot suffix,
            boolean enabled,
            boolean readOnly,
            boolean singleLine,
            gd5 interactionSource,
            gu5 colors,
            IndicatorHolder indicator,
            ComposeSlot errorSlot,
            int changed,
            int changed1) {
        this.state = state;
        this.text = text;
        this.content = content;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.indicator = indicator;
        this.errorSlot = errorSlot;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a ComposeRecomposer, or a ClassCastException is thrown before
        // render runs. The second must be a non-null Integer, and its value is then ignored.
        ComposeRecomposer composer = (ComposeRecomposer) p1;
        ((Integer) p2).getClass();
        // Only the first flag word gets bit 0 set. For example, a stored 4 becomes 5 before
        // updateChangedFlags. The second word is passed through unchanged apart from that
        // function.
        int i = ComposeHashing.updateChangedFlags(changed | 1);
        int i2 = ComposeHashing.updateChangedFlags(changed1);
        // The composer is passed after errorSlot and before the two derived flag words, so render
        // receives it in that position rather than among the stored fields.
        ComposableBody.render(
                state,
                text,
                content,
                textStyle,
                leadingIcon,
                trailingIcon,
                prefix,
                suffix,
                enabled,
                readOnly,
                singleLine,
                interactionSource,
                colors,
                indicator,
                errorSlot,
                composer,
                i,
                i2
        );
        // Unit is returned whatever render does, unless render throws.
        return Unit.INSTANCE;
    }
}
