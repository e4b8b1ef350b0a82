/*
 * Builds a Function1 that saves a PDF through a SessionActions.HistoryListener. The constructor
 * used decides the kind, and with it how owner and listener are cast in invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PdfDocumentFunction implements Function1 {
    public final byte kind;
    public final Object owner;
    public final Object listener;
    public final String url;
    public final String fileName;

    public PdfDocumentFunction(String url, String fileName, SaveTarget target, ActionInvoker3 invoker) {
        // Kind 1 comes from this constructor, where owner is a SaveTarget and listener an
        // ActionInvoker3.
        this.kind = (byte) 1;
        this.url = url;
        this.fileName = fileName;
        this.owner = target;
        this.listener = invoker;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.listener;
        String str = this.fileName;
        String str2 = this.url;
        Object obj3 = this.owner;
        // Kind 0 starts a download directly with the application/pdf type and the controller's
        // privateMode. Any other kind submits a SaveRequests.Pdf built from the same url, file
        // name, target and invoker.
        switch (i) {
            case 0:
                PdfSaveController pdfSaveController = (PdfSaveController) obj3;
                CompletionHandler handler = (CompletionHandler) obj2;
                SessionActions.HistoryListener historyListener = (SessionActions.HistoryListener) obj;
                historyListener.getClass();
                boolean z = pdfSaveController.privateMode;
                SessionActions.HistoryListener.startDownload(historyListener, str2, str, 0L, "application/pdf", z, false, false, handler, 432);
                return Unit.INSTANCE;
            default:
                SaveTarget target = (SaveTarget) obj3;
                ActionInvoker3 invoker = (ActionInvoker3) obj2;
                SessionActions.HistoryListener historyListener2 = (SessionActions.HistoryListener) obj;
                historyListener2.getClass();
                historyListener2.submit(new SaveRequests.Pdf(str2, str, target, invoker));
                return Unit.INSTANCE;
        }
    }

    public PdfDocumentFunction(PdfSaveController pdfSaveController, String url, String fileName, CompletionHandler handler) {
        // Kind 0 comes from this constructor, where owner is a PdfSaveController and listener a
        // CompletionHandler.
        this.kind = (byte) 0;
        this.owner = pdfSaveController;
        this.url = url;
        this.fileName = fileName;
        this.listener = handler;
    }
}
