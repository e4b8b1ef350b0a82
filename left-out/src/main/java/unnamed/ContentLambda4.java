/*
 * Composable content callback whose kind byte, fixed by the constructor that ran, picks the
 * branch: kind 0 renders the stored URI string as text in the default theme text style. Any other
 * kind only skips its group when the composer says not to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {
    public final byte kind;
    public final Object value;

    public ContentLambda4(final String uri) {
        this.kind = 0;
        this.value = uri;
    }

    public ContentLambda4(final Scope scope, final Object value) {
        this.kind = 1;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final String uri = (String)this.value;
                final ComposerHandle composer = (ComposerHandle)o;
                final int intValue = (Integer)o2;
                // Runs only when the composer agrees: bit 0 of the int is passed on, and the
                // second flag is whether the low two bits differ from 2, so n = 2 gives 0 and
                // false while n = 3 gives 1 and true.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    ComposeText.text(uri, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeDefaults.DEFAULT.textStyle, composer, 0, 0, 131070);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                final ComposerHandle composer = (ComposerHandle)o;
                final int intValue2 = (Integer)o2;
                if (composer.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    throw null;
                }
                composer.skipCurrentGroup();
                return Unit.INSTANCE;
            }
        }
    }
}
