/*
 * Wraps another KeyListener and passes every call through to it, except that onKeyDown first
 * offers delete and forward-delete presses to DeleteKeyHandler. When that handler reports the key
 * handled, the meta state in the editable is adjusted and the delegate never sees the press;
 * otherwise the delegate processes it as usual.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class MetaKeyFilterListener implements KeyListener {
   public final KeyListener delegate;

   public MetaKeyFilterListener(KeyListener keyListener) {
      this.delegate = keyListener;
   }

   @Override
   public final void clearMetaKeyState(View view, Editable editable, int states) {
      this.delegate.clearMetaKeyState(view, editable, states);
   }

   @Override
   public final int getInputType() {
      return this.delegate.getInputType();
   }

   @Override
   public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
      // 67 is the delete key, 112 the forward delete key.
      boolean handled;
      // DeleteKeyHandler.handle gets true for forward delete and false for backward delete; any
      // other key code leaves handled false and goes straight to the delegate.
      if (keyCode != 67) {
         if (keyCode != 112) {
            handled = false;
         } else {
            handled = DeleteKeyHandler.handle(editable, event, true);
         }
      } else {
         handled = DeleteKeyHandler.handle(editable, event, false);
      }

      if (handled) {
         // Releases meta keys that were pressed only once, so a shift tapped before delete does
         // not carry over to the next key.
         MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
         return true;
      }

      return this.delegate.onKeyDown(view, editable, keyCode, event);
   }

   @Override
   public final boolean onKeyOther(View view, Editable editable, KeyEvent event) {
      return this.delegate.onKeyOther(view, editable, event);
   }

   @Override
   public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
      return this.delegate.onKeyUp(view, editable, keyCode, event);
   }

   public static final class MetaKeyHelper {
   }
}
