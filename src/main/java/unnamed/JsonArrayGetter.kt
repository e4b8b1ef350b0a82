/*
 * Returns the JSONArray element at the numeric index converted to Int.
 */
package unnamed

import org.json.JSONArray

class JsonArrayGetter(@JvmField val values: JSONArray) : (Any?) -> Any {
    override fun invoke(index: Any?): Any = values[(index as Number).toInt()]
}
