/*
 * One class serves several callbacks, and target is read differently by each. The onValue method
 * treats target as a PdfSaveController and turns a web response into a PDF download. The onValue_2
 * method maps a GeckoBundle through WebExtensionController. The invoke method passes a video size
 * or a track list to a listener, chosen by variant. For the PDF, the file name comes from the
 * Content-Disposition header, then the page title, then a default.
 */
package unnamed;

import java.io.InputStream;
import java.util.regex.Pattern;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.WebExtensionController;
import org.mozilla.geckoview.WebResponse;

public final class PdfResponseHandler
        implements MessageSender.ResultHandler, GeckoResult.OnValueListener, GeckoResult.OnValueMapper {
    public final byte variant;
    public final Object target;

    /**
     * The event argument is not stored; variant 0 makes invoke hand this VideoSize to a listener.
     */
    public PdfResponseHandler(ExtensionMessage.Event event, VideoSize videoSize) {
        this.variant = 0;
        this.target = videoSize;
    }

    @Override // org.mozilla.geckoview.GeckoResult.OnValueListener
    public final GeckoResult onValue(Object obj) {
        InputStream body;
        PdfSaveController pdfSaveController = (PdfSaveController) this.target;
        WebResponse webResponse = (WebResponse) obj;
        if (webResponse != null) {
            body = webResponse.body;
        } else {
            body = null;
        }
        // A null response and a response without a body both end here, with a logged error and an
        // empty result.
        if (body == null) {
            pdfSaveController.logger.error("No input stream available for Save to PDF.", null);
            return new GeckoResult();
        }
        String str = webResponse.uri;
        // Fails fast with a NullPointerException if the response carries no URI.
        str.getClass();
        ObserverHub observers = pdfSaveController.observers;
        Pattern dispositionPattern = ContentDisposition.PATTERN;
        String str2 = ContentDisposition.parseFilename(webResponse.headers.get("Content-Disposition"), null);
        if (str2 != null) {
            str2 = UriDecoder.decode(str2);
        } else {
            str2 = null;
        }
        String str3 = pdfSaveController.title;
        String fileName = "document.pdf";
        // A header name that is blank or equal to the default name is discarded, so the title gets
        // a chance.
        if (str2 == null || StringChecks.isBlank(str2) || str2.equals("document.pdf")) {
            str2 = null;
        }
        // The title is trimmed with the "* " characters first and is dropped if nothing remains.
        if (str3 == null || StringChecks.isBlank(str3 = StringChecks.trim(str3, "* "))) {
            str3 = null;
        }
        // A usable header name wins over the page title; otherwise the default name stays
        if (str2 == null) {
            if (str3 != null) {
                fileName = str3;
            }
        } else {
            fileName = str2;
        }
        // Makes sure the name ends in .pdf; for example, Report becomes Report.pdf.
        if (!StringMatching.endsWith(fileName, ".pdf", true)) {
            fileName = fileName.concat(".pdf");
        }
        // The extension is stripped, the base is cut by take(251), and .pdf is added back. Double
        // and single quotes are then backslash-escaped inside the quoted filename value.
        String str5 = StringConcat.concat("attachment; filename=\"",
                StringMatching.replace(StringMatching.replace(StringSlicing.take(251,
                        StringMatching.endsWith(fileName, ".pdf", true) ? StringChecks.dropExtension(fileName) : fileName)
                        .concat(".pdf"), "\"", "\\\""), "'", "\\'"),
                "\";");
        DownloadHandler downloadHandler = pdfSaveController.downloads.handler;
        // With no download handler the result stays null, but observers are still notified with
        // the response.
        String downloadResult = downloadHandler != null ? downloadHandler.start(str5, str, "application/pdf") : null;
        HttpResponse response = new HttpResponse(str, 200, new HeaderMap(), new HttpResponse.Body(body, null));
        // Observers receive the document function before ObserverAction 1, so they see the
        // document first.
        observers.notifyObservers(new PdfDocumentFunction(pdfSaveController, str, downloadResult, response));
        observers.notifyObservers(new ObserverAction((byte) 1));
        return new GeckoResult();
    }

    public PdfResponseHandler(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override // org.mozilla.geckoview.GeckoResult.OnValueMapper
    public final Object onValue_2(Object obj) {
        return WebExtensionController.n((WebExtensionController) this.target, (GeckoBundle) obj);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                VideoSize videoSize = (VideoSize) this.target;
                ((ExtensionMessage) obj).onVideoSizeChanged(videoSize);
                int width = videoSize.width;
                return;
            default:
                // Any variant other than 0 treats target as a PlayerState and passes on its
                // current track list.
                PlayerState playerState = (PlayerState) this.target;
                ((PlayerEvents.Listener) obj).onTracksChanged(playerState.trackInfo.tracks);
                return;
        }
    }
}
