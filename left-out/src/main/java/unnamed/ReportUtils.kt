/*
 * Groups stateless helpers for serializer format checks, feature event tracking, throwable
 * reporting, domain asset loading and bounds mapping. No method here depends on another's result
 * or on call order. sharedState is exposed as a static Java field. throwableToJson walks a cause
 * chain and turns it into a JSON exception report, capping stack frames across the whole chain.
 */
package unnamed

import android.content.Context
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ReportUtils {
    @JvmField
    val sharedState = SharedState()

    /**
     * Returns normally only for a JsonEncoder; any other encoder is passed to Errors.fail with its
     * class.
     */
    fun asJsonEncoder(encoder: Encoder) {
        if (encoder is JsonEncoder) {
            return
        }
        val message = "This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got "
        Errors.fail(message, encoder::class)
    }

    /**
     * A null result is reached only if Errors.fail returns instead of throwing.
     */
    fun asJsonDecoder(decoder: Decoder): JsonDecoder? {
        if (decoder is JsonDecoder) {
            return decoder
        }
        val message = "This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got "
        Errors.fail(message, decoder::class)
        return null
    }

    fun sendEvent(
        feature: Features,
        event: String,
        url: String? = null,
        details: Map<String, Any>? = null,
    ) {
        // Every event is tagged FEATURE_CONTEXTMENU, and the given feature travels as a separate
        // field.
        Tracker.send(TrackerEvent(TrackedFeature.FEATURE_CONTEXTMENU, feature, event, url, details))
    }

    fun throwableToJson(throwable: Throwable): String {
        // Collect the cause chain, stopping at a cause that was already seen
        val throwables = ArrayList<Throwable>()
        // Throwable keeps identity equality, so a cause that loops back is caught here: add
        // returns false on a repeat and ends the walk.
        val seen = HashSet<Throwable>()
        var current: Throwable? = throwable
        while (current != null && seen.add(current)) {
            throwables.add(current)
            current = current.cause
        }

        val report = JSONObject()
        try {
            val exception = JSONObject()
            val values = JSONArray()

            // At most 50 frames are written across the whole chain
            var frameCount = 0
            // Reversed so the root cause comes first: for A caused by B, values holds [B, A]. If B
            // has 40 frames and A has 30, A keeps only 10.
            for (th in throwables.reversed()) {
                if (frameCount >= 50) {
                    break
                }
                val frames = JSONArray()
                for (elementJ in th.stackTrace) {
                    if (frameCount >= 50) {
                        break
                    }
                    val frame = JSONObject()
                    frame.put("module", elementJ.className)
                    frame.put("function", elementJ.methodName)
                    frame.put("in_app", !elementJ.isNativeMethod)
                    frame.put("lineno", elementJ.lineNumber)
                    frame.put("filename", elementJ.fileName)
                    frames.put(frame)
                    frameCount++
                }
                val stacktrace = JSONObject()
                    .put("frames", frames)
                // Anonymous classes have no qualifiedName, so the toString prefix before ':' is
                // used, or "" when there is no colon.
                val type = th::class.qualifiedName
                    ?: th.toString().substringBefore(':', missingDelimiterValue = "")
                // "java.io.IOException" gives type "IOException" and module "java.io". Without a
                // dot, both type and module hold the whole name.
                stacktrace.put("type", type.substringAfterLast('.'))
                stacktrace.put("module", type.substringBeforeLast('.'))
                stacktrace.put("value", th.message)
                values.put(JSONObject().put("stacktrace", stacktrace))
            }
            exception.put("values", values)
            report.put("exception", exception)
        } catch (e: JSONException) {
            // If put fails before the exception object is attached, the report is returned as
            // "{}".
            Logger.log(Logger.Level.WARN, null, e, "Could not parse throwable")
        }

        return report.toString()
    }

    fun stackTraceToString(throwable: Throwable): String {
        val sw = StringWriter(256)
        val pw = PrintWriter(sw, false)
        throwable.printStackTrace(pw)
        pw.flush()
        // Output is capped at 100,000 characters.
        return sw.toString().take(100_000)
    }

    fun loadDomains(ctx: Context, domainSet: LinkedHashSet<String>, domainsFileName: String) {
        // A missing or unreadable asset adds nothing. The LinkedHashSet keeps file order and drops
        // duplicate lines.
        val domains = try {
            ctx.assets.open("domains/$domainsFileName").bufferedReader().readLines()
        } catch (e: IOException) {
            emptyList()
        }
        domainSet.addAll(domains)
    }

    fun withCallbacks(
        modifier: n85,
        target: CallbackTarget,
        callback: (Any?) -> Unit,
        options: CallbackOptions,
        extraCallback: (Any?) -> Unit,
    ): n85 {
        return modifier.D(CallbackElement(target, callback, options, extraCallback))
    }

    fun mapBounds(rect: hk6, from: ma4, to: ma4): hk6 {
        // Maps only when both c() checks pass; otherwise hk6.e is returned.
        if (from.c() && to.c()) {
            val topLeft = rect.e()
            return jo0.a(to.W(re.f(from).E(topLeft)), rect.d())
        }
        return hk6.e
    }
}
