/*
 * No-argument function whose result is chosen by the kind byte: it runs a report callback, reads a
 * message id from fragment arguments, unwraps a ready deferred result, reads settings, or creates
 * an input connection for a view.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.inputmethod.BaseInputConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredValueSupplier implements Function0 {
    public final byte kind;
    public final Object payload;

    public DeferredValueSupplier(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Function0 report = (Function0) payload;
                report.invoke();
                return Unit.INSTANCE;

            case 1:
                BaseBundle args = ((MessageFragment) payload).getArguments();
                Integer message = null;
                if (args != null) {
                    // getInt returns 0 for a missing key, so arguments without the message still
                    // yield 0 rather than null.
                    message = args.getInt("KEY_MESSAGE");
                } else {
                    // Without arguments there is no message: this throws.
                    Errors.illegalState("Required value was null.");
                }
                return message;

            case 2:
                DeferredResults.Ready deferred = (DeferredResults.Ready) (DeferredResults.Result) payload;
                return deferred.value;

            case 3:
                SettingsRepo repo = (SettingsRepo) payload;
                return SettingsRepo.read(repo);

            default:
                InputViewHolder holder = (InputViewHolder) payload;
                // The false flag makes a connection that is not a full editor over the holder's
                // view.
                return new BaseInputConnection(holder.view, false);
        }
    }
}
