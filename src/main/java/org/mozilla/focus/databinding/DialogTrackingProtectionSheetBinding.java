/*
 * Inflates the tracking-protection sheet layout and keeps typed references to its eleven children:
 * four PreferenceSwitch rows, one SwitchWithDescription toggle, the site favicon, and five
 * MaterialTextView fields for site and tracker text. inflate checks the children one after
 * another, each lookup nested inside the previous success, and builds the binding only when every
 * one is found. id is reassigned before each lookup, so when a lookup fails it still holds that
 * view's ID and the error report can name it. getRoot returns the NestedScrollView at the top of
 * the inflated tree.
 */
package org.mozilla.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;

import org.mozilla.focus.R$id;
import org.mozilla.focus.R$layout;
import org.mozilla.focus.settings.privacy.PreferenceSwitch;
import org.mozilla.focus.widget.SwitchWithDescription;

import unnamed.ErrorReporter;
import unnamed.Preconditions3;

public final class DialogTrackingProtectionSheetBinding {
    
    public final PreferenceSwitch advertising;
    
    public final PreferenceSwitch analytics;
    
    public final PreferenceSwitch content;
    
    public final SwitchWithDescription enhancedTracking;
    
    public final MaterialTextView securityInfo;
    
    public final ImageView siteFavicon;
    
    public final MaterialTextView siteTitle;
    
    public final PreferenceSwitch social;
    
    public final MaterialTextView trackersAndScriptsHeading;
    
    public final MaterialTextView trackersCount;
    
    public final MaterialTextView trackersCountNote;
    
    /**
     * Private so callers reach the scroll container only through getRoot.
     */
    private final NestedScrollView rootView;
    
    private DialogTrackingProtectionSheetBinding(NestedScrollView rootView,
            PreferenceSwitch advertising, PreferenceSwitch analytics, PreferenceSwitch content,
            SwitchWithDescription enhancedTracking, MaterialTextView securityInfo,
            ImageView siteFavicon, MaterialTextView siteTitle, PreferenceSwitch social,
            MaterialTextView trackersAndScriptsHeading, MaterialTextView trackersCount,
            MaterialTextView trackersCountNote) {
        this.rootView = rootView;
        this.advertising = advertising;
        this.analytics = analytics;
        this.content = content;
        this.enhancedTracking = enhancedTracking;
        this.securityInfo = securityInfo;
        this.siteFavicon = siteFavicon;
        this.siteTitle = siteTitle;
        this.social = social;
        this.trackersAndScriptsHeading = trackersAndScriptsHeading;
        this.trackersCount = trackersCount;
        this.trackersCountNote = trackersCountNote;
    }

    public final NestedScrollView getRoot() {
        return this.rootView;
    }

    public static DialogTrackingProtectionSheetBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the result is detached and has no layout parameters from a
        // container; the caller adds it wherever the sheet is shown.
        View view = inflater.inflate(R$layout.dialog_tracking_protection_sheet, null, false);
        // Lookup order matters for reporting: the first absent view in this order is the one
        // named, even if later views are missing too.
        int id = R$id.advertising;
        PreferenceSwitch advertisingSwitch = (PreferenceSwitch) Preconditions3.findChildViewById(id, view);
        if (advertisingSwitch != null) {
            id = R$id.analytics;
            PreferenceSwitch analyticsSwitch = (PreferenceSwitch) Preconditions3.findChildViewById(id, view);
            if (analyticsSwitch != null) {
                id = R$id.content;
                PreferenceSwitch contentSwitch = (PreferenceSwitch) Preconditions3.findChildViewById(id, view);
                if (contentSwitch != null) {
                    id = R$id.enhanced_tracking;
                    SwitchWithDescription enhancedTrackingSwitch = (SwitchWithDescription) Preconditions3.findChildViewById(id, view);
                    if (enhancedTrackingSwitch != null) {
                        id = R$id.security_info;
                        MaterialTextView securityView = (MaterialTextView) Preconditions3.findChildViewById(id, view);
                        if (securityView != null) {
                            id = R$id.site_favicon;
                            ImageView faviconView = (ImageView) Preconditions3.findChildViewById(id, view);
                            if (faviconView != null) {
                                id = R$id.site_title;
                                MaterialTextView titleView = (MaterialTextView) Preconditions3.findChildViewById(id, view);
                                if (titleView != null) {
                                    // Checks follow the alphabetical order of the ID names, so
                                    // social comes after the site views; for example, if both
                                    // social and trackers_count are missing, only social is
                                    // reported.
                                    id = R$id.social;
                                    PreferenceSwitch socialSwitch = (PreferenceSwitch) Preconditions3.findChildViewById(id, view);
                                    if (socialSwitch != null) {
                                        id = R$id.trackers_and_scripts_heading;
                                        MaterialTextView headingView = (MaterialTextView) Preconditions3.findChildViewById(id, view);
                                        if (headingView != null) {
                                            id = R$id.trackers_count;
                                            MaterialTextView countView = (MaterialTextView) Preconditions3.findChildViewById(id, view);
                                            if (countView != null) {
                                                id = R$id.trackers_count_note;
                                                MaterialTextView countNoteView = (MaterialTextView) Preconditions3.findChildViewById(id, view);
                                                if (countNoteView != null) {
                                                    // The root is cast to NestedScrollView only here,
                                                    // after all lookups succeed, so a wrong root type
                                                    // surfaces as ClassCastException rather than as a
                                                    // missing-view report.
                                                    return new DialogTrackingProtectionSheetBinding((NestedScrollView) (view), advertisingSwitch, analyticsSwitch, contentSwitch, enhancedTrackingSwitch, securityView, faviconView, titleView, socialSwitch, headingView, countView, countNoteView);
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
        }
        // id holds the first required view that could not be found
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Reached only when some lookup returned null; the root's resources turn id into its
        // resource name for the report, and the caller receives null instead of a binding.
        return null;
    }
}
