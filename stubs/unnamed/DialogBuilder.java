// Stand-in for AndroidX AppCompat's AlertDialog.Builder (androidx.appcompat:appcompat, an AAR that
// no served jar has), under the name the files use: collects the parameters and creates the dialog.
package unnamed;

import android.content.Context;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public class DialogBuilder {
    public final AlertController.AlertParams params = new AlertController.AlertParams();
    private final Context context;

    public DialogBuilder(Context context, int themeResId) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog(context, params);
    }
}
