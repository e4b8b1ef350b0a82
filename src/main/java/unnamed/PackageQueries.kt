package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

/** Asks the package manager which activities handle an intent; none handle a missing intent. */
class PackageQueries private constructor(private val packageManager: PackageManager) {
    fun queryIntentActivities(intent: Intent?, flags: Int): List<ResolveInfo> =
        if (intent == null) emptyList() else packageManager.queryIntentActivities(intent, flags)

    companion object {
        @JvmStatic
        fun from(context: Context) = PackageQueries(context.packageManager)
    }
}
