/*
 * One handler class serves two GeckoResult roles, chosen by what owner is. As an exception
 * listener it needs a PdfSaveController, and as a value mapper a WebExtensionController; the wrong
 * owner type fails with ClassCastException.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.WebExtension;
import org.mozilla.geckoview.WebExtensionController;

public final class GeckoPdfResultHandler implements GeckoResult.OnExceptionListener, GeckoResult.OnValueMapper {
    public final Object owner;

    public GeckoPdfResultHandler(Object extensionController) {
        this.owner = extensionController;
    }

    @Override
    public final GeckoResult onException(Throwable error) {
        PdfSaveController controller = (PdfSaveController) owner;
        controller.logger.error("Save to PDF failed.", error);
        // The failure is logged and also sent to observers as a PdfSaveFailedEvent before a new
        // GeckoResult is returned.
        PdfSaveFailedEvent event = new PdfSaveFailedEvent(error, (byte) 0);
        controller.observers.notifyObservers(event);
        return new GeckoResult();
    }

    @Override
    public final Object onValue_2(Object value) {
        WebExtension extension = (WebExtension) value;
        return ((WebExtensionController) owner).registerWebExtension(extension);
    }
}
