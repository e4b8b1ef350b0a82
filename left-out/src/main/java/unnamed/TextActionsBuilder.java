/*
 * Fills a ContentBuilder with entries for the model's actions, in list order. Text actions become
 * items with a label and, when their level is nonzero, an icon. Classification actions become
 * items only on Android P and later and only when a context is present, using either a chosen
 * remote action or the classification's default intent. DefaultHolder actions add a shared
 * placeholder, and actions of any other type add nothing.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextActionsBuilder implements Function1 {
    public TextActionsBuilder(ActionModel model, Context context, AutoCloseableScope getScope) {
        this.model = model;
        this.context = context;
        this.getScope = getScope;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentBuilder builder = (ContentBuilder) obj;

        List items = this.model.actions;
        int size = items.size();

        for (int i = 0; i < size; i++) {
            ActionItem action = (ActionItem) items.get(i);
            // Starts null for each action and stays null unless a branch below builds one, in
            // which case addItem receives no icon.
            ExtensionDefaults icon = null;

            if (action instanceof TextAction) {
                TextAction textAction = (TextAction) action;
                TextActionLambda label = new TextActionLambda(textAction, (byte) 0);

                // Only a nonzero level gets an icon, built around a SimpleDoNotDisturbAction for
                // this action.
                if (textAction.level != 0) {
                    SimpleDoNotDisturbAction simpleDoNotDisturbAction = new SimpleDoNotDisturbAction(textAction);
                    icon = new ExtensionDefaults(-1930700965, true, simpleDoNotDisturbAction);
                }

                ContentBuilder.addItem(builder, label, icon, new ActionContentLambda(textAction, this.getScope, (byte) 0), 6);

            } else if (action instanceof ClassificationAction) {
                // TextClassification.getActions needs API 28 (Android P), so earlier releases skip
                // these actions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    continue;
                }
                ClassificationAction classificationAction = (ClassificationAction) action;

                Context context = this.context;

                // A null context skips the action on both paths, though only the default path
                // passes the context on.
                if (context == null) {
                    continue;
                }

                int index = classificationAction.index;
                TextClassification classification = (TextClassification) classificationAction.classification;
                Drawable icon3 = (Drawable) classificationAction.icon;

                // A negative index means no remote action was chosen; fall back to the default intent
                if (index < 0) {
                    ClassificationContent classificationContent = new ClassificationContent(classification, (byte) 2);

                    if (icon3 != null) {
                        IconSupplier iconSupplier = new IconSupplier(icon3);
                        icon = new ExtensionDefaults(-1123224187, true, iconSupplier);
                    }

                    ContentBuilder.addItem(builder, classificationContent, icon, new TextClassificationIntentAction(context, classification), 6);
                } else {
                    // For example, index 1 picks the second remote action; an index at or past the
                    // list's size throws IndexOutOfBoundsException.
                    RemoteAction remoteAction = (RemoteAction) classification.getActions().get(index);
                    RemoteActionContent remoteActionContent = new RemoteActionContent(remoteAction);

                    if (icon3 != null) {
                        IconLambda iconLambda = new IconLambda(icon3);
                        icon = new ExtensionDefaults(1106162332, true, iconLambda);
                    }

                    ContentBuilder.addItem(builder, remoteActionContent, icon, new RemoteActionLambda(remoteAction, (byte) 3), 6);
                }

            } else if (action instanceof DefaultHolder) {
                // Added straight to the items list rather than through addItem, so no label, icon
                // or handler is attached.
                builder.items.add(ContentPlaceholder.contentPlaceholder);
            }
        }
        return ln8.a;
    }

    public final ActionModel model;
    public final Context context;
    public final AutoCloseableScope getScope;
}
