/*
 * Passes base and nodes to BaseMapIterator and adds no members.
 */
package unnamed

internal class NodeArrayMap<K, V>(
    base: MapNode,
    nodes: Array<HashNode>,
) : BaseMapIterator<K, V, K>(base, nodes) {
}
