/*
 * Binder stub built with the IPhenotypeCallbacks interface descriptor that holds the given result
 * callback.
 */
package unnamed;

public final class PhenotypeCallbackStub extends InterfaceBinderStub
{
    public final PhenotypeResultCallback callback;
    
    public PhenotypeCallbackStub(final PhenotypeResultCallback callback) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.callback = callback;
    }
}
