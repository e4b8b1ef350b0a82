/*
 * Holds the state of a scroll gesture: holders created by b30.f for offsets, mode, direction flags
 * and drag state, plus listeners and a velocity tracker that all share this instance. The typed
 * getters read holder values and cast them, so a holder set to the wrong type throws on read.
 */
package unnamed

class ScrollGestureState(
    var owner: ScrollOwner,
    val scope: pj6,
    val density: ol7
) {
    val offset = b30.f(f92(0.0f))
    val currentOffset = b30.f(null)
    val mode = b30.f(ScrollMode.None)

    val canScrollForward = b30.f(false)
    val canScrollBackward = b30.f(false)
    val canScrollUp = b30.f(false)
    val canScrollDown = b30.f(false)

    val dragging = b30.f(false)
    var initialized = true
    val enabled = b30.f(true)
    val flow = ScrollFlow(density)
    var activeController: ScrollController? = null
    var dispatcher: MeasureConfig? = null
    var config: PerformanceConfig? = null
    val velocityTracker = hf2()
    var startTime = Timing.UNSET
    val pressed = b30.f(false)
    val released = b30.f(false)



    val dragOffset = b30.f(DurationHolder.Unspecified)
    val flingOffset = b30.f(DurationHolder.Unspecified)

    /**
     * The default handler rejects any frame whose offset is unspecified.
     */
    var onScroll: (ScrollFrame) -> Unit = { output ->
        if (output.offset.IsUnspecified) assertFail()
    }

    val dragListener = DragListener(state = this)
    val flingListener = FlingListener(state = this)
    val nestedListener = NestedListener(state = this)
    val animator = gi()



    val isDragging: Boolean
        get() = dragging.value as Boolean

    val mode0: ScrollMode
        get() = mode.value as ScrollMode

    val currentOffset0: r88?
        get() = currentOffset.value as r88?

    val activeController0: ScrollController?
        get() = activeController?.takeIf { controller -> controller.isValid }

    /**
     * Both setters wrap the raw Long in DurationHolder before storing it.
     */
    fun setFlingOffset(offset: Long) {
        flingOffset.value = DurationHolder(offset)
    }

    fun setDragOffset(offset: Long) {
        dragOffset.value = DurationHolder(offset)
    }

    /**
     * Runs after all property initializers above; frame must be set before pointer, which is built
     * from frame.offset.
     */
    init {
        velocityTracker.frame = ScrollFrame(Config, DurationHolder.Unspecified, null)
        velocityTracker.pointer = PerformanceFrame(Config, velocityTracker.frame.offset)
    }
}
