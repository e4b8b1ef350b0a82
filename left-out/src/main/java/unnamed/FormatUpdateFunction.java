/*
 * Maps a Context2 to a copy made by Context2.copy$default with a new format state. That format
 * state is itself a copy of the old one, built with this object's format and flag. When the
 * context has no format state, null is passed in its place. The input is dereferenced first, so a
 * null input throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FormatUpdateFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        FormatState formatState1;
        Context2 updated = (Context2) obj;
        updated.getClass();

        FormatState formatState = ((Context2) updated).formatState();

        if (formatState != null) {
            FormatInfo formatInfo = this.format;
            formatState1 = FormatState.copy$default(formatState, null, formatInfo, null, null, null, this.flag, null, 891);
        } else {
            formatState1 = null;
        }
        Context2 contextState = Context2.copy$default(updated, null, null, null, null, formatState1, 191);
        return contextState;
    }

    public FormatUpdateFunction( FormatInfo format,  boolean flag) {
        this.format = format;
        this.flag = flag;
    }

    public final FormatInfo format;
    public final boolean flag;
}
