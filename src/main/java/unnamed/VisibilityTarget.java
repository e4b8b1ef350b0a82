package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Interface for a component that can be hidden or shown.
 */
public interface VisibilityTarget {
    void setVisibility(int visibility);

    void attach(final View view, final ViewGroup viewGroup);
}
