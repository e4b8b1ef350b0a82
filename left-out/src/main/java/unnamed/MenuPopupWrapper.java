/*
 * Subclass of the appcompat class m whose override of r passes the same boolean to the superclass
 * first and then to the object in field z.
 */
package unnamed;

import android.content.Context;

public final class MenuPopupWrapper extends androidx.appcompat.view.menu.m {
    @Override
    public final void r(boolean z) {
        super.r(z);
        this.z.r(z);
    }

    public MenuPopupWrapper(Context context, androidx.appcompat.view.menu.f parentMenu, androidx.appcompat.view.menu.h item) {
        super(context, parentMenu, item);
    }
}
