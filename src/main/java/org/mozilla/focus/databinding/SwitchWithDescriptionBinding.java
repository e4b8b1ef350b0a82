/*
 * Inflates the switch-with-description layout into an existing SwitchWithDescription and binds its
 * title, description and switch widget. The two-argument inflate attaches the inflated children to
 * parent, so the lookups and the failure report both go through parent rather than through a
 * separate inflated root.
 */
package org.mozilla.focus.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.mozilla.focus.R$id;
import org.mozilla.focus.R$layout;
import org.mozilla.focus.widget.SwitchWithDescription;

import unnamed.ErrorReporter;
import unnamed.Preconditions3;

public final class SwitchWithDescriptionBinding {
    
    public final TextView description;
    
    public final SwitchMaterial switchWidget;
    
    public final TextView title;
    
    private SwitchWithDescriptionBinding(SwitchWithDescription rootView, TextView description,
            SwitchMaterial switchWidget, TextView title) {
        this.description = description;
        this.switchWidget = switchWidget;
        this.title = title;
    }
    
    public static SwitchWithDescriptionBinding inflate(LayoutInflater inflater,
            SwitchWithDescription parent) {
        inflater.inflate(R$layout.switch_with_description, parent);
        int id = R$id.description;
        // Checked in the order description, switch_widget, title; the first one missing is the one
        // named in the report.
        TextView descriptionView = (TextView) Preconditions3.findChildViewById(id, parent);
        if (descriptionView != null) {
            id = R$id.switch_widget;
            SwitchMaterial switchView = (SwitchMaterial) Preconditions3.findChildViewById(id, parent);
            if (switchView != null) {
                id = R$id.title;
                TextView titleView = (TextView) Preconditions3.findChildViewById(id, parent);
                if (titleView != null) {
                    return new SwitchWithDescriptionBinding(parent, descriptionView, switchView, titleView);
                }
            }
        }
        // id holds the first required view that could not be found
        ErrorReporter.report("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        // After reporting, null is returned, so the parent view keeps the children already
        // inflated into it but the caller gets no binding to them.
        return null;
    }
}
