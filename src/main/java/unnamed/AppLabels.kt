package unnamed

import android.content.Context

/** The app's name as the system shows it. */
object AppLabels {
    fun appName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
