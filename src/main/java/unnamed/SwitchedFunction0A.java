/*
 * No-argument function whose branch is picked by kind, with target cast to the type that kind
 * expects. Kind 0 sets an experiment observer to false, 1 resolves a composer scope, 2 runs a
 * wrapped function, and 3 returns Onboarding.a applied to the target. Kind 4 opens the system
 * app-details settings screen for this app. Every other kind selects all text in a text selection
 * state.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import org.mozilla.focus.nimbus.Onboarding;
import org.mozilla.focus.settings.permissions.permissionoptions.SitePermissionOptionsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedFunction0A implements Function0 {
    public final byte kind;
    public final Object target;

    public SwitchedFunction0A(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((ExperimentObserver) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                return ((ComposerScope) obj).resolve();
            case 2:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 3:
                return Onboarding.a((Onboarding) obj);
            case 4:
                SitePermissionOptionsFragment fragment = (SitePermissionOptionsFragment) obj;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" scheme with the app's own package name tells the settings screen
                // which app to show.
                intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            default:
                TextSelectionState state = (TextSelectionState) obj;
                // The range 0 to the text length selects everything, e.g. text "abc" gives 0..3.
                EditorValue newValue = TextSelectionState.createValue(state.getTextValue().content, TextRanges.pack(0, state.getTextValue().content.text.length()));
                // The change listener gets the new value first. Then the same selection is stored
                // in selectionHolder and copied into pendingValue, and the selection is marked
                // active.
                state.onValueChange.invoke(newValue);
                long j = newValue.selection;
                state.selectionHolder = new DurationHolder(j);
                state.pendingValue = EditorValue.copy(state.pendingValue, null, j, 5);
                state.setSelectionActive(true);
                return Unit.INSTANCE;
        }
    }
}
