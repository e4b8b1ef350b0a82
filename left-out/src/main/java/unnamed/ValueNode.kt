/*
 * Modifier element for a node holding an interaction source. Equality and hash use only the
 * target. update resets the node's interaction only when the source really changed, then stores
 * the new one.
 */
package unnamed

internal class ValueNode(val target: InteractionSource): ModifierNodeElement<NodeType>() {

	override fun create() = NodeType().also { node ->
		node.interactionSource = target
	}

	override fun update(node: NodeType) {
		if (node.interactionSource != target) {
			node.resetInteraction()
			node.interactionSource = target
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ValueNode) return false;

		if (other.target != this.target) {
			return false;
		}

		return true;
	}

	override fun hashCode(): Int {
		val result = target.hashCode() * 31
		return result
	}
}
