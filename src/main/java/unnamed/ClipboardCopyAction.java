/*
 * Function2 that puts a request's URL on the system clipboard as plain text, labelled with
 * RequestUtils.getUrl of the same request, then shows a link-copied snackbar at the anchor view.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import mozilla.components.feature.contextmenu.R$string;

public final class ClipboardCopyAction implements Function2 {
    public final Context context;
    public final View anchorView;
    public final SnackbarHelper snackbars;

    public ClipboardCopyAction(Context context, View anchorView, SnackbarHelper snackbars) {
        this.context = context;
        this.anchorView = anchorView;
        this.snackbars = snackbars;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        TabSessionState store = (TabSessionState) arg1;
        Request request = (Request) arg2;
        store.getClass();
        request.getClass();
        String label = RequestUtils.getUrl(request);
        String text = request.getUrl();
        Context context = this.context;
        Object systemService = context.getSystemService("clipboard");
        // A null clipboard service throws here, before any snackbar is shown.
        systemService.getClass();
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(label, text));
        // The snackbar follows setPrimaryClip, so it is shown only when the copy did not throw.
        SnackbarHelper.show(this.snackbars, this.anchorView, R$string.mozac_feature_contextmenu_snackbar_link_copied, -1, 0, null, 492);
        return Unit.INSTANCE;
    }
}
