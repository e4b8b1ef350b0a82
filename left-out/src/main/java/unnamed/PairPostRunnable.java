/*
 * When run, passes the pair's Integer first value and PairItem second value, together with the
 * callback, to owner.outer.dispatcher.bindPair.
 */
package unnamed;

import android.util.Pair;

public final class PairPostRunnable implements Runnable {
   public final PairOwner owner;
   public final Pair pair;
   public final PairCallback callback;

   public PairPostRunnable(PairOwner owner, Pair pair, PairCallback callback) {
      this.owner = owner;
      this.pair = pair;
      this.callback = callback;
   }

   @Override
   public final void run() {
      this.owner.outer.dispatcher.bindPair((Integer)this.pair.first, (PairItem)this.pair.second, this.callback);
   }
}
