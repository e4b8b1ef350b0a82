// Stand-in for AndroidX AppCompat's AlertDialog.Builder (androidx.appcompat:appcompat, an AAR that
// no served jar has), under the name the files use: collects the parameters and creates the dialog.
package unnamed;

import android.content.Context;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.d;

public class DialogBuilder {
    public final AlertController.b params = new AlertController.b();
    private final Context context;

    public DialogBuilder(Context context, int themeResId) {
        this.context = context;
    }

    public d create() {
        return new d(context, params);
    }
}
