/*
 * Answers, for a given URL, whether links should open in an external app.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.ext.ContextKt;

public final class OpenLinksSetting implements Function1 {
   public final Context context;

   public OpenLinksSetting(Context context) {
      this.context = context;
   }

   @Override
   public final Object invoke(Object url) {
      ((String)url).getClass();
      // The URL is only null-checked. The answer comes from the current settings, so every URL
      // gets the same value at any given moment.
      return ContextKt.getSettings(this.context).getOpenLinksInExternalApp();
   }
}
