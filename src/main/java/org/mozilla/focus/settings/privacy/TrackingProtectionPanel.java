package org.mozilla.focus.settings.privacy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import kotlin.Unit;
import org.mozilla.focus.R$string;
import org.mozilla.focus.databinding.ConnectionDetailsBinding;
import org.mozilla.focus.databinding.DialogTrackingProtectionSheetBinding;
import unnamed.DeferredCall;

/**
 * The tracking protection panel of the shown site: its title and whether its connection is secure,
 * the enhanced tracking protection switch and the switches of the tracker categories. A click on
 * the connection shows the connection details, whose back button returns to the panel.
 */
public class TrackingProtectionPanel extends Dialog {
    private final String title;
    private final String url;
    private final boolean secure;

    public TrackingProtectionPanel(Context context, String title, String url, boolean secure) {
        super(context);
        this.title = title;
        this.url = url;
        this.secure = secure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogTrackingProtectionSheetBinding binding = DialogTrackingProtectionSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new DeferredCall(this, binding, (byte) 2).invoke();
    }

    /** Fills the panel's views with the site's title and connection and sets up its switches. */
    public static Unit bind(TrackingProtectionPanel panel, DialogTrackingProtectionSheetBinding binding) {
        binding.siteTitle.setText(panel.title);
        binding.securityInfo.setText(panel.connectionText());
        binding.securityInfo.setOnClickListener(view -> panel.showConnectionDetails(binding));
        binding.enhancedTracking.getBinding().title.setText(R$string.enhanced_tracking_protection);
        binding.enhancedTracking.getBinding().switchWidget.setOnCheckedChangeListener((button, checked) ->
                binding.enhancedTracking.getBinding().description.setText(checked
                        ? R$string.enhanced_tracking_protection_state_on
                        : R$string.enhanced_tracking_protection_state_off));
        binding.enhancedTracking.getBinding().switchWidget.setChecked(true);
        binding.enhancedTracking.getBinding().description.setText(R$string.enhanced_tracking_protection_state_on);
        return Unit.INSTANCE;
    }

    private int connectionText() {
        return secure ? R$string.secure_connection : R$string.insecure_connection;
    }

    private void showConnectionDetails(DialogTrackingProtectionSheetBinding panel) {
        ConnectionDetailsBinding details = ConnectionDetailsBinding.inflate(getLayoutInflater());
        details.siteTitle.setText(title);
        details.siteFullUrl.setText(url);
        details.securityInfo.setText(connectionText());
        details.detailsBack.setOnClickListener(view -> setContentView(panel.getRoot()));
        setContentView(details.getRoot());
    }
}
