// Stand-in for Compose (ui): the disposable result that a dialog's effect returns for its shown
// dialog; nothing disposes it, so it keeps no dialog.
package unnamed;

public final class DialogDisposable {
    public DialogDisposable(ShowableDialog dialog) {
    }
}
