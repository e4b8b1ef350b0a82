/*
 * Supplies one of five values chosen by kind from the stored object: a BrowserFragment's provided
 * value, a Gateway on the application context, a NoteFragment's additional_note argument, the
 * client from Components, or the notifications delegate from a MediaSessionService's application
 * components. The stored object must match the type cast for its kind, or invoke throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import org.mozilla.focus.Components;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.fragment.BrowserFragment;
import org.mozilla.focus.media.MediaSessionService;
import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
    public final byte kind;
    public final Object context;

    public ProviderSupplier(Object delegate, byte kind) {
        this.kind = kind;
        this.context = delegate;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object context = this.context;
        switch (kind) {
            case 0:
                return BrowserFragment.provide((BrowserFragment) context);
            case 1:
                Context appContext = (Context) context;
                // requireNonNull throws if there is no application context.
                return new Gateway(Objects.requireNonNull(appContext.getApplicationContext()));
            case 2:
                NoteFragment fragment = (NoteFragment) context;
                // Yields null when the arguments hold no additional_note string.
                return fragment.requireArguments().getString("additional_note");
            case 3:
                Components components = (Components) context;
                return components.getClient();
            default:
                MediaSessionService mediaSessionService = (MediaSessionService) context;
                int notificationId = MediaSessionService.notificationId;

                return ContextKt.getApplication(mediaSessionService).getComponents().getNotificationsDelegate();
        }
    }
}
