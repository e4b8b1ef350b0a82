/*
 * Reacts to a Boolean trigger from the auth view model. When the value is true, it either launches
 * the fallback flow or reports error 13 with a message and dismisses. It then clears the trigger.
 */
package unnamed;

public final class FragmentChangeObserver implements ValueObserver {
    public final AuthFragment fragment;

    public FragmentChangeObserver(AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        if ((Boolean) value) {
            AuthFragment fragment = this.fragment;
            if (fragment.shouldUseFallback()) {
                fragment.launchFallback();
            } else {
                AuthViewModel state = fragment.viewModel;
                String message = state.errorText;
                // Without error text, a non-null promptInfo gives an empty message. Otherwise the
                // message stays null, and the default string resource is used.
                if (message == null) {
                    if (state.promptInfo != null) {
                        message = "";
                    } else {
                        message = null;
                    }
                }
                fragment.sendError(13, message == null ? fragment.getString(StringResources.default_error_msg) : message);
                fragment.dismiss(2);
            }
            // Resetting the trigger lets the next true value be handled again.
            fragment.viewModel.setTriggered(false);
        }
    }
}
