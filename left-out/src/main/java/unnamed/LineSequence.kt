/*
 * Presents a BufferedReader as a lazy sequence of lines. hasNext reads one line ahead, and next
 * hands that line over.
 */
package unnamed

import java.io.BufferedReader

class LineSequence(val reader: BufferedReader) : Sequence<String> {
    /**
     * Every call builds a fresh iterator on the same reader, so a second pass continues where the
     * first one stopped instead of restarting.
     */
    override fun iterator(): Iterator<String> {
        return object : Iterator<String> {
            /**
             * The line read ahead by hasNext. Null means none is buffered.
             */
            private var nextLine: String? = null
            /**
             * Set once readLine returns null, so the reader is never read again after the end of
             * the stream.
             */
            private var exhausted = false

            override fun next(): String {
                return if (hasNext()) {
                    val result = nextLine
                    nextLine = null
                    result!!
                } else {
                    throwNoSuchElement()
                }
            }

            override fun hasNext(): Boolean {
                // A buffered line is reused, so repeated hasNext calls read at most one line.
                var nextLine = nextLine
                if (nextLine == null && !exhausted) {
                    nextLine = reader.readLine()
                    this.nextLine = nextLine
                    if (nextLine == null) {
                        exhausted = true
                    }
                }
                return nextLine != null
            }
        }
    }
}
