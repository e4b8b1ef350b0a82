/*
 * Byte-mode supplier over one source object whose type must suit the mode: Messaging for 0, a
 * Fragment for 1, and a ComparableHolder for any other value.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.collections.EmptyList;
import mozilla.components.service.nimbus.messaging.Messaging;
import kotlin.jvm.functions.Function0;

public final class MessagingProviderFactory implements Function0 {
    public final byte mode;
    public final Object source;

    public MessagingProviderFactory(Object messaging, byte by) {
        this.mode = by;
        this.source = messaging;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                return Messaging.i((Messaging) source);
            case 1:
                // Mode 1 reads a ProviderKey parcelable list under KEY_PROVIDERS from the
                // fragment's required arguments.
                Object result = BundleAccessor.getParcelableList(
                        ((Fragment) source).requireArguments(),
                        ProviderKey.class,
                        "KEY_PROVIDERS"
                );

                // When no provider list is stored, the empty list is returned, so callers never
                // receive null.
                if (result == null) {
                    EmptyList emptyList = EmptyList.INSTANCE;
                    return emptyList;
                } else {
                    return result;
                }
            default:
                ComparableHolder comparable = (ComparableHolder) source;
                int priorityA = comparable.first.getIntValue();
                int priorityB = comparable.second.getIntValue();

                // Returns a Boolean: priorities 2 and 5 give true, while 5 and 5 give false, so
                // ties do not count as less.
                return priorityA < priorityB;
        }
    }
}
