/*
 * Shows a dialog with an editable shortcut title and add and cancel buttons. newInstance puts the
 * URL and title in the fragment's arguments. They are read back when the view is built and when
 * add is tapped. Add records a telemetry event, builds a pinned shortcut with the chosen label
 * through pinShortcut, and dismisses the dialog whether or not the launcher can pin.
 */
package org.mozilla.focus.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import java.util.UUID;
import org.mozilla.focus.R$drawable;
import org.mozilla.focus.R$id;
import org.mozilla.focus.R$layout;
import org.mozilla.focus.activity.MainActivity;
import mozilla.telemetry.glean.private_.NoExtras;
import org.mozilla.focus.GleanMetrics.AddToHomeScreen;
import unnamed.AddToHomescreenCancelListener;
import unnamed.ShortcutBuilderHelper;

/**
 * Asks for the title of a home screen shortcut to the page; "add" asks the launcher to pin a
 * shortcut that opens the page's URL in the app.
 */
public class AddToHomescreenDialogFragment extends DialogFragment {
    public static final String FRAGMENT_TAG = "add-to-homescreen-prompt-dialog";
    private static final String URL = "url";
    private static final String TITLE = "title";

    /**
     * The framework restores arguments, unlike constructor values, when the fragment is recreated,
     * so the dialog keeps its URL and title.
     */
    public static AddToHomescreenDialogFragment newInstance(String url, String title) {
        Bundle arguments = new Bundle();
        arguments.putString(URL, url);
        arguments.putString(TITLE, title);
        AddToHomescreenDialogFragment fragment = new AddToHomescreenDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R$layout.dialog_add_to_homescreen2, container, false);
        EditText title = view.findViewById(R$id.edit_title);
        title.setText(requireArguments().getString(TITLE));
        // Recorded each time the view is built, so a recreated dialog counts again.
        AddToHomeScreen.dialogDisplayed().record(new NoExtras());
        view.findViewById(R$id.addtohomescreen_dialog_cancel).setOnClickListener(new AddToHomescreenCancelListener(this));
        view.findViewById(R$id.addtohomescreen_dialog_add).setOnClickListener(button -> {
            String label = title.getText().toString().trim();
            // The extra is true when the trimmed label differs from the page title. An untouched
            // title "News" gives false; "My news" gives true.
            AddToHomeScreen.addButtonTapped().record(new AddToHomeScreen.AddButtonTappedExtra(
                    !label.equals(requireArguments().getString(TITLE))));
            // An empty label falls back to the URL, so the shortcut never gets a blank name.
            pinShortcut(requireContext(), requireArguments().getString(URL), label.isEmpty() ? requireArguments().getString(URL) : label);
            dismiss();
        });
        return view;
    }

    /** Asks the launcher to pin a shortcut that opens the URL in the app. */
    private static void pinShortcut(Context context, String url, String title) {
        // The explicit component sends this view intent to MainActivity, with the URL as its data.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), context, MainActivity.class);
        // A random id makes each pin a new shortcut rather than an update of an earlier one with
        // the same id.
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, UUID.randomUUID().toString())
                .setShortLabel(title)
                .setLongLabel(title)
                .setIcon(Icon.createWithResource(context, R$drawable.ic_launcher_foreground))
                .setIntent(intent);
        ShortcutBuilderHelper.excludeFromSurfaces(builder);
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        // Without launcher support the request is skipped without notice, and the dialog still
        // closes.
        if (shortcutManager.isRequestPinShortcutSupported()) {
            shortcutManager.requestPinShortcut(builder.build(), null);
        }
    }
}
