package unnamed

import org.json.JSONArray

object CommonUtils {
    /** The strings of [array], in its order. */
    fun toStringList(array: JSONArray): List<String> = List(array.length()) { array.getString(it) }
}
