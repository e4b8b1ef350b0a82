// Stand-in for Compose (text input): the Android view that hosts a text field's input.
package unnamed;

import android.view.View;

public final class InputViewHolder {
    public View view;
}
