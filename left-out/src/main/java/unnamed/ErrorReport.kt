/*
 * Holds a report with a title, summary, timestamp and entries. toString writes the title, the
 * summary passed through ms7.E and xu0.v, one bullet line per entry, a separator, and then the raw
 * summary. Both classes compare every field and combine field hashes by multiplying by 31.
 */
package unnamed

import java.util.ArrayList

class ErrorReport(
    val title: String,
    val summary: String,
    val timestamp: Long,
    val entries: ArrayList<Entry>,
) {
    override fun toString(): String {
        return buildString {
            append(title)
            append('\n')

            // The cast throws if xu0.v returns something other than a String.
            val result: String = xu0.v(ms7.E(summary)) as String
            append(result)
            append('\n')

            for (entry in entries) {
                // A null url prints as " * svc: <No URL>".
                val url = entry.url ?: "<No URL>"
                append(" * ${entry.serviceName}: $url")
                append('\n')
            }

            append("----\n")
            append(summary)
            append('\n')
        }
    }

    class Entry(
        val serviceName: String,
        val url: String?,
    ) {
        override fun toString(): String {
            return "Report(serviceName=$serviceName, url=$url)"
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false

            if (this.serviceName != other.serviceName) return false
            if (this.url != other.url) return false

            return true
        }

        public override fun hashCode(): Int {
            var h = serviceName.hashCode()
            h = h * 31 + (url?.hashCode() ?: 0)
            return h
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorReport) return false

        if (this.title != other.title) return false
        if (this.summary != other.summary) return false
        if (this.timestamp != other.timestamp) return false
        // This uses ArrayList equality, so the same Entry values in a different order are unequal.
        if (this.entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        var h = title.hashCode()
        h = h * 31 + summary.hashCode()
        h = h * 31 + timestamp.hashCode()
        h = h * 31 + entries.hashCode()
        return h
    }
}
