/*
 * Runs one of three jobs, chosen by the kind byte, and casts target to match. Kind 0 does a
 * Compose semantics pass on an accessibility delegate. Kind 1 hides a ContentLoadingProgressBar.
 * Any other kind invokes an optional callback held in an ObjectHolder. A target of the wrong type
 * for its kind fails with ClassCastException.
 */
package unnamed;

import android.os.Trace;

import androidx.core.widget.ContentLoadingProgressBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableTask implements Runnable {
	public final byte kind;
	public final Object target;


	public RunnableTask(Object target, byte kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		byte kind = this.kind;
		Object target = this.target;

		switch (kind) {
			case 0:
				{
					SemanticsAccessibilityDelegate delegate = (SemanticsAccessibilityDelegate) target;
					// Layout runs before the semantics check, and each runs in its own trace
					// section. The finally blocks end each section even when the call throws, so
					// begin and end stay paired.
					Trace.beginSection("Compose:semantics:measureAndLayout");
					try {
						delegate.view.measureAndLayout(true);
						Unit unit = Unit.INSTANCE;
					} finally {
						Trace.endSection();
					}
					Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
					try {
						delegate.checkForSemanticsChanges();
					} finally {
						Trace.endSection();
					}
					// The flag is cleared only after both steps return; if either throws, it stays
					// true.
					delegate.semanticsCheckScheduled = false;
					return;
				}
			case 1:
				{
					ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
					int ignored = ContentLoadingProgressBar.o;
					// The value 8 is View.GONE, so the bar is hidden and takes no layout space.
					progressBar.setVisibility(8);
					return;
				}
			default:
				{
					Function0 callback = (Function0) ((ObjectHolder) target).value;
					// The holder may hold null, in which case nothing runs.
					if (callback != null) {
						callback.invoke();
					}
					return;
				}
		}
	}
}
