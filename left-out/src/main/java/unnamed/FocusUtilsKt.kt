/*
 * Focus helpers on FocusNode: the owner's focused node while it is attached, the node's focus
 * rect, and a depth-first search of descendants for the first attached focus target that is
 * Active, Captured or ActiveParent.
 */
package unnamed

/** Kind bit of focus target nodes. */
private const val FOCUS_TARGET_MASK = 0x400

/**
 * Returns the owner's focused node only while it is attached; a detached or null focused node
 * gives null.
 */
fun FocusNode.getFocusedNode(): FocusNode? =
  DelegatableNodes.requireOwner(this).focusOwner.getFocusedNode().takeIf { it?.isAttached == true }

/**
 * Gives FocusRect.NONE when the node is detached, has no coordinator, or its coordinates are not
 * valid.
 */
fun FocusNode.getFocusRect(): FocusRect = if (isAttached) {
  coordinator
    ?.let { LayoutCoordinatesUtils
      .toCoordinates(it)
      .takeIf { measure -> measure.isValid() }
      ?.let { rectIn(it) }
    } ?: FocusRect.NONE
} else {
  FocusRect.NONE
}

fun FocusNode.findActiveChild(): FocusNode? {
  val attached = node.isAttached
  if (attached) {
    if (!attached) {
      ComposePreconditions.illegalState("visitChildren called on an unattached node")
    }
    // Taking from the end of this stack makes the walk depth-first; once it is empty, the result
    // is null.
    val branches = NodeVector(arrayOfNulls<UiModifier.Node>(16))
    val self = node
    val firstChild = self.child
    if (firstChild == null) {
      DelegatableNodes.addLayoutNodeChildren(branches, self)
    } else {
      branches.add(firstChild)
    }
    while (true) {
      val size = branches.size
      if (size == 0) {
        return null
      }
      val branch = branches.removeAt(size - 1) as UiModifier.Node
      // When nothing under the branch carries the focus-target bit, its own chain is skipped and
      // only its layout children are pushed.
      if ((branch.aggregateChildKindSet and FOCUS_TARGET_MASK) == 0) {
        DelegatableNodes.addLayoutNodeChildren(branches, branch)
        continue
      }
      var current: UiModifier.Node? = branch
      while (current != null) {
        if ((current.kindSet and FOCUS_TARGET_MASK) != 0) {
          var stack: NodeVector<UiModifier.Node>? = null
          while (current != null) {
            if (current is FocusNode) {
              if (current.node.isAttached) {
                when (current.focusState()) {
                  // The first hit ends the whole search, so the earliest active target in walk
                  // order wins.
                  FocusStateImpl.Active, FocusStateImpl.Captured, FocusStateImpl.ActiveParent -> return current
                  FocusStateImpl.Inactive -> {}
                }
              }
            } else if ((current.kindSet and FOCUS_TARGET_MASK) != 0 && current is DelegatingNode) {
              var delegate = current.delegate
              var count = 0
              // A single matching delegate is followed in place; from the second match on, current
              // and each further match go onto a side stack that is popped later.
              while (delegate != null) {
                if ((delegate.kindSet and FOCUS_TARGET_MASK) != 0) {
                  count++
                  if (count == 1) {
                    current = delegate
                  } else {
                    if (stack == null) {
                      stack = NodeVector(arrayOfNulls<UiModifier.Node>(16))
                    }
                    if (current != null) {
                      stack.add(current)
                      current = null
                    }
                    stack.add(delegate)
                  }
                }
                delegate = delegate.child
              }
              if (count == 1) {
                continue
              }
            }
            current = DelegatableNodes.pop(stack)
          }
          break
        }
        current = current.child
      }
    }
  }
  return null
}

/**
 * False when the coordinator or its G is null; otherwise both t() and c() must return true.
 */
val FocusNode.hasAttachedCoordinates: Boolean
  get() = coordinator?.G?.t() == true
    && coordinator?.G?.c() == true
