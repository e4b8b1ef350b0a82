/*
 * Async transform that turns extension response data into a pending result. It wraps the response
 * and captured options in a ResponseHandler, chains that behind a CallbackDispatch for the
 * captured argument, and submits the work to the port's handler through MediaUtil.postOrRun.
 */
package unnamed;

import android.os.Handler;

public final class PostToHandlerFunction implements AsyncTransform {
    public final ExtensionPort port;
    public final ExtensionCallbackRegistry.RemoteCallbackArg callbackArg;
    public final ComponentHost.Options options;

    public PostToHandlerFunction(ExtensionPort extensionPort, ExtensionCallbackRegistry.RemoteCallbackArg remoteCallbackArg, ComponentHost.Options options) {
        this.port = extensionPort;
        this.callbackArg = remoteCallbackArg;
        this.options = options;
    }

    @Override // unnamed.AsyncTransform
    public final ResultFuture apply(Object obj) {
        ExtensionCallbackRegistry.ResponseData responseData = (ExtensionCallbackRegistry.ResponseData) obj;
        ExtensionPort extensionPort = this.port;
        Handler handler = extensionPort.handler;
        ResponseHandler responseHandler = new ResponseHandler(extensionPort, this.options, responseData);
        CallbackDispatch callbackDispatch = new CallbackDispatch(extensionPort, this.callbackArg, responseHandler);
        BundleEvent bundleEvent = new BundleEvent(0);
        String str = MediaUtil.TAG;
        // The holder is returned at once; it is the same object given to CompletingRunnable along
        // with the dispatch and a new BundleEvent(0).
        final LazyValueHolder lazyValueHolder = new LazyValueHolder();
        MediaUtil.postOrRun(handler, new CompletingRunnable(lazyValueHolder, callbackDispatch, bundleEvent));
        return lazyValueHolder;
    }
}
