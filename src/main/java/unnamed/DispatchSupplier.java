/*
 * Produces a value from target on each call, and the kind fixed at construction decides both what
 * target is cast to and what is built. The crash reporter branch assembles two report services,
 * one metrics definition list, a prompt configuration carrying the app name, and a pending intent
 * that reopens MainActivity. No result is cached, so every call builds anew.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.compose.ui.geometry.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mozilla.components.lib.crash.CrashReporter;
import org.mozilla.focus.R$string;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.fragment.BrowserFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 creates the browser feature, and kind 1 builds the crash reporter. Kind 2 runs the target
 * and discards its result. Other kinds resolve measured content.
 */
public final class DispatchSupplier implements Function0 {
    public final byte kind;
    public final Object target;

    public DispatchSupplier(Object target,byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        // The kind selects which value is produced from the target.
        switch(kind) {
            case 0:
                BrowserFragment browserFragment = (BrowserFragment) target;
                return BrowserFragment.createFeature(browserFragment);
            case 1:
                Context context = (Context)target;
                ArrayList list = new ArrayList();
                Locale locale = LocaleResolver.resolve(context);
                // The locale tag falls back to the device default when LocaleResolver returns
                // null.
                Map tags = MapsKt.mapOf(new Pair("build_flavor", "klar"), new Pair("build_type", "release"), new Pair("locale_lang_tag", locale != null ? locale.toLanguageTag() : Locale.getDefault().toLanguageTag()));
                list.add(new TaggedReportService(context,tags));
                list.add(new ContextReportService(context));
                Intent intent = new Intent(context, MainActivity.class);
                // CLEAR_TOP returns to an existing MainActivity by clearing activities above it,
                // and NEW_TASK lets a non-activity context start it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                // From Android 12 (API S) a PendingIntent must state its mutability, so it is
                // marked immutable there, while older versions get no flags.
                PendingIntent activity = PendingIntent.getActivity(context,0,intent,Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);
                List list1 = CollectionsKt.listOf(new MetricsDefinitions(context));
                String s = context.getResources().getString(R$string.app_name);
                // A null app name throws NullPointerException here.
                s.getClass();
                CrashReporter.PromptConfig promptConfig = new CrashReporter.PromptConfig(s, 14);
                return new CrashReporter(context,list,list1,promptConfig,activity);
            case 2:
                ((Function0)target).invoke();
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 reads target as measured content.
            default:
                MeasuredContent content = (MeasuredContent)target;
                ExperimentObserver measuredState = content.measuredState;
                // The packed value 9205357640488583168L marks an unspecified value.
                return ((Size)measuredState.getValue()).packedValue == 9205357640488583168L || Size.isEmpty(((Size)measuredState.getValue()).packedValue) ? null : content.delegate.resolve(((Size)measuredState.getValue()).packedValue);
        }
    }
}
