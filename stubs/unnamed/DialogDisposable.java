// Stand-in for Compose (ui): the disposable result that a dialog's effect returns for its shown dialog.
package unnamed;

public final class DialogDisposable {
    public final ShowableDialog dialog;

    public DialogDisposable(ShowableDialog dialog) {
        this.dialog = dialog;
    }
}
