/*
 * Works out the Intent for navigating up from an activity. resolveParentIntent first asks the
 * platform for the declared parent intent; failing that it, like resolveParentIntentFor, gets a
 * parent class name from getParentActivityName, which reads the parentActivityName attribute and
 * then the android.support.PARENT_ACTIVITY meta-data. If the parent has no parent of its own, the
 * result is a main-activity intent for it; otherwise it is a plain intent targeting that
 * component.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

public final class ParentIntents {
    public static Intent resolveParentIntent(final Activity activity) {
        String parentName;
        final Intent parent = activity.getParentActivityIntent();
        if (parent != null) {
            return parent;
        }
        try {
            parentName = getParentActivityName(activity, activity.getComponentName());
        }
        catch (final PackageManager.NameNotFoundException ex) {
            // Failing to look up the activity's own entry is rethrown unchecked, whereas a bad
            // parent name below is logged and yields null.
            throw new IllegalArgumentException(ex);
        }
        if (parentName == null) {
            return null;
        }
        final ComponentName componentName = new ComponentName(activity, parentName);
        try {
            if (getParentActivityName(activity, componentName) == null) {
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        }
        catch (final PackageManager.NameNotFoundException ex2) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest");
            return null;
        }
    }
    
    /**
     * Unlike resolveParentIntent, this skips the platform lookup, builds the parent in
     * componentName's own package and lets lookup failures reach the caller.
     */
    public static Intent resolveParentIntentFor(final Activity activity, final ComponentName componentName) throws PackageManager.NameNotFoundException {
        final String parentActivityName = getParentActivityName(activity, componentName);
        if (parentActivityName == null) {
            return null;
        }
        final ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(activity, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }
    
    public static String getParentActivityName(final Context context, final ComponentName componentName) throws PackageManager.NameNotFoundException {
        final ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, (Build.VERSION.SDK_INT >= 29) ? 269222528 : 787072);
        final String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        final BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        // Example: with context package p.q, a value of ".Home" gives "p.q.Home" while "a.b.Home"
        // is returned as is; an empty value makes charAt(0) throw.
        final String string = metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot means the name is relative to the package
        if (string.charAt(0) == '.') {
            return context.getPackageName() + string;
        }
        return string;
    }
}
