/*
 * Runs a one-argument callback whose behaviour is picked by kind. Each kind treats target as a
 * different receiver, applies it to the argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker4 implements Function1
{
    public final Object target;
    public final byte kind;
    
    public ActionInvoker4(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Each kind casts target and the argument to different types, so a mismatched kind throws
        // ClassCastException.
        switch (this.kind) {
            // Any kind other than 0, 1 or 2 ends up here and assigns the target string to the
            // argument.
            default: {
                final String text = (String)this.target;
                TextAssigner.assign((TextTarget)o, text);
                return Unit.INSTANCE;
            }
            case 2: {
                ((EventSink)this.target).onEvent((UiEvent)o);
                return Unit.INSTANCE;
            }
            case 1: {
                final Mediator mediator = (Mediator)this.target;
                Mediator.Binding.apply((Mediator.Binding)o, mediator, 0, 0);
                return Unit.INSTANCE;
            }
            // The argument is unboxed as a Boolean, so a null or a non-Boolean argument throws.
            // Its value is ignored, and the stored action runs either way.
            case 0: {
                final Function0 action = (Function0)this.target;
                ((Boolean)o).booleanValue();
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
