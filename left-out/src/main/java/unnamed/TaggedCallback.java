/*
 * One-argument callback with three behaviours chosen by kind; each casts the two stored objects to
 * its own types. Kind 0 answers a pending autocomplete prompt with a saved login. Kind 1 forwards
 * to the messaging storage. Any other kind converts a packed size to pixels and stores the result
 * in a holder.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import mozilla.components.service.nimbus.messaging.Message;
import mozilla.components.service.nimbus.messaging.NimbusMessagingStorage;

import org.mozilla.geckoview.Autocomplete;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;

public final class TaggedCallback implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaggedCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                GeckoSession.PromptDelegate.AutocompleteRequest request = (GeckoSession.PromptDelegate.AutocompleteRequest) first;
                GeckoResult result = (GeckoResult) second;
                SavedLogin login = (SavedLogin) value;
                // Throws NullPointerException on a null login before the request is touched.
                login.getClass();
                // Only an incomplete request is confirmed; a completed one leaves result
                // unchanged, and Unit is returned either way.
                if (!request.isComplete()) {
                    // Copies origin, form action origin, realm, username and password from the
                    // saved login into a new login entry, offered as the selected option.
                    result.complete(request.confirm(new Autocomplete.LoginSelectOption(Objects.requireNonNull(new Autocomplete.LoginEntry.Builder()
                            .origin(login.origin).formActionOrigin(login.formActionOrigin).httpRealm(login.httpRealm).username(login.username).password(login.password)
                            .build()))));
                }
                return Unit.INSTANCE;
            case 1:
                return NimbusMessagingStorage.c((NimbusMessagingStorage) first, (Message) second, (MessagingInput) value);
            default:
                PxConverter constraints = (PxConverter) first;
                ExperimentObserver holder = (ExperimentObserver) second;
                PackedSize source = (PackedSize) value;
                // Puts the width in the high 32 bits and the height in the low 32, masking the
                // height so a negative value cannot fill the high half; for example, 10 and 20 px
                // pack to (10L << 32) | 20.
                long packed = (long) constraints.toPx(PackedSize.width(source.packed)) << 32 | constraints.toPx(PackedSize.height(source.packed)) & 0xffffffffL;
                holder.setValue(new IntSizeValue(packed));
                return Unit.INSTANCE;
        }
    }
}
