/*
 * Click listener whose action depends on the kind byte. Kind 0 asks a CrashReporterActivity to
 * submit its report if checked, passing in a MultiRunnable of kind 0 over that activity. Any other
 * kind calls onClicked on a ClickHandler2.
 */
package unnamed;

import android.view.View;

import mozilla.components.lib.crash.prompt.CrashReporterActivity;

public final class CrashReporterClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public CrashReporterClickListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        Object captured = this.target;
        switch (kind) {
            case 0:
                CrashReporterActivity activity = (CrashReporterActivity) captured;
                activity.submitReportIfChecked(new MultiRunnable(activity, (byte) 0));
                return;
            default:
                ((ClickHandler2) captured).onClicked();
                return;
        }
    }
}
