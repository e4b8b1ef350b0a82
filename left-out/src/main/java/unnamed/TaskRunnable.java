/*
 * Runs one of three tasks chosen by the method byte. 0 finishes the host's ActionMode if one is
 * set, 1 passes params as a String to XPCOMEventTarget.h0, and any other value calls a() on
 * params.
 */
package unnamed;

import android.view.ActionMode;

import org.mozilla.gecko.util.XPCOMEventTarget;

public final class TaskRunnable implements Runnable {
  public final byte method;
  public final Object params;

  /**
   * params must have the type that method expects, or run throws ClassCastException.
   */
  public TaskRunnable(Object params, byte method) {
    super();
    this.method = method;
    this.params = params;
  }

  @Override
  public final void run() {
    byte method = this.method;
    switch(method) {
      case 0: {
        ActionMode actionMode = ((ActionModeHost) this.params).actionMode;
        // A host without an active ActionMode is left untouched.
        if(actionMode != null) {
          actionMode.finish();
        }
        return;
      }
      case 1: {
        XPCOMEventTarget.h0((String) this.params);
        return;
      }
      default: {
        ((io.sentry.android.core.internal.modules.a) this.params).a();
        return;
      }
    }
  }
}
