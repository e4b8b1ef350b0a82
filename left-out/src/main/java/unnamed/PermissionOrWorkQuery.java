/*
 * Performs one of two jobs, chosen by the kind byte. Kind 0 completes a stored GeckoView result
 * with a permission prompt response whose three flags are all false. Any other kind queries the
 * ids of work specs linked to the stored name. Checked exceptions from either branch are rethrown
 * unchecked.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.WebExtension;
import kotlin.Unit;

public final class PermissionOrWorkQuery implements Function1 {
    public final byte kind;
    public final Object payload;

    public PermissionOrWorkQuery(Object content, byte kind) {
        this.kind = kind;
        this.payload = content;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            byte kind = this.kind;
            Object payload = this.payload;
            switch (kind) {
                case 0: {
                    GeckoResult result = (GeckoResult) payload;
                    ((PermissionPromptEvent) argument).getClass();
                    Boolean denied;
                    // The chained assignment passes the same Boolean.FALSE as all three arguments.
                    result.complete(new WebExtension.PermissionPromptResponse(denied = Boolean.FALSE, denied, denied));
                    return Unit.INSTANCE;
                }
                default: {
                    String name = (String) payload;
                    SqlConnection db = (SqlConnection) argument;
                    db.getClass();
                    // Keeps only specs whose state is not 2, 3 or 5 and whose id appears in
                    // workname under the given name. The name is bound as parameter 1 rather than
                    // concatenated into the SQL.
                    SqlStatement statement = db.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    ArrayList result;
                    try {
                        statement.bindText(1, name);
                        result = new ArrayList<>();
                        while (statement.step()) {
                            result.add(statement.getText(0));
                        }
                    } finally {
                        // Closing in finally releases the statement even if binding or stepping
                        // throws. The list is returned only on success, and may be empty.
                        statement.close();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
