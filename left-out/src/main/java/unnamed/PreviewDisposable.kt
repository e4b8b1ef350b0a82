/*
 * On disposal, removes the entry keyed by the a_2 instance's m from manager.j, and does nothing
 * when stateRef.b holds null.
 */
package unnamed

class PreviewDisposable(
    val manager: nh8,
    val stateRef: gh8.a
) : w52 {
    override fun a() {
        val instance = stateRef.b.value
        (instance as gh8.a.a_2?)?.let {
            manager.j.remove(it.m)
        }
    }
}
