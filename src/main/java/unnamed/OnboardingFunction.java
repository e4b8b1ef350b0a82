/*
 * Function0 whose action depends on tag, and which casts target to the type each case expects.
 */
package unnamed;

import org.mozilla.focus.nimbus.Onboarding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Поставщик значения, поведение которого выбирается по тегу
public final class OnboardingFunction implements Function0
{
    public final byte tag;
    public final Object target;

    public OnboardingFunction(Object target, byte tag)
    {
        this.tag = tag;

        this.target = target;
    }

    @Override
    public final Object invoke()
    {
        // Cases 0 and 1 return a value. Case 2 and any other tag run an action and return Unit.
        switch (tag)
        {
        case 0:
            return ((ComposerScope) target).provide();
        case 1:
            // Onboarding.a is a static call that takes the target.
            return Onboarding.a(((Onboarding) target));
        case 2:
            ((Function0) target).invoke();
            return Unit.INSTANCE;
        default:
            ((ActionHost.Callback) target).perform();
            return Unit.INSTANCE;
        }
    }
}
