/*
 * Records the name of the currently selected default search engine in a Glean string metric, then
 * lets the activation ping decide whether to send. The engine passed in only decides whether the
 * name is recorded; the name itself is read from the application's store state, not from that
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import mozilla.telemetry.glean.private_.StringMetricType;

import org.mozilla.focus.FocusApplication;
import org.mozilla.focus.GleanMetrics.Browser;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.telemetry.GleanMetricsService;
import kotlin.Unit;

public final class DefaultSearchEngineUpdater implements Function1 {
   public final FocusApplication application;
   public final GleanMetricsService service;

   public DefaultSearchEngineUpdater(GleanMetricsService service, FocusApplication application) {
      this.service = service;
      this.application = application;
   }

   @Override
   public final Object invoke(Object engine) {
      if ((SearchEngine)engine != null) {
         StringMetricType defaultSearchEngine = Browser.defaultSearchEngine();
         ExtensionState state = (ExtensionState) ContextKt.getApplication(this.application).getComponents().getStore().getState();
         SearchEngine selected = SearchEngines.findSelected(state.searchState);
         String name;
         if ((selected != null ? selected.type : null) == SearchEngine.Type.CUSTOM) {
            name = "custom";
         } else if (selected != null) {
            name = selected.name;
            if (name == null) {
               name = "<none>";
            }
         } else {
            name = "<none>";
         }

         defaultSearchEngine.set(name);
      }

      // Runs even when the argument is null, so the ping check happens on every call.
      this.service.activationPing.checkAndSend();
      return Unit.INSTANCE;
   }
}
