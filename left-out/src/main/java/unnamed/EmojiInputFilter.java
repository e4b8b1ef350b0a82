/*
 * Input filter that runs entered text through EmojiCompat. When EmojiCompat has loaded, filter
 * processes the inserted range directly. In the loading or default state, it registers an
 * initializer callback and returns the text unchanged. After initialization, that callback posts
 * itself to the view's handler and reprocesses the whole text if this filter is still installed,
 * keeping the selection. The callback holds the view and filter only weakly.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {
    /**
     * Created on first need and reused, so every filter call before loading registers the same
     * callback object.
     */
    public EmojiFilterInitializer pendingInit;
    public final TextView view;

    /**
     * Weak references keep a pending EmojiCompat registration from holding the view or filter
     * alive.
     */
    public static final class EmojiFilterInitializer extends EmojiCompat.InitCallback implements Runnable {
        public final WeakReference<TextView> viewRef;
        public final WeakReference<InputFilter> filterRef;

        public EmojiFilterInitializer(TextView view, EmojiInputFilter inputFilter) {
            this.viewRef = new WeakReference<>(view);
            this.filterRef = new WeakReference<>(inputFilter);
        }

        @Override // androidx.emoji2.text.EmojiCompat.InitCallback
        public final void onInitialized() {
            Handler handler;
            View textView = this.viewRef.get();
            // Nothing happens if the view was collected or has no handler; otherwise the work is
            // moved to the view's thread via post.
            if (textView == null || (handler = textView.getHandler()) == null) {
                return;
            }
            handler.post(this);
        }

        @Override // java.lang.Runnable
        public final void run() {
            InputFilter[] filters;
            TextView textView = this.viewRef.get();
            InputFilter inputFilter = this.filterRef.get();
            if (inputFilter == null || textView == null || (filters = textView.getFilters()) == null) {
                return;
            }
            // The filter is looked up by identity, so reprocessing only happens if this exact
            // filter is still in the view's filter list.
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] == inputFilter) {
                    // A detached view is left untouched, and the loop still ends at the return
                    // below.
                    if (textView.isAttachedToWindow()) {
                        CharSequence text = textView.getText();
                        EmojiCompat emojiCompat = EmojiCompat.get();
                        int length = text == null ? 0 : text.length();
                        CharSequence processed = emojiCompat.i(0, length, 0, text);
                        // Only a different returned object replaces the text; the same object
                        // means nothing is set.
                        if (text != processed) {
                            // The selection is read from the processed text before setText and
                            // reapplied afterwards. If only one end is valid, a collapsed cursor
                            // goes at that end.
                            int selectionStart = Selection.getSelectionStart(processed);
                            int selectionEnd = Selection.getSelectionEnd(processed);
                            textView.setText(processed);
                            if (processed instanceof Spannable) {
                                Spannable spannable = (Spannable) processed;
                                if (selectionStart >= 0) {
                                    if (selectionEnd >= 0) {
                                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                                    } else {
                                        Selection.setSelection(spannable, selectionStart);
                                    }
                                } else if (selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionEnd);
                                }
                            }
                        }
                    }
                    return;
                }
            }
        }
    }

    public EmojiInputFilter(TextView textView) {
        this.view = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        TextView textView = this.view;
        // In the layout editor the text passes through unchanged.
        if (textView.isInEditMode()) {
            return charSequence;
        }
        int loadState = EmojiCompat.get().getLoadState();
        if (loadState != 0) {
            if (loadState == 1) {
                // Skips the case where the view's own text is set into an empty field (start 0,
                // end 0, empty destination), and also a null source.
                if (i4 == 0 && i3 == 0 && spanned.length() == 0 && charSequence == textView.getText() || charSequence == null) {
                    return charSequence;
                }
                // Only the inserted range is processed. For example, source "abc" with i=1 and
                // i2=3 becomes "bc".
                if (i != 0 || i2 != charSequence.length()) {
                    charSequence = charSequence.subSequence(i, i2);
                }
                return EmojiCompat.get().i(0, charSequence.length(), 0, charSequence);
            }
            // The failed state (2) returns the text unchanged. Loading (0) and default (3) fall
            // through to register the callback.
            if (loadState != 3) {
                return charSequence;
            }
        }
        // Not loaded yet: reprocess the text once initialization finishes.
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (this.pendingInit == null) {
            this.pendingInit = new EmojiFilterInitializer(textView, this);
        }
        // The text is returned unprocessed for now, and the callback reprocesses it after loading.
        emojiCompat.registerInitCallback(this.pendingInit);
        return charSequence;
    }
}
