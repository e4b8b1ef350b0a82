package unnamed

/** An item of a choice prompt: the engine's id of the item ([selection]) and the text shown. */
class ChoiceResult(@JvmField val selection: String, val label: String)
