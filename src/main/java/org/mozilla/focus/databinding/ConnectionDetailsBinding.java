/*
 * Inflates the connection-details layout and holds typed references to its child views. inflate
 * looks up each required child in a fixed order and nests a null check per view; only when all
 * seven are present does it build the binding, whose constructor just stores them. On the first
 * missing view, the shared id variable still names that view, so the failure report can cite its
 * resource before null is returned. getRoot hands back the inflated ConstraintLayout for the
 * caller to place.
 */
package org.mozilla.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import org.mozilla.focus.R$id;
import org.mozilla.focus.R$layout;

import unnamed.ErrorReporter;
import unnamed.Preconditions3;

public final class ConnectionDetailsBinding {
    
    public final ImageView detailsBack;
    
    public final MaterialTextView qwacIdentity;
    
    public final MaterialTextView qwacText;
    
    public final MaterialTextView securityInfo;
    
    public final ImageView siteFavicon;
    
    public final MaterialTextView siteFullUrl;
    
    public final MaterialTextView siteTitle;
    
    /**
     * Kept private and exposed through getRoot; it is the top of the inflated hierarchy that holds
     * every other field's view.
     */
    private final ConstraintLayout rootView;
    
    private ConnectionDetailsBinding(ConstraintLayout rootView, ImageView detailsBack,
            MaterialTextView qwacIdentity, MaterialTextView qwacText,
            MaterialTextView securityInfo, ImageView siteFavicon, MaterialTextView siteFullUrl,
            MaterialTextView siteTitle) {
        this.rootView = rootView;
        this.detailsBack = detailsBack;
        this.qwacIdentity = qwacIdentity;
        this.qwacText = qwacText;
        this.securityInfo = securityInfo;
        this.siteFavicon = siteFavicon;
        this.siteFullUrl = siteFullUrl;
        this.siteTitle = siteTitle;
    }

    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ConnectionDetailsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a detached view without parent-supplied
        // layout parameters, so the caller must attach it somewhere itself.
        View view = inflater.inflate(R$layout.connection_details, null, false);
        // This cast runs before any lookup, so a layout whose root is not a ConstraintLayout fails
        // with ClassCastException rather than with the missing-view report.
        ConstraintLayout rootLayout = (ConstraintLayout) (view);
        int id = R$id.details_back;
        ImageView backView = (ImageView) Preconditions3.findChildViewById(id, view);
        if (backView != null) {
            id = R$id.qwac_identity;
            MaterialTextView identityView = (MaterialTextView) Preconditions3.findChildViewById(id, view);
            if (identityView != null) {
                id = R$id.qwac_text;
                MaterialTextView qwacTextView = (MaterialTextView) Preconditions3.findChildViewById(id, view);
                if (qwacTextView != null) {
                    id = R$id.security_info;
                    MaterialTextView securityView = (MaterialTextView) Preconditions3.findChildViewById(id, view);
                    if (securityView != null) {
                        id = R$id.site_favicon;
                        ImageView faviconView = (ImageView) Preconditions3.findChildViewById(id, view);
                        if (faviconView != null) {
                            id = R$id.site_full_url;
                            MaterialTextView urlView = (MaterialTextView) Preconditions3.findChildViewById(id, view);
                            if (urlView != null) {
                                id = R$id.site_title;
                                MaterialTextView titleView = (MaterialTextView) Preconditions3.findChildViewById(id, view);
                                if (titleView != null) {
                                    return new ConnectionDetailsBinding(rootLayout, backView, identityView, qwacTextView, securityView, faviconView, urlView, titleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first required view that could not be found
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Callers must expect null here; for example, if qwac_text is absent, id equals
        // R$id.qwac_text when the loop of checks stops, and the report names that resource.
        return null;
    }
}
