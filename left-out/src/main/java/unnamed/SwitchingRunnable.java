/*
 * Packs a tag byte and two untyped operands into one no-argument callback; invoke casts the
 * operands to the types the tag selects, so each tag must be paired with matching objects or
 * invoke fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 passes the report to the handler, kind 1 runs the action and then closes the dialog, and
 * any other kind saves the string.
 */
public final class SwitchingRunnable implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public SwitchingRunnable(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                ReportHandler reportHandler = (ReportHandler) first;
                ErrorReport errorReport = (ErrorReport) second;
                reportHandler.onReport.invoke(errorReport);
                return Unit.INSTANCE;
            case 1:
                Function0 actionSupplier = (Function0) first;
                DialogHost.Dialog dialog = (DialogHost.Dialog) second;
                actionSupplier.invoke();
                ((DialogHost.ShownDialog) dialog).onClose.invoke();
                return Unit.INSTANCE;
            default:
                // Unlike the other kinds, this returns the result of save rather than Unit.
                return SettingsRepo.save((SettingsRepo) first, (String) second);
        }
    }
}
