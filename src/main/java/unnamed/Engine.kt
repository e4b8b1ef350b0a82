package unnamed

import android.content.Context
import android.view.View

/** The browser engine: creates sessions and the views that show them. */
interface Engine {
    fun createSession(private: Boolean): EngineSession

    /** A view that shows the page of [session]. */
    fun createView(context: Context, session: EngineSession): View
}
