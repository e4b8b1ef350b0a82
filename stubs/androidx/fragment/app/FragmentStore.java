// Stand-in for AndroidX FragmentStore (androidx.fragment:fragment): the fragments a FragmentManager holds.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentStore {
    final List<Fragment> added = new ArrayList<>();

    /** A copy of the added fragments, in the order they were added. */
    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }
}
