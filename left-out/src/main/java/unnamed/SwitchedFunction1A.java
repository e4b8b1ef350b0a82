/*
 * One-argument callback whose branch is picked by kind. first and second hold the objects captured
 * for that branch and are cast on each call. Kind 0 answers an address autocomplete request with
 * the chosen address. Kind 1 handles dismissal of a prompt request. Every other kind forwards a
 * route request to the router's handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import mozilla.components.concept.storage.Address;

import org.mozilla.geckoview.Autocomplete;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;

public final class SwitchedFunction1A implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public SwitchedFunction1A(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (b) {
            case 0:
                GeckoSession.PromptDelegate.AutocompleteRequest autocompleteRequest = (GeckoSession.PromptDelegate.AutocompleteRequest) obj3;
                GeckoResult geckoResult = (GeckoResult) obj2;
                Address it = (Address) obj;
                it.getClass();
                // Only a request that is not yet complete is confirmed, and the pending result is
                // completed with that confirm response.
                if (!autocompleteRequest.isComplete()) {
                    Autocomplete.AddressSelectOption addressSelectOption = new Autocomplete.AddressSelectOption(AddressConversions.toGeckoAddress(it));
                    geckoResult.complete(autocompleteRequest.confirm(addressSelectOption));
                }
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj3;
                PromptResultListener promptResultListener = (PromptResultListener) obj2;
                PromptFeatureState promptFeatureState = promptResultListener.promptState;
                PromptRequest it2 = (PromptRequest) obj;
                it2.getClass();
                String str = "";
                // The Kotlin simple name of the request's class labels the cancel telemetry, with
                // the empty string used when the name is null or empty.
                String name = ReflectionFactory.getKotlinClass(it2.getClass()).getSimpleName();
                if (name != null && name.length() != 0) {
                    str = name;
                }
                PromptTelemetry.record(PromptAction.CANCEL, str);
                // Plain prompts are just dismissed. Checkbox prompts first store the inverse of
                // the captured flag in the feature state's enabled field. Other cancellable
                // prompts are dismissed, and tracked ones also set wasDismissed. Requests of any
                // other type only get the telemetry record.
                if (it2 instanceof PromptRequest.PlainPrompt) {
                    ((PromptRequest.PlainPrompt) it2).onDismiss.invoke();
                } else if (it2 instanceof PromptRequest.CheckboxPrompt) {
                    bool.getClass();
                    // Example: a captured true sets enabled to false. The flag must be non-null in
                    // these branches.
                    promptFeatureState.enabled = !bool.booleanValue();
                    ((PromptRequest.CheckboxPrompt) it2).onDismiss.invoke();
                } else if (it2 instanceof PromptRequest.CheckboxConfirmPrompt) {
                    bool.getClass();
                    promptFeatureState.enabled = !bool.booleanValue();
                    ((PromptRequest.CheckboxConfirmPrompt) it2).onDismiss.invoke();
                } else if (it2 instanceof PromptRequest.CancellablePrompt) {
                    if (it2 instanceof PromptRequest.TrackedCancellablePrompt) {
                        promptResultListener.wasDismissed = true;
                    }
                    ((PromptRequest.CancellablePrompt) it2).getOnDismiss().invoke();
                }
                return Unit.INSTANCE;
            default:
                RequestRouter requestRouter = (RequestRouter) obj3;
                RouteContext routeContext = (RouteContext) obj2;
                RouteRequest it3 = (RouteRequest) obj;
                it3.getClass();
                // The handler's dispatch result is returned unchanged.
                return requestRouter.handler.dispatch(it3, routeContext);
        }
    }
}
