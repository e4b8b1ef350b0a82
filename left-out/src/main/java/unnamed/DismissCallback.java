/*
 * One-argument function with two behaviours chosen by kind. Kind 0 runs the toolbar integration's
 * dismiss handler and returns Unit. Any other kind returns whether the given entry belongs to the
 * stored owner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.browser.integration.BrowserToolbarIntegration;
import kotlin.Unit;

public final class DismissCallback implements Function1 {
    public final byte kind;
    public final Object target;

    public DismissCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                BrowserToolbarIntegration browserToolbarIntegration = (BrowserToolbarIntegration) target;
                ((Boolean) value).getClass();
                BrowserToolbarIntegration._access$onDismissEraseTabsCfr(browserToolbarIntegration);
                return Unit.INSTANCE;
            default:
                EntryOwner owner = (EntryOwner) target;
                // Uses an identity check, so an equal but distinct owner instance gives false.
                return Boolean.valueOf(((Entry) value).owner == owner);
        }
    }
}
