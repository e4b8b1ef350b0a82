/*
 * Fragment-bound supplier whose byte mode picks the action. Mode 0 acts on the host activity's
 * back-pressed dispatcher and returns Unit. Any other mode returns the initial Date stored in the
 * fragment's arguments.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;

import org.mozilla.focus.settings.BaseComposeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentDateSupplier implements Function0 {
    public final byte mode;
    public final androidx.fragment.app.w fragment;

    public FragmentDateSupplier(androidx.fragment.app.w fragment, byte by) {
        this.mode = by;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        androidx.fragment.app.w fragment = this.fragment;
        switch (mode) {
            case 0:
                // Mode 0 requires a BaseComposeFragment; a null activity or dispatcher skips the
                // b().a() call but still returns Unit.
                HostActivity activity = ((BaseComposeFragment) fragment).getActivity();
                if (activity != null) {
                    cp5 onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.b().a();
                    }
                }

                return Unit.INSTANCE;
            default:
                // Other modes cast the fragment to ArgumentsHolder and use requireArguments; the
                // Serializable under KEY_INITIAL_DATE is cast to Date, so any other stored type
                // throws ClassCastException.
                Serializable serializable = BundleAccessor.getSerializable(
                        "KEY_INITIAL_DATE",
                        ((ArgumentsHolder) fragment).requireArguments()
                );
                return (Date) serializable;
        }
    }
}
