/*
 * Two-argument callback whose kind byte selects the work. Kind 0 null-checks a tab session state
 * and a request and returns TRUE; every other kind passes the integer second argument to an
 * IntHandler.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BinaryDispatcher implements Function2
{
    public final byte kind;
    
    public BinaryDispatcher(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                return ((IntHandler)o).handle((Integer)o2);
            }
            case 0: {
                ((TabSessionState)o).getClass();
                ((Request)o2).getClass();
                return Boolean.TRUE;
            }
        }
    }
}
