/*
 * Builds a Compose modifier that attaches an overlay renderer to the parent modifier, tinted with
 * the color read from the current color composition local. The renderer is cached in the
 * composer's slot and rebuilt only when the tint, the provider or the flag changed, or when the
 * slot is still empty.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeModifierFactory implements Function3 {
    public final Function0 provider;
    public final boolean flag;

    public ComposeModifierFactory(Function0 provider, boolean flag) {
        this.provider = provider;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object parent, Object recomposer, Object changed) {
        Modifier2 parentEffect = (Modifier2) parent;
        ComposeRecomposer composer = (ComposeRecomposer) recomposer;
        ((Integer) changed).getClass();

        composer.startGroup(-196777734);

        ColorHolder color = (ColorHolder) composer.read(ColorLocals.CURRENT);
        long tintColor = color.value;

        boolean needsRebuild = composer.changedLong(tintColor);
        needsRebuild |= composer.changedInstance(this.provider);
        needsRebuild |= composer.changedBoolean(this.flag);

        Object currentEffect = composer.storedValue();
        // EMPTY marks a slot with nothing stored yet, as on a first composition, so a renderer is
        // made there even when no input changed.
        if (needsRebuild || currentEffect == ComposeRecomposer.Markers.EMPTY) {
            currentEffect = new OverlayRenderer(tintColor, this.provider, this.flag);
            composer.storeValue(currentEffect);
        }

        Modifier2 newEffect = ModifierEffects.attach(parentEffect, (Function1) currentEffect);
        composer.endGroup();
        return newEffect;
    }
}
