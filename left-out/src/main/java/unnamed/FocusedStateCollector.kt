/*
 * Tracks whether an interaction source is focused. collecting() suspends while it collects
 * interactions. Each Focus is added to a list, each Unfocus removes the Focus it refers to, and
 * after every interaction the shared state is set to whether any Focus remains.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class FocusedStateCollector(
    private val interactionSource: InteractionSource,
    private val isFocusedState: MutableState<Boolean>,
) {
    internal suspend fun collecting() {
        // A new list is made for each collecting() call, so a restarted collection begins with
        // nothing focused.
        val interactions = ArrayList<Interaction>()
        interactionSource.interactions
            .collect(
                FocusInteractionSink(
                    list = interactions,
                    isFocusedState = isFocusedState,
                ),
            )
    }

    private class FocusInteractionSink<T : Interaction>(
        private val list: ArrayList<Interaction>,
        private val isFocusedState: MutableState<Boolean>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            when (value) {
                is FocusInteraction.Focus -> {
                    list.add(value)
                }
                is FocusInteraction.Unfocus -> {
                    list.remove(value.focus)
                }
            }
            // Runs for every interaction, even unrelated kinds. For example, Focus A, Focus B,
            // Unfocus A leaves B, so the state stays true.
            isFocusedState.value = list.isNotEmpty()
        }
    }
}
