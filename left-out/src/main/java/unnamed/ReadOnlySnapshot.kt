/*
 * A snapshot that passes reads to readObserver, has no write observer, and fails on any state
 * write. It calls parentSnapshot.k() on creation and parentSnapshot.l() on its first c(). u()
 * nests a further read-only snapshot on the same parent.
 */
package unnamed

class ReadOnlySnapshot(
    id: Long,
    invalid: ok7,
    val readObserver: ((Any) -> Unit)?,
    val parentSnapshot: ik7,
) : ik7(id, invalid) {
    init {
        parentSnapshot.k()
    }

    override fun e(): ((Any) -> Unit)? = readObserver

    override fun i(): ((Any) -> Unit)? = null

    override fun f(): Boolean = true

    override fun k() {
        z28.e()
    }

    override fun l() {
        z28.e()
    }

    override fun m() {}

    override fun n(state: tp7) {
        error("Cannot modify a state object in a read-only snapshot")
    }

    /**
     * The c flag keeps the release steps from running twice. a() runs only when b_3 differs from
     * the parent's g().
     */
    override fun c() {
        if (!c) {
            if (b_3 != parentSnapshot.g()) {
                a()
            }
            parentSnapshot.l()
            super.c()
        }
    }

    /**
     * The nested snapshot shares b_3 and a, merges function with readObserver through sk7.i, and
     * attaches to the same parent.
     */
    override fun u(function: ((Any) -> Unit)?): ik7 {
        return ReadOnlySnapshot(
            b_3,
            a,
            sk7.i(function, readObserver, true),
            parentSnapshot
        )
    }
}
