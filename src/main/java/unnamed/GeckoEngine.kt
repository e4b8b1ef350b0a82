package unnamed

import android.content.Context
import android.view.View
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoView

/** The [Engine] over GeckoView: one runtime for the app, a [GeckoEngineSession] per tab. */
class GeckoEngine(context: Context) : Engine {
    val runtime: GeckoRuntime = GeckoRuntime.create(context)

    override fun createSession(private: Boolean): EngineSession = GeckoEngineSession(runtime, private)

    override fun createView(context: Context, session: EngineSession): View =
        GeckoView(context).apply { setSession((session as GeckoEngineSession).geckoSession) }
}
