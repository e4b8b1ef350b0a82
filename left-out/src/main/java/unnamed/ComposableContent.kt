/*
 * Captures a fixed set of arguments and serves as a composable lambda. Each call either passes
 * them all, with the composer, to DismissibleContent, or tells the composer to skip to the end of
 * its group.
 */
package unnamed

class ComposableContent(
    val modifier: ElementModifier,
    val visibleState: MutableValue<Boolean>,
    val onDismiss: StateHolder<DismissAction>,
    val shape: OutlineShape,
    val colors: LayoutProvider,
    val elevation: Long,
    val scale: Float,
    val contentPadding: ExtensionDefaults
) : (ComposeContext, Int) -> Unit {
    /**
     * The composer gets the lowest bit of changed and whether the two low bits differ from 2. For
     * example, changed = 2 gives false and changed = 3 gives true.
     */
    override fun invoke(composer: ComposeContext, changed: Int) {
        // Skips the content when the composer reports that nothing changed
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            DismissibleContent(
                modifier,
                visibleState,
                onDismiss,
                shape,
                colors,
                elevation,
                scale,
                this@ComposableContent.contentPadding,
                composer,
                384
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
