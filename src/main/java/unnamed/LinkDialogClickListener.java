/*
 * List item click handler that opens an alert dialog for the clicked link item, showing its title
 * and message. It then styles the message text so that web URLs become clickable, in small
 * monospace type.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.util.Linkify;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LinkDialogClickListener implements AdapterView.OnItemClickListener
{
    public final LinksFragment owner;
    public final List items;
    
    public LinkDialogClickListener(final LinksFragment owner, final List items) {
        this.owner = owner;
        this.items = items;
    }
    
    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int n, final long n2) {
        // The position indexes items directly, so the list must match the adapter's order; an
        // out-of-range position throws.
        final LinkItem item = (LinkItem)this.items.get(n);
        final DialogBuilder dialogBuilder = new DialogBuilder(this.owner.requireContext(), 0);
        final String title = item.title;
        final AlertController.AlertParams params = dialogBuilder.params;
        params.mTitle = title;
        params.mMessage = item.message;
        final AlertDialog dialog = dialogBuilder.create();
        Intrinsics.checkNotNull(dialog);
        // The dialog is shown before its message view is looked up, because an AlertDialog creates
        // its content views when it is first shown.
        dialog.show();
        final View messageView = dialog.findViewById(android.R.id.message);
        messageView.getClass();
        final TextView textView = (TextView)messageView;
        // Mask 1 is Linkify.WEB_URLS, so only web addresses become links.
        Linkify.addLinks(textView, 1);
        textView.setLinksClickable(true);
        textView.setTextSize(10.0f);
        textView.setTypeface(Typeface.MONOSPACE);
    }
}
