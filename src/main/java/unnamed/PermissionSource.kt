package unnamed

/** Something that gives permissions by name. */
interface PermissionSource
