/*
 * Launches the classification's intent as an activity through a PendingIntent, using a request
 * code taken from the classified text.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextClassificationIntentAction implements Function0 {
    public final Context context;
    public final TextClassification textClassification;

    public TextClassificationIntentAction(Context context, TextClassification textClassification) {
        this.context = context;
        this.textClassification = textClassification;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TextClassification textClassification = this.textClassification;
        String text = textClassification.getText();
        // Different texts usually hash to different request codes, so their PendingIntents are
        // kept apart instead of matching one another; null text always uses 0.
        int requestCode = text != null ? text.hashCode() : 0;
        Intent intent = textClassification.getIntent();
        // The context must be able to start activities, because getActivity builds an
        // activity-launching PendingIntent from it.
        IntentLauncher.send(PendingIntent.getActivity(this.context, requestCode, intent, 201326592));
        return Unit.INSTANCE;
    }
}
