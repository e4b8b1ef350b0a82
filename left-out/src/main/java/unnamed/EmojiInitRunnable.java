/*
 * Defers one call: running it invokes onInitialized on the a field of the captured callback.
 */
package unnamed;

public final class EmojiInitRunnable implements Runnable {
  public final androidx.emoji2.text.b.e initCallback;

  public EmojiInitRunnable(androidx.emoji2.text.b.e callback) {
    super();
    this.initCallback = callback;
  }

  @Override
  public final void run() {
    this.initCallback.a.onInitialized();
  }
}
