/*
 * Text-change callback that clears a shared boolean once the edited text becomes non-empty.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextChangeHandler implements Function1 {
    public final BooleanHolder owner;

    public TextChangeHandler(BooleanHolder holder) {
        this.owner = holder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextEditState textFieldValue = (TextEditState) obj;

        // Empty text leaves the flag unchanged, and this callback never sets it back to true.
        if (textFieldValue.content.inner.base.text.length() > 0) {
            owner.value = false;
        }

        return Unit.INSTANCE;
    }
}
