/*
 * On a controller result, wraps a new ControllerTaskBody and passes it to the service's
 * dispatchCommand with command code 11 for that controller and sequence.
 */
package unnamed;

public final class MediaServiceCallback implements ComponentHost.ControllerTask {
   public final ComponentHost service;

   public MediaServiceCallback(ComponentHost service) {
      this.service = service;
   }

   @Override
   public final void onResult(SessionCore.ControllerRecord controller, int sequence) {
      WrappedTask task = ComponentHost.wrapTask(new ControllerTaskBody());
      this.service.dispatchCommand(controller, sequence, 11, task);
   }
}
