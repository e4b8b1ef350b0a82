package unnamed;

public final class CallbackInvoker2 implements ComposableLambdaFunction {
   public final ActionSupplier callback;

   public CallbackInvoker2(ActionSupplier callback, int changed) {
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposeRecomposer recomposer = (ComposeRecomposer)composer;
      // Always passes 1 as the changed flags, whatever value invoke receives.
      CallbackContent.render(ComposeHashing.updateChangedFlags(1), recomposer, this.callback);
      return UnitValue.INSTANCE;
   }
}
