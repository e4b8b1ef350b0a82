package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import java.util.Collections

object ShareUtils {
    @JvmField
    val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()

    // Wraps a single value in a PermissionList.
    @JvmStatic
    fun wrapString(value: String): PermissionList {
        return PermissionList(Collections.singleton(value))
    }

    // Copies the values held by a PermissionList into an array.
    @JvmStatic
    fun toStringArray(wrapped: PermissionSource): Array<String> {
        // Throws ClassCastException if wrapped is not a PermissionList.
        @Suppress("UNCHECKED_CAST")
        return ((wrapped as PermissionList).stringArray as Collection<String>).toTypedArray()
    }

    // Builds a chooser for the intent that leaves out the components of this app's own package.
    @JvmStatic
    fun createExcludingChooser(context: Context, shareIntent: Intent?, title: String): Intent {
        // What share intents are acceptable for this thing we want to share?
        val acceptableIntents: List<ResolveInfo> = PackageQueries.from(context).queryIntentActivities(shareIntent, 0)

        // Duplicate resolved activities collapse in this hash set before filtering.
        val componentsToRemove = HashSet<ResolveInfo>(
            HashCapacity.forSize(IterableSizes.sizeOrDefault(acceptableIntents, 12))
        )
        acceptableIntents.toCollection(componentsToRemove)

        // Only activities from this app's own package are excluded, so other apps' targets stay in
        // the chooser.
        val activitiesReferencingOurPackage = componentsToRemove.map { it.activityInfo }.filter { info ->
            info.packageName == context.packageName
        }
        val componentNames = activitiesReferencingOurPackage.map { ComponentName(it.packageName, it.name) }

        // FLAG_ACTIVITY_NEW_TASK allows the chooser to start from a context that is not an
        // activity.
        return Intent
            .createChooser(shareIntent, title)
            .putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, componentNames.toTypedArray())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @JvmStatic
    fun submitPermissionRequest(permissionRequest: UserAction, granted: String) {
        // Records the decision as a site-permissions fact carrying the request, the "permissions"
        // string and granted.
        val eventDetails = FactEvent(
            FeatureComponent.FEATURE_SITEPERMISSIONS,
            permissionRequest,
            "permissions",
            granted
        )

        // The fact is handed to the collector right away, with nothing returned to the caller.
        FactCollector.collect(eventDetails)
    }
}
