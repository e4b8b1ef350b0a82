/*
 * Two-argument callable that renders the stored content for its composition, passing the saved
 * change flags with the low bit set.
 */
package unnamed

internal class ComposableLambdaWrapper(
    private val composition: CompositionModel,
    private val content: Function0<Unit>,
    private val changed: Int
) : ArityLambda(2), BinaryFunction<ComposerHandle, Int, Unit> {
    override operator fun invoke(composer: ComposerHandle, flags: Int) {
        val updatedFlags: Int = ChangedFlags.update(changed or 1)
        ContentRenderer.render(composition, content, composer, updatedFlags)
    }
}
