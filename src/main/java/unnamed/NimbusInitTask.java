/*
 * Runs one of four deferred tasks chosen by the kind byte, casting the two stored objects to the
 * types that case needs. The cases build a positioner through a host request, build the Nimbus
 * experiments client from app settings, copy a value into a MutableValue, or confirm a share
 * prompt. Every throwable, checked or not, leaves unchanged through rethrow.
 */
package unnamed;

import android.content.Context;

import mozilla.appservices.remotesettings.RemoteSettingsService;
import mozilla.components.service.nimbus.NimbusApi;
import mozilla.components.service.nimbus.NimbusBuilder;

import org.json.JSONObject;
import org.mozilla.experiments.nimbus.internal.NimbusServerSettings;
import org.mozilla.focus.Components;
import org.mozilla.focus.R$raw;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.nimbus.FocusNimbus;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NimbusInitTask implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public NimbusInitTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            NimbusServerSettings nimbusServerSettings;
            byte kind = this.kind;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    PositionerHost host = (PositionerHost) first;
                    PositionInput input = (PositionInput) second;
                    PositionerKey positionerKey = host.positionerKey;
                    HostTask task = new HostTask(host, input, (byte) 0);
                    MutableValue mutableValue = new MutableValue<>();
                    // The request is expected to fill mutableValue through ResultCapture before it
                    // returns. The value is read right after, and if it is still null, an
                    // uninitialized-property error for result is raised.
                    host.requests.request("positioner", positionerKey, new ResultCapture(mutableValue, task));
                    Object result = mutableValue.value;
                    if (result != null) {
                        return (Positioner) result;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                case 1:
                    Context context = (Context) first;
                    RemoteSettingsService service = ((Components) second).getRemoteSettingsService().getValue();
                    boolean isFirstRun = ContextKt.getSettings(context).isFirstRun();
                    JSONObject jsonObject = new JSONObject();
                    // The first-run flag goes into the targeting JSON twice, once as a boolean and
                    // once as text, and it is also passed to the builder.
                    jsonObject.put("is_first_run", isFirstRun);
                    jsonObject.put("isFirstRun", String.valueOf(isFirstRun));
                    // The two literals differ, so the app id is klar_android.
                    TargetingInfo targetingInfo = new TargetingInfo(jsonObject, StringsKt.equals("klar", "focus", false) ? "focus_android" : "klar_android");
                    // Without a remote settings service, no server settings are built and null
                    // goes to build. Otherwise the preview setting picks either the nimbus-preview
                    // or the nimbus-mobile-experiments collection.
                    if (service != null) {
                        String collection = ContextKt.getSettings(context).getShouldUseNimbusPreview() ? "nimbus-preview" : "nimbus-mobile-experiments";
                        nimbusServerSettings = new NimbusServerSettings(service, collection);
                    } else {
                        nimbusServerSettings = null;
                    }
                    NimbusBuilder nimbusBuilder = new NimbusBuilder(context);
                    nimbusBuilder.setUrl("https://config.example/");
                    // Errors go to NimbusErrorHandler, initial experiments come from a bundled raw
                    // resource, and loading an experiment gets a timeout of 200.
                    nimbusBuilder.setErrorReporter(new NimbusErrorHandler(context, (byte) 1));
                    nimbusBuilder.setInitialExperiments(R$raw.initial_experiments);
                    nimbusBuilder.setTimeoutLoadingExperiment(200L);
                    nimbusBuilder.setFirstRun(isFirstRun);
                    nimbusBuilder.setFeatureManifest(FocusNimbus.INSTANCE);
                    return (NimbusApi) nimbusBuilder.build(targetingInfo, nimbusServerSettings);
                case 2:
                    ((MutableValue) first).value = ((ValueSource) second).current();
                    return Unit.INSTANCE;
                default:
                    GeckoSession.PromptDelegate.SharePrompt prompt = (GeckoSession.PromptDelegate.SharePrompt) first;
                    GeckoResult promptResult = (GeckoResult) second;
                    // A prompt that is already complete is left alone, so its result is never
                    // completed twice; otherwise choice 0 is confirmed.
                    if (!prompt.isComplete()) {
                        promptResult.complete(prompt.confirm(0));
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            // Failures leave unwrapped, so callers see the original exception type.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
