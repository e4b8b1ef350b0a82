/*
 * A pull parser visits each start tag once. A ShortName tag sets the name, and a later one
 * overwrites it. Each Url of type text/html adds its template, in document order. Both results are
 * checked before the engine is built.
 */
package unnamed

import android.util.Xml
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

/** Reads a search engine from its OpenSearch definition: the ShortName and the text/html Url templates. */
class EngineParser {
    fun parseEngineFromXML(stream: InputStream, engineId: String): SearchEngine {
        val parser = Xml.newPullParser()
        // A null encoding lets the parser detect the encoding from the stream itself.
        parser.setInput(stream, null)
        var name: String? = null
        val resultUrls = mutableListOf<String>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                "ShortName" -> name = parser.nextText().trim()
                "Url" -> if (parser.getAttributeValue(null, "type") == "text/html") {
                    parser.getAttributeValue(null, "template")?.let { resultUrls.add(it) }
                }
            }
        }
        // A missing name or URL throws IllegalArgumentException naming the engine id, instead of
        // returning an engine.
        require(!name.isNullOrEmpty()) { "Search engine $engineId has no name" }
        require(resultUrls.isNotEmpty()) { "Search engine $engineId has no result URL" }
        return SearchEngine(engineId, name, resultUrls)
    }
}
