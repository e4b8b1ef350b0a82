/*
 * Zero-argument function over a Context whose body depends on kind. Kind 0 dispatches a
 * secret-settings state change to the app store from the context's components and returns Unit.
 * Any other kind builds a new Session from the application context.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.state.AppAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextThunk implements Function0 {
    public ContextThunk(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte index = this.kind;
        Context context = this.context;
        switch (index) {
            case 0: {
                ContextKt.getComponents(context).getAppStore().dispatch(new AppAction.SecretSettingsStateChange());
                return Unit.INSTANCE;
            }
            default: {
                // requireNonNull throws NullPointerException at once if there is no application
                // context.
                return new Session(Objects.requireNonNull(context.getApplicationContext()), null, null, 14);
            }
        }
    }

    public final byte kind;
    public final Context context;
}
