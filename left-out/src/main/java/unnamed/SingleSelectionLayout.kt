/*
 * A selection layout over exactly one k37: every accessor that returns a k37 gives info, and the
 * count is 1. The crossed state comes from comparing the offsets.
 */
package unnamed

class SingleSelectionLayout(
    val isStartHandle: Boolean,
    val startOffset: Int,
    val endOffset: Int,
    val selection: t37?,
    val info: k37,
) : a57 {
    override fun a(): Int = 1

    override fun b(): Boolean = isStartHandle

    override fun c(): k37 = info

    override fun d(offset: Long): k37? {
        return if (offset == info.a) info else null
    }

    override fun e(): t37? = selection

    override fun f(): k37 = info

    override fun g(other: c57) {}

    override fun h(): Int = endOffset

    override fun i(): k37 = info

    /**
     * For example, start 5 and end 2 gives CROSSED, and 2 and 5 gives NOT_CROSSED. Equal offsets
     * defer to info.b().
     */
    override fun j(): pn1 =
        if (startOffset < endOffset) {
            pn1.NOT_CROSSED
        } else if (startOffset > endOffset) {
            pn1.CROSSED
        } else {
            info.b()
        }

    override fun k(): k37 = info

    override fun l(): Int = startOffset

    /**
     * Returns true, meaning the layout counts as changed, when there is no selection or when
     * newLayout is not a SingleSelectionLayout with the same offsets, handle flag and info a, c
     * and d.
     */
    override fun m(newLayout: a57?) =
        !(this.selection != null && newLayout != null && newLayout is SingleSelectionLayout && startOffset == newLayout.startOffset && endOffset == newLayout.endOffset && isStartHandle == newLayout.isStartHandle && info.a == newLayout.info.a && info.c == newLayout.info.c && info.d == newLayout.info.d)

    /**
     * Example: if the crossed flag is false but a.b is 8 and b.b is 3, t37.a copies the selection
     * with the flag set to true. The result is an md5 with a single entry keyed by info.a.
     */
    override fun n(selection: t37): md5<t37> {
        val handlesCrossed = selection.c
        // Flip the crossed flag when it disagrees with the actual order of the anchors
        val adjusted =
            if (if (!handlesCrossed) selection.a.b > selection.b.b else selection.a.b <= selection.b.b) {
                t37.a(selection, null, null, !handlesCrossed, 3)
            } else {
                selection
            }
        return md5<t37>().also { it.i(info.a, adjusted) }
    }

    override fun toString(): String =
        "SingleSelectionLayout(isStartHandle=$isStartHandle, crossed=${j()}, info=\n" +
                "\t${info})"
}
