/*
 * Function1 whose action depends on the kind byte; any throwable is rethrown as it is. Kind 0
 * stores a new content size on a PopupLayout. Kind 1 fills a class descriptor for a sealed
 * serializer. Kind 2 follows focus changes on a node. Any other kind asks a SQLite connection
 * whether a workspec row with the captured id matches the query below.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MultiActionFunction implements Function1 {
    public final byte kind;
    public final Object target;

    public MultiActionFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            byte kind = this.kind;
            Object captured = this.target;
            boolean z = false;
            switch (kind) {
                case 0:
                    PopupLayout popupLayout = (PopupLayout) captured;
                    popupLayout.setPopupContentSize_fhxjrPA((IntSize) obj);
                    popupLayout.s();
                    return Unit.INSTANCE;
                case 1:
                    Serializer serializer = (Serializer) captured;
                    ClassDescriptorBuilder buildClassSerialDescriptor = (ClassDescriptorBuilder) obj;
                    buildClassSerialDescriptor.getClass();
                    // The descriptor has two elements, in order: a type string, then a contextual
                    // value descriptor named after the base class (for example Sealed<Shape> for a
                    // base class Shape) whose subclasses come from SealedSubclassesBuilder.
                    ClassDescriptorBuilder.element(buildClassSerialDescriptor, "type", StringSerializer.descriptor);
                    ClassDescriptorBuilder.element(buildClassSerialDescriptor, "value", Descriptors.build("kotlinx.serialization.Sealed<" + serializer.baseClass.simpleName() + ">", SerialKind.Contextual.INSTANCE, new SerialDescriptor[0], new SealedSubclassesBuilder(serializer, (byte) 0)));
                    List list = serializer.annotations;
                    // A null annotation list fails here with NullPointerException instead of being
                    // stored.
                    list.getClass();
                    buildClassSerialDescriptor.annotations = list;
                    return Unit.INSTANCE;
                case 2:
                    FocusableNode node = (FocusableNode) captured;
                    MutableValue focused = node.focusedState;
                    FocusState focusState = (FocusState) obj;
                    // onFocusLost runs only on a change from focused to unfocused, that is, when
                    // focus has just left but the stored state still says focused. The stored
                    // state is updated afterwards so the next event compares against it.
                    if (!focusState.isFocused() && ((Boolean) focused.getValue()).booleanValue()) {
                        node.onFocusLost();
                    }
                    focused.setValue(Boolean.valueOf(focusState.isFocused()));
                    return Unit.INSTANCE;
                default:
                    String str = (String) captured;
                    SQLiteConnection db = (SQLiteConnection) obj;
                    db.getClass();
                    // The query returns one row with a 0 or 1 flag; bindText fills its single
                    // placeholder with the captured id.
                    SQLiteStatement statement = db.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE id=? AND state=0 AND schedule_requested_at<>-1");
                    try {
                        statement.bindText(1, str);
                        // If no row comes back the answer stays false; a nonzero first column
                        // makes it true.
                        if (statement.step() && ((int) statement.getLong(0)) != 0) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    } finally {
                        statement.close();
                    }
            }
        } catch (Throwable th) {
            // Any throwable from the branches leaves unchanged, without being wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
