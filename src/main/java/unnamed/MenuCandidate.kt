package unnamed

/** An item of a browser menu, shown in its [containerStyle]. */
abstract class MenuCandidate {
    abstract val containerStyle: ContainerStyle
}

/** Whether a menu item is shown and whether it can be picked. */
data class ContainerStyle(val isVisible: Boolean = true, val isEnabled: Boolean = true)

/** A menu item that shows [text] and runs [onClick] when picked. */
data class TextMenuCandidate @JvmOverloads constructor(
    val text: String,
    override val containerStyle: ContainerStyle = ContainerStyle(),
    val onClick: () -> Unit,
) : MenuCandidate()
