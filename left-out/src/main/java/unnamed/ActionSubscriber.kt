/*
 * Subscriber that passes only completion on to its owner through complete(). Its start,
 * unsubscribe and error callbacks do nothing.
 */
package unnamed

class ActionSubscriber(
  val owner: ActionHandles,
  context: SubscriberContext,
) : BaseSubscriber<CrashDao>(context, false) {
  override fun onStart() {
  }

  override fun onComplete() {
    owner.complete()
  }

  override fun onUnsubscribe(disposable: Disposable) {
  }

  override fun onError(disposable: Disposable) {
  }
}
