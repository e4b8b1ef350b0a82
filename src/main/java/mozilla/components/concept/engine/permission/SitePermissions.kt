package mozilla.components.concept.engine.permission

/** The permission decisions kept for a site. */
class SitePermissions {
    /** A decision on one permission, stored as its [id]. */
    enum class Status(val id: Int) {
        BLOCKED(-1),
        NO_DECISION(0),
        ALLOWED(1),
    }

    /** A decision on autoplay, stored as its [id]. */
    enum class AutoplayStatus(val id: Int) {
        BLOCKED(-1),
        ALLOWED(1),
    }
}
