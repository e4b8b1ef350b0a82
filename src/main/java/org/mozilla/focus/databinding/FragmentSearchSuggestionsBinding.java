/*
 * Inflates the search-suggestions fragment layout and keeps typed references to six of its
 * children plus the LinearLayout root. inflate walks ten IDs in order, nesting a null check per
 * lookup; four of them (the enable title, the no-suggestions message, the scroll view and the
 * Compose suggestions view) are only checked for presence and not stored, yet a missing one still
 * fails the whole inflation. id tracks the current lookup so a failure report names the first
 * absent view, after which null is returned.
 */
package org.mozilla.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import org.mozilla.focus.R$id;
import org.mozilla.focus.R$layout;

import unnamed.ErrorReporter;
import unnamed.Preconditions3;

public final class FragmentSearchSuggestionsBinding {
    
    public final MaterialButton disableSearchSuggestionsButton;
    
    public final Button dismissNoSuggestionsMessage;
    
    public final MaterialButton enableSearchSuggestionsButton;
    
    public final ConstraintLayout enableSearchSuggestionsContainer;
    
    public final TextView enableSearchSuggestionsSubtitle;
    
    public final LinearLayout noSuggestionsContainer;
    
    /**
     * Private root, reachable through getRoot; the six stored child views come from the hierarchy
     * inflated under it.
     */
    private final LinearLayout rootView;
    
    private FragmentSearchSuggestionsBinding(LinearLayout rootView,
            MaterialButton disableSearchSuggestionsButton, Button dismissNoSuggestionsMessage,
            MaterialButton enableSearchSuggestionsButton,
            ConstraintLayout enableSearchSuggestionsContainer, TextView enableSearchSuggestionsSubtitle,
            LinearLayout noSuggestionsContainer) {
        this.rootView = rootView;
        this.disableSearchSuggestionsButton = disableSearchSuggestionsButton;
        this.dismissNoSuggestionsMessage = dismissNoSuggestionsMessage;
        this.enableSearchSuggestionsButton = enableSearchSuggestionsButton;
        this.enableSearchSuggestionsContainer = enableSearchSuggestionsContainer;
        this.enableSearchSuggestionsSubtitle = enableSearchSuggestionsSubtitle;
        this.noSuggestionsContainer = noSuggestionsContainer;
    }

    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSearchSuggestionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent supplies layout parameters for the root but, with attachToRoot false, the view is
        // not added to it; parent may be null, which LayoutInflater accepts.
        View view = inflater.inflate(R$layout.fragment_search_suggestions, parent, false);
        int id = R$id.disable_search_suggestions_button;
        MaterialButton disableButton = (MaterialButton) Preconditions3.findChildViewById(id, view);
        if (disableButton != null) {
            id = R$id.dismiss_no_suggestions_message;
            Button dismissButton = (Button) Preconditions3.findChildViewById(id, view);
            if (dismissButton != null) {
                id = R$id.enable_search_suggestions_button;
                MaterialButton enableButton = (MaterialButton) Preconditions3.findChildViewById(id, view);
                if (enableButton != null) {
                    id = R$id.enable_search_suggestions_container;
                    ConstraintLayout enableContainer = (ConstraintLayout) Preconditions3.findChildViewById(id, view);
                    if (enableContainer != null) {
                        id = R$id.enable_search_suggestions_subtitle;
                        TextView enableSubtitle = (TextView) Preconditions3.findChildViewById(id, view);
                        if (enableSubtitle != null) {
                            // The result of this lookup is discarded after the null test, which
                            // makes the title a required view without exposing it as a field.
                            id = R$id.enable_search_suggestions_title;
                            if ((TextView) Preconditions3.findChildViewById(id, view) != null) {
                                id = R$id.no_suggestions_container;
                                LinearLayout noSuggestionsLayout = (LinearLayout) Preconditions3.findChildViewById(id, view);
                                if (noSuggestionsLayout != null) {
                                    id = R$id.no_suggestions_message;
                                    if ((TextView) Preconditions3.findChildViewById(id, view) != null) {
                                        id = R$id.scrollView;
                                        // Required but not stored; callers get no field for the
                                        // scroll view or for the Compose view checked next.
                                        if ((NestedScrollView) Preconditions3.findChildViewById(id, view) != null) {
                                            id = R$id.search_suggestions_view;
                                            if ((ComposeView) Preconditions3.findChildViewById(id, view) != null) {
                                                // The root cast happens only after every check
                                                // passes, so a root that is not a LinearLayout
                                                // throws ClassCastException instead of being
                                                // reported.
                                                return new FragmentSearchSuggestionsBinding((LinearLayout) (view), disableButton, dismissButton, enableButton, enableContainer, enableSubtitle, noSuggestionsLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first required view that could not be found
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // For example, with search_suggestions_view absent, id equals
        // R$id.search_suggestions_view, its resource name is reported, and the caller gets null.
        return null;
    }
}
