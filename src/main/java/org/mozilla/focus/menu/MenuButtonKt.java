package org.mozilla.focus.menu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.mozilla.focus.R$string;
import unnamed.ComposeRecomposer;
import unnamed.ExperimentObserver;
import unnamed.IconButtons;
import unnamed.MenuThemeInvoker;
import unnamed.Modifier2;

public final class MenuButtonKt {
    private MenuButtonKt() {
    }

    /**
     * The menu button: a click opens the menu, which shows the content in the menu theme; a
     * second click, or a click on one of the menu's items once the item has run, closes it. The
     * stand-in draws no tint.
     */
    public static void MenuButton_3J_VO9M(long tint, Function2 content, ComposeRecomposer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeRecomposer.Companion.EMPTY) {
            remembered = new ExperimentObserver<>(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        ExperimentObserver<Boolean> expanded = (ExperimentObserver<Boolean>) remembered;
        IconButtons.iconButton(() -> {
            expanded.setValue(!expanded.getValue());
            return Unit.INSTANCE;
        }, composer.getContext().getString(R$string.content_description_menu), Modifier2.Companion.INSTANCE, null,
                true, null, (Function2) (c, flags) -> Unit.INSTANCE, composer, 0, 16);
        if (expanded.getValue()) {
            List<ComposeRecomposer.Node> shown = composer.currentNode().children;
            int first = shown.size();
            new MenuThemeInvoker((ComposableLambdaImpl) content, 0).invoke(composer, changed);
            for (ComposeRecomposer.Node item : shown.subList(first, shown.size())) {
                Function0 action = item.onClick;
                if (action != null) {
                    item.onClick = () -> {
                        action.invoke();
                        expanded.setValue(false);
                        return Unit.INSTANCE;
                    };
                }
            }
        }
    }
}
