/*
 * Function0 whose type byte selects one of nine small actions on target. They range from reading
 * an Address argument and building a sized checkmark drawable to dismissing, reading settings,
 * opening notification settings, populating a tabs menu or copying an EntryPair. Each case casts
 * target to the type it needs, so the byte and the target must match.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import mozilla.components.concept.storage.Address;
import mozilla.components.feature.prompts.R$drawable;

import org.mozilla.focus.fragment.onboarding.OnboardingSecondFragment;
import org.mozilla.focus.session.ui.TabsPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResourceLookup implements Function0 {
    public final byte type;
    public final Object target;

    public ResourceLookup(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Object address = BundleReader.getParcelable(((AddressEditor) this.target).requireArguments(), Address.class, "KEY_ADDRESS");
                // getClass throws a NullPointerException when the argument is absent, so a missing
                // address fails here rather than later.
                address.getClass();
                return (Address) address;
            case 1:
                View view = (View) this.target;
                Drawable drawable = null;
                TypedValue typedValue = new TypedValue();
                view.getContext().getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, typedValue, true);
                // The row height comes from the theme's listPreferredItemHeight attribute,
                // converted to pixels with the display metrics.
                int dimension = (int) typedValue.getDimension(view.getContext().getResources().getDisplayMetrics());
                Rect rect = new Rect();
                Drawable rowBackground = Drawables.getDrawable(view.getContext(), R$drawable.color_picker_row_bg);
                if (rowBackground != null) {
                    rowBackground.getPadding(rect);
                }
                // The checkmark's side is the row height minus the background's vertical padding.
                // For example, a 48 px row with 4 px top and 4 px bottom padding gives a 40 px
                // square. Without the background drawable, the padding stays 0.
                int size = dimension - (rect.top + rect.bottom);
                Drawable checkmark = Drawables.getDrawable(view.getContext(), R$drawable.color_picker_checkmark);
                // Returns null when the checkmark drawable cannot be loaded.
                if (checkmark != null) {
                    checkmark.setBounds(0, 0, size, size);
                    drawable = checkmark;
                }
                return drawable;
            case 2:
                ((Dismissible) this.target).dismiss();
                return Unit.INSTANCE;
            case 3:
                return SettingsRepo.read((SettingsRepo) this.target);
            case 4:
                return OnboardingSecondFragment.onContinue((OnboardingSecondFragment) this.target);
            case 5:
                return Float.valueOf((float) ((SeekSlider) this.target).state.progress.getValue());
            case 6:
                Context context = (Context) this.target;
                // Opens this app's notification settings. The new-task flag lets the start work
                // from a context that is not an Activity.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 7:
                return TabsPopup.populateMenu((TabsPopup) this.target);
            default:
                EntryPair entryPair = (EntryPair) this.target;
                // Returns a new Copy built from both entries instead of the pair itself.
                return new EntryPair.Copy(entryPair.first, entryPair.second);
        }
    }
}
