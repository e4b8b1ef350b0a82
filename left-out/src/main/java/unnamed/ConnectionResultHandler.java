/*
 * Forwards permission and connection results to the owning ResultRegistry's result listener;
 * hasPermission reports SUCCESS to that listener and always answers true.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectionResultHandler extends PermissionResultHandler {
	 public final ResultRegistry owner;

	 public ConnectionResultHandler(ResultRegistry f1, int i, Bundle bundle) {
		  super(f1, i, bundle);
		  this.owner = f1;
	 }

	 @Override
	 public final boolean hasPermission() {
		  this.owner.resultListener.onResult(ResultEvent.SUCCESS);
		  return true;
	 }

	 @Override
	 public final void emitEvent(ResultEvent t) {
		  this.owner.resultListener.onResult(t);
		  System.currentTimeMillis();
	 }
}
