package unnamed

/** Permissions held as a collection of their names. */
class PermissionList(@JvmField val stringArray: Collection<String>) : PermissionSource
