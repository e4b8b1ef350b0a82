/*
 * Runs one of three deferred actions, chosen by kind, on two stored objects whose types depend on
 * that kind, so the constructor arguments must match the kind or the casts fail. Kind 0 commits
 * the text typed in the toolbar's autocomplete field, kind 1 passes an alert prompt and its
 * GeckoResult to AutocompleteHelper.handle, and any other kind passes a metric and a sample list
 * to MemoryDistributionMetricType.c.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import mozilla.components.browser.toolbar.BrowserToolbar;
import mozilla.components.ui.autocomplete.InlineAutocompleteEditText;
import mozilla.telemetry.glean.private_.MemoryDistributionMetricType;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker3 implements Function0 {
   public final byte kind;
   public final Object first;
   public final Object second;

   public ActionInvoker3(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            InlineAutocompleteEditText editText = (InlineAutocompleteEditText)this.first;
            ToolbarCommitHandler handler = (ToolbarCommitHandler)this.second;
            InlineAutocompleteEditText.a autocompleteResult = editText.getAutocompleteResult();
            Map metadata;
            // The commit fact's metadata records whether the text was autocompleted; when it was,
            // a "source" entry from the result's b field is added.
            if (autocompleteResult == null) {
               metadata = Collections.singletonMap("autocomplete", Boolean.FALSE);
            } else {
               Boolean autocompleted = Boolean.TRUE;
               String source = autocompleteResult.b;
               metadata = MapsKt.mapOf(new Pair[]{new Pair<>("autocomplete", autocompleted), new Pair<>("source", source)});
            }

            FactCollector.collect(new FactEvent(FeatureComponent.BROWSER_TOOLBAR, UserAction.COMMIT, "toolbar", null, metadata));
            BrowserToolbar toolbar = handler.toolbar;
            String url = editText.getText().toString();
            Function1 commitListener = toolbar.o;
            // With no listener in the toolbar's o, or one returning true for the URL, the toolbar
            // switches to display mode; a listener returning false keeps the current mode.
            if (commitListener == null || (Boolean)commitListener.invoke(url)) {
               toolbar.setDisplayMode(BrowserToolbar.Mode.DISPLAY);
            }

            return Unit.INSTANCE;
         case 1:
            GeckoSession.PromptDelegate.AlertPrompt prompt = (GeckoSession.PromptDelegate.AlertPrompt)this.first;
            GeckoResult result = (GeckoResult)this.second;
            AutocompleteHelper.handle(prompt, result);
            return Unit.INSTANCE;
         default:
            MemoryDistributionMetricType metric = (MemoryDistributionMetricType)this.first;
            List samples = (List)this.second;
            return MemoryDistributionMetricType.c(metric, samples);
      }
   }
}
