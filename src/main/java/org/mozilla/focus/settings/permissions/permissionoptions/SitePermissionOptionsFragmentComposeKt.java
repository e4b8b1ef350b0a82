/*
 * Draws the option list of one site permission and stores the option the user picks.
 * OptionsPermissionList reads the option stored for the origin. Then, for each option, it emits a
 * group keyed by that option's ordinal, holding a row that is marked when it equals the stored
 * option. A click goes through one shared callback, which stores the option and calls onChange
 * only while enabled is true. Each row is a clickable node whose text is drawn by the padded text
 * item.
 */
package org.mozilla.focus.settings.permissions.permissionoptions;

import android.content.Context;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.mozilla.focus.settings.permissions.SitePermissionOption;
import unnamed.Clickables;
import unnamed.ComposeNodes;
import unnamed.ComposeRecomposer;
import unnamed.ComposeText;
import unnamed.ComposerUpdater;
import unnamed.Modifier2;
import unnamed.PaddingModifiers;
import unnamed.PermissionOptionsLambda;
import unnamed.SitePermissionOptionLambda;

public final class SitePermissionOptionsFragmentComposeKt {
    private SitePermissionOptionsFragmentComposeKt() {
    }

    /**
     * The options of a permission, the one stored for the sites of origin marked; while enabled, a
     * click on an option stores it and calls onChange.
     */
    public static void OptionsPermissionList(ArrayList items, SitePermission permission, String origin, Function0 onChange, boolean enabled,
            ComposeRecomposer composer, int changed) {
        // When the changed flags allow a skip, the previous output is kept and no database read is
        // made.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return;
        }
        Context context = composer.getContext();
        // A blocking database read on each executed composition; with no stored row the result is
        // ask-to-allow.
        SitePermissionOption chosen = SitePermissionOptionsFragment.Companion.chosenOption(context, permission, origin);
        // All rows share this callback. When enabled is false it ignores clicks, even though each
        // row's clickable is still switched on.
        Function1 onSelected = option -> {
            if (enabled) {
                SitePermissionOptionsFragment.Companion.store(context, permission, origin, (SitePermissionOption) option);
                // onChange runs after store returns, and store blocks until the write is done, so
                // a redraw started by onChange reads the new choice.
                onChange.invoke();
            }
            return Unit.INSTANCE;
        };
        for (Object item : items) {
            SitePermissionOption option = (SitePermissionOption) item;
            // Keying each group by the option's ordinal ties its slots to that option, not to its
            // place in the list.
            composer.startGroup(option.ordinal());
            new SitePermissionOptionLambda(option, option == chosen, onSelected, 0).invoke(composer, 0);
            composer.endGroup();
        }
    }

    /** One option: its title, marked when selected; a click hands the option to onSelected. */
    public static Object SitePermissionOptionRow(byte flags, ComposeRecomposer composer, Function1 onSelected, SitePermissionOption option,
            boolean selected) {
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // For example, a selected BLOCKED row shows the filled marker before its title, and
            // each unselected row shows the hollow one.
            String title = (selected ? "● " : "○ ") + composer.getContext().getString(option.getTitleId());
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MODIFIER, Clickables.clickable(Modifier2.Companion.INSTANCE, true, () -> {
                onSelected.invoke(option);
                return Unit.INSTANCE;
            }));
            new PermissionOptionsLambda(title, 0, 16.0f, 0, 0).invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The text of an option, padded by padding dp. */
    public static Object permissionOptionItem(float padding, int changed, short changed1, byte defaults, ComposeRecomposer composer, String text) {
        // If the flags allow a skip, the earlier text is kept; otherwise the text is drawn with
        // the given padding on every side.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeText.render(text, PaddingModifiers.padding(Modifier2.Companion.INSTANCE, padding), 0L, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
