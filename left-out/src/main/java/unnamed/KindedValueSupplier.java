/*
 * Zero-argument supplier whose kind byte picks the source: kind 0 reads the value field of a
 * wrapped stored item, and every other kind loads from a settings repository.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KindedValueSupplier implements Function0 {
    public final byte kind;
    public final Object target;

    public KindedValueSupplier(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return SettingsRepo.load((SettingsRepo) this.target);
            }
            case 0: {
                return ((StoredValues.Wrapper) (StoredValues.Item) this.target).value;
            }
        }
    }
}
