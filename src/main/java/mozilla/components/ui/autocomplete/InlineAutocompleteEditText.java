package mozilla.components.ui.autocomplete;

import android.content.Context;
import android.widget.EditText;

/** The toolbar's URL field, which completes the typed text with a suggestion. */
public class InlineAutocompleteEditText extends EditText {
    private a autocompleteResult;

    public InlineAutocompleteEditText(Context context) {
        super(context);
    }

    /** The completion shown after the typed text, or null where none is shown. */
    public a getAutocompleteResult() {
        return autocompleteResult;
    }

    /** A completion, with the name of the source ({@code b}) that gave it. */
    public static final class a {
        public final String b;

        public a(String b) {
            this.b = b;
        }
    }
}
