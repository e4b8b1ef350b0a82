package unnamed

/** One entry of the licenses list: the library's [title] and the text of its license. */
class LinkItem(@JvmField val title: String, @JvmField val message: String)
