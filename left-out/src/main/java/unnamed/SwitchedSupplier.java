/*
 * Supplier whose result is picked by kind. Kind 0 reports that "LocalImageVectorCache" has no
 * default. Kind 1 looks up SQLiteDatabase's getThreadSession method by reflection. Every other
 * kind returns UniffiLib.a().
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

import mozilla.appservices.remotetabs.UniffiLib;
import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier implements Function0 {
    public final byte kind;

    public SwitchedSupplier(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        Method method = null;
        switch (b) {
            case 0:
                LocalDefaults.noDefault("LocalImageVectorCache");
                throw null;
            case 1:
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    // setAccessible lets later callers invoke the method even though it is not
                    // public. Any Throwable from the lookup is swallowed.
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                    // the hidden method may be unavailable; null is returned then
                }
                return method;
            default:
                return UniffiLib.a();
        }
    }
}
