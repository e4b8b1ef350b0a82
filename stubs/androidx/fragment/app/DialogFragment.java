// Stand-in for AndroidX DialogFragment (androidx.fragment:fragment): a fragment whose view is shown
// in its own dialog window.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    private Dialog dialog;
    private boolean cancelable = true;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public final Dialog getDialog() {
        return dialog;
    }

    public final Dialog requireDialog() {
        if (dialog == null) {
            throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        }
        return dialog;
    }

    /** Attaches the fragment to the manager's activity and shows its view in its dialog. */
    public void show(FragmentManager manager, String tag) {
        manager.attach(this);
        onCreate(null);
        dialog = onCreateDialog(null);
        view = onCreateView(LayoutInflater.from(host), null, null);
        if (view != null) {
            dialog.setContentView(view);
            onViewCreated(view, null);
        }
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    /** Shows the dialog as {@link #show} does; this stand-in's show is already done when it returns. */
    public void showNow(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Whether a back press or a touch outside cancels the dialog. */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        detach();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void detach() {
        if (host == null) {
            return;
        }
        onDestroyView();
        view = null;
        added = false;
        host = null;
    }
}
