/*
 * Wraps a read-only reference to a mutable ArrayList of ListItem that starts empty.
 */
package unnamed

class ItemList {
    val items = ArrayList<ListItem>()
}
