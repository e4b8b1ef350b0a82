// Stand-in for AndroidX OnApplyWindowInsetsListener (androidx.core:core), under the name its
// callers use.
package unnamed;

import android.view.View;

public interface WindowInsetsHandler {
    xz8 onApplyWindowInsets(View view, xz8 windowInsets);
}
