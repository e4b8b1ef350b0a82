/*
 * Extends ls1 and m41 and adds getters returning a w54 and an m54.
 */
package unnamed

interface ViewHost : ls1, m41 {

    fun getRenderer(): w54

    fun getPresenter(): m54
}
