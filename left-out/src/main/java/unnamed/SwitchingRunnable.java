package unnamed;

/**
 * kind 0 passes the report to the handler, kind 1 runs the action and then closes the dialog, and
 * any other kind saves the string.
 */
public final class SwitchingRunnable implements ActionSupplier {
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
                return UnitValue.INSTANCE;
            case 1:
                ActionSupplier actionSupplier = (ActionSupplier) first;
                DialogHost.Dialog dialog = (DialogHost.Dialog) second;
                actionSupplier.invoke();
                ((DialogHost.ShownDialog) dialog).onClose.invoke();
                return UnitValue.INSTANCE;
            default:
                return SettingsRepo.save((SettingsRepo) first, (String) second);
        }
    }
}
