/*
 * On resume it stores the result, sets the sign bit of labelState and calls owner.addPinnedSite
 * again with itself as the continuation.
 */
package unnamed

class AddPinnedSiteContinuation(
  val owner: PinnedSiteStorage,
  completion: ContinuationBase?
) : ContinuationBase(completion) {
  var result: Any? = null
  var labelState: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.labelState = labelState or Int.MIN_VALUE
    return owner.addPinnedSite(null, null, this)
  }
}
