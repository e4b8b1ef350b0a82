/*
 * Composable lambda that renders a preview with fixed parameters through PreviewScaffold. The
 * PreviewInvoker is remembered across recompositions and rebuilt only when the parameters change.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewContent2 implements Function2 {
    public final Object[] parameters;
    public final ContentLambda content;

    public PreviewContent2(ContentLambda content, Object[] objArr) {
        this.parameters = objArr;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer composer = (ComposeRecomposer) obj;
        int intValue = (Integer) obj2;
        int i = PreviewActivity.m;
        // Bit 0 of the changed int, and whether its low two bits differ from 2, decide whether to
        // compose. For example, intValue 2 passes 0 and false.
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            Object[] objArr = this.parameters;
            boolean changed = composer.changed(objArr);
            Object remembered = composer.rememberedValue();
            // A new PreviewInvoker is stored when the parameter array changed or nothing has been
            // remembered yet; otherwise the cached one is reused.
            if (changed || remembered == ComposeRecomposer.Markers.EMPTY) {
                remembered = new PreviewInvoker(this.content, objArr);
                composer.updateRememberedValue(remembered);
            }
            PreviewScaffold.render((Function0) remembered, null, null, 0L, 0L, null, composer, 12582912);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
