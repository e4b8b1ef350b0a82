/*
 * Reacts to a download status change for a browser fragment. From the download, a string and a
 * status, it derives a file extension from the URL-encoded download URL. It then records telemetry
 * for paused, failed or completed downloads. A completed download also shows a snackbar naming the
 * file, with an action that opens it. Any exception, checked or not, is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.MimeTypeMap;

import java.net.URLEncoder;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.GleanMetrics.Downloads;
import org.mozilla.focus.R$string;
import org.mozilla.focus.fragment.BrowserFragment;
import org.mozilla.focus.utils.FocusSnackbar;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DownloadCallback implements Function3 {
    public final BrowserFragment fragment;
    
    public DownloadCallback(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        try {
            final DownloadState download = (DownloadState) o;
            final String text = (String) o2;
            final DownloadState.Status status = (DownloadState.Status) o3;
            // Each getClass call is a null check, so a null argument throws NullPointerException
            // before any work is done.
            download.getClass();
            text.getClass();
            status.getClass();
            // Encoding with a charset name declares the checked UnsupportedEncodingException,
            // which the catch below rethrows. In the encoded URL, characters such as '/' and '?'
            // become percent escapes. The resulting extension feeds both the failure telemetry and
            // the open action.
            final String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(URLEncoder.encode(download.getUrl(), "utf-8"));
            // Branches depend on enum declaration order, so reordering DownloadState.Status changes
            // which branch runs. Other statuses do nothing.
            final int ordinal = status.ordinal();
            // Status ordinals: 2 paused, 4 failed, 5 completed
            if (ordinal != 2) {
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        Downloads.downloadCompleted().record(null);
                        FocusSnackbar.Companion companion = FocusSnackbar.Companion;
                        final BrowserFragment fragment = this.fragment;
                        // requireView throws IllegalStateException when the fragment has no view;
                        // that exception propagates out of invoke.
                        final View requireView = fragment.requireView();
                        companion.getClass();
                        final FocusSnackbar make = companion.make(0, requireView);
                        final String string = fragment.requireContext().getString(R$string.download_snackbar_finished);
                        string.getClass();
                        // The fragment's format string receives the file name as its only
                        // argument.
                        make.setText(String.format(string, Arrays.copyOf(new Object[] { download.getFileName() }, 1)));
                        final String string2 = fragment.getString(R$string.download_snackbar_open);
                        string2.getClass();
                        // The action captures the fragment, the download and the extension, and
                        // runs later with the Context the snackbar supplies.
                        make.setAction(string2,
                                (Function1<Context, Unit>) context -> BrowserFragment.openDownload(fragment, download,
                                fileExtensionFromUrl, context));
                        make.show();
                    }
                }
                else {
                    // Failure telemetry carries only the file extension as its extra.
                    Downloads.downloadFailed().record(new Downloads.DownloadFailedExtra(fileExtensionFromUrl));
                }
            }
            else {
                Downloads.downloadPaused().record(null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this statement never completes normally; its return
            // type only lets it be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as is.
        throw (T) thrown;
    }
}
