/*
 * Routes every dialog button click to the owner's onButtonClick callback; the dialog and the which
 * value are ignored, so all buttons behave the same.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final DialogCallbacks owner;
    
    public DialogClickListener(final DialogCallbacks owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        this.owner.onButtonClick.invoke();
    }
}
