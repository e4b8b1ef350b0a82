// Stand-in for AndroidX FragmentManager (androidx.fragment:fragment): puts a fragment's view into
// its container and runs the fragment's lifecycle.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    /** The fragments that are added, in the order they were added. */
    public final FragmentStore mFragmentStore = new FragmentStore();
    private final FragmentActivity host;
    private boolean resumed;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** Removes the fragments shown in the container, then adds the given one there. */
    public void replace(int containerViewId, Fragment fragment) {
        ViewGroup container = host.findViewById(containerViewId);
        for (Fragment old : mFragmentStore.getFragments()) {
            if (old.view != null && old.view.getParent() == container) {
                remove(old);
            }
        }
        fragment.host = host;
        fragment.added = true;
        mFragmentStore.added.add(fragment);
        Bundle state = null;
        fragment.onCreate(state);
        View view = fragment.onCreateView(LayoutInflater.from(host), container, state);
        fragment.view = view;
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view, state);
        }
        if (resumed) {
            fragment.onResume();
        }
    }

    private void remove(Fragment fragment) {
        if (resumed) {
            fragment.onPause();
        }
        fragment.onDestroyView();
        ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        fragment.view = null;
        fragment.added = false;
        fragment.host = null;
        mFragmentStore.added.remove(fragment);
    }

    void dispatchResume() {
        resumed = true;
        for (Fragment fragment : mFragmentStore.getFragments()) {
            fragment.onResume();
        }
    }

    void dispatchPause() {
        resumed = false;
        for (Fragment fragment : mFragmentStore.getFragments()) {
            fragment.onPause();
        }
    }

    /** Attaches a fragment that shows outside the containers (a dialog) to the activity. */
    void attach(Fragment fragment) {
        fragment.host = host;
        fragment.added = true;
    }
}
