/*
 * A one-method predicate on TreeNode that can be written as a lambda.
 */
package unnamed

@InterfaceMarker
fun interface NodeFilter {
    fun accepts(node: TreeNode): Boolean
}
