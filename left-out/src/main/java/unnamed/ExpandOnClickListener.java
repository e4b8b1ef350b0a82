/*
 * Any click on the view raises the stored text view's line limit to 15; later clicks set the same
 * value again and change nothing.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class ExpandOnClickListener implements View.OnClickListener {
   public final AppCompatTextView textView;

   public ExpandOnClickListener(AppCompatTextView textView) {
      this.textView = textView;
   }

   @Override
   public final void onClick(View view) {
      this.textView.setMaxLines(15);
   }
}
