/*
 * Function1 whose type byte selects the action. Type 0 inserts the held record through the DAO's
 * insert adapter on the given connection. Any other type wraps the view and callback in a
 * ViewDisposeListener and returns a ViewDisposeHandle.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAttachFunction implements Function1 {
    public final byte type;
    public final Object second;
    public final Object first;

    /**
     * The constructor's first argument goes into second and its second argument into first.
     */
    public ViewAttachFunction(Object obj, Object obj2, byte b) {
        this.type = b;
        this.second = obj;
        this.first = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                DaoImpl dao = (DaoImpl) this.second;
                StoredRecord record = (StoredRecord) this.first;
                SqlConnection connection = (SqlConnection) obj;
                dao.insertAdapter.insert(connection, record);
                return Unit.INSTANCE;
            default:
                View view = (View) this.second;
                Function0 function0 = (Function0) this.first;
                ViewDisposeListener listener = new ViewDisposeListener(view, function0);
                return new ViewDisposeHandle(listener);
        }
    }
}
