/*
 * Applies one of four callbacks, chosen by action, to the invoked value, using two stored objects
 * whose types depend on that action. Action 0 records an installed web extension, 1 stores a
 * transformed snapshot in an observer, 2 forwards a change event to a dispatcher, and the rest run
 * a pre-close step and may close a scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.mozilla.geckoview.WebExtension;

public final class MultiActionFunction3 implements Function1 {
   public final byte action;
   public final Object first;
   public final Object second;

   public MultiActionFunction3(Object first, Object second, byte action) {
      this.action = action;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.action) {
         case 0: {
            WebCompatInstaller installer = (WebCompatInstaller)this.first;
            Function1 callback = (Function1)this.second;
            WebExtension extension = (WebExtension)value;
            installer.logger.info("Installed extension: " + extension.id, null);
            // Both installer callbacks, the static map entry under the fixed extension ID and the
            // caller's callback run under the installer's lock, so other code locking the same
            // installer cannot interleave with them.
            synchronized(installer) {
               installer.installedCallback.invoke(extension);
               installer.extensionCallback.invoke(extension);
               WebCompatInstaller.installedExtensions.put("webcompat-reporter@mozilla.org", extension);
               callback.invoke(extension);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ExperimentObserver observer = (ExperimentObserver)this.first;
            Function1 transform = (Function1)this.second;
            Object snapshot = value;
            observer.setValue(transform.invoke(snapshot));
            return Unit.INSTANCE;
         }
         case 2: {
            ChangeDispatcher dispatcher = (ChangeDispatcher)this.first;
            ChangeTarget target = (ChangeTarget)this.second;
            ChangeEvent event = (ChangeEvent)value;
            dispatcher.dispatch(target, event);
            return Unit.INSTANCE;
         }
         default: {
            Function0 beforeClose = (Function0)this.first;
            Function0 condition = (Function0)this.second;
            AutoCloseableScope scope = (AutoCloseableScope)value;
            // beforeClose runs first in every case, even when the condition then keeps the scope
            // open.
            beforeClose.invoke();
            // Without a condition the scope is always closed.
            if (condition != null ? ((Boolean)condition.invoke()).booleanValue() : true) {
               scope.close();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
