package unnamed;

import java.util.Objects;

/**
 * Adds no behavior of its own beyond BaseSubscriber.
 */
public final class NoopSubscriber extends BaseSubscriber implements SubscriberContract {
   // Always fails with a NullPointerException before the base constructor runs.
   public NoopSubscriber() {
      super(Objects.<SubscriberSource>requireNonNull(null));
   }

   public NoopSubscriber(SubscriberSource source) {
      super(source);
   }
}
