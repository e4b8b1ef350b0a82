/*
 * Adjusts an activity's window. It calls f(519) on i19.a(window).a and passes the decor view and
 * null to kt8.d.c. On API 28 and above it also clears flag 512 and re-applies a cutout mode stored
 * as an Int tag on the decor view.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.Window
import androidx.fragment.app.b0

object DisplayCutoutHelper {

    @JvmStatic
    public fun enableDisplayCutout(activity: b0) {
        val window: Window = activity.window
        i19.a(window).a.f(519)

        val decorView: View = activity.window.getDecorView()
        kt8.d.c(decorView, null)

        if (Build.VERSION.SDK_INT >= 28) {
            val window2: Window = activity.window
            window2.clearFlags(512)

            // Restores the cutout mode saved in the decor view's tag
            val tag: Any? = activity.window.getDecorView().getTag(ef6.mozac_support_ktx_tag_display_cutout_mode)
            var cutoutMode: Int? = null

            // The tag is cleared only when it holds an Int, so a stored mode is applied once; any
            // other tag is left in place and nothing is applied.
            if (tag is Int) {
                cutoutMode = tag

                val decorView2: View = activity.window.getDecorView()
                decorView2.setTag(ef6.mozac_support_ktx_tag_display_cutout_mode, null)
            }

            if (cutoutMode != null) {
                // The mode is written into the layout params only when md1.c(activity) returns
                // true; setAttributes makes the change take effect.
                if (md1.c(activity)) {
                    val window3: Window = activity.window
                    val lp = activity.window.getAttributes()

                    p6.a(lp, cutoutMode)
                    window3.setAttributes(lp)
                }
            }
        }
    }
}
