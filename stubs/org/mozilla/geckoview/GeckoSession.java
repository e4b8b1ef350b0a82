// Stand-in for the browser engine (GeckoView): a session that "loads" a URI without network or
// drawing. It keeps its own history and tells its delegates, on the main looper, what a page load
// tells them.
package org.mozilla.geckoview;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeckoSession {
    public static final int FINDER_FIND_BACKWARDS = 1;

    /** A find in the page: the current match (from 1) and the count. */
    public static class FinderResult {
        public final int current;
        public final int total;

        FinderResult(int current, int total) {
            this.current = current;
            this.total = total;
        }
    }

    public interface ProgressDelegate {
        class SecurityInformation {
            public final boolean isSecure;

            protected SecurityInformation(boolean isSecure) {
                this.isSecure = isSecure;
            }
        }

        default void onPageStart(GeckoSession session, String url) {
        }

        default void onPageStop(GeckoSession session, boolean success) {
        }

        default void onProgressChange(GeckoSession session, int progress) {
        }

        default void onSecurityChange(GeckoSession session, SecurityInformation securityInfo) {
        }
    }

    public interface NavigationDelegate {
        default void onLocationChange(GeckoSession session, String url, List<PermissionDelegate.ContentPermission> perms, Boolean hasUserGesture) {
        }

        default void onCanGoBack(GeckoSession session, boolean canGoBack) {
        }

        default void onCanGoForward(GeckoSession session, boolean canGoForward) {
        }

        /** Asked before a load; a null result or one that completes with ALLOW lets it go on. */
        default GeckoResult<AllowOrDeny> onLoadRequest(GeckoSession session, LoadRequest request) {
            return null;
        }

        class LoadRequest {
            public final String uri;

            protected LoadRequest(String uri) {
                this.uri = uri;
            }
        }
    }

    public interface ContentDelegate {
        /** What a long press hit: a link (linkUri) and/or an image, video or audio (srcUri). */
        class ContextElement {
            public static final int TYPE_NONE = 0;
            public static final int TYPE_IMAGE = 1;
            public static final int TYPE_VIDEO = 2;
            public static final int TYPE_AUDIO = 3;

            public final String linkUri;
            public final int type;
            public final String srcUri;

            protected ContextElement(String baseUri, String linkUri, String title, String altText, int type, String srcUri) {
                this.linkUri = linkUri;
                this.type = type;
                this.srcUri = srcUri;
            }
        }

        default void onTitleChange(GeckoSession session, String title) {
        }

        default void onContextMenu(GeckoSession session, int screenX, int screenY, ContextElement element) {
        }

        /** A response that is no page, which the app may download. */
        default void onExternalResponse(GeckoSession session, WebResponse response) {
        }
    }

    public interface PermissionDelegate {
        class ContentPermission {
        }
    }

    public interface PromptDelegate {
        /** The answer to a prompt. */
        class PromptResponse {
        }

        /** A prompt is complete once it is answered. */
        class BasePrompt {
            public final String title;
            private boolean complete;

            protected BasePrompt(String title) {
                this.title = title;
            }

            public boolean isComplete() {
                return complete;
            }

            public PromptResponse dismiss() {
                return answer();
            }

            PromptResponse answer() {
                complete = true;
                return new PromptResponse();
            }
        }

        class AlertPrompt extends BasePrompt {
            public final String message;

            protected AlertPrompt(String title, String message) {
                super(title);
                this.message = message;
            }
        }

        class ButtonPrompt extends BasePrompt {
            public static class Type {
                public static final int POSITIVE = 0;
                public static final int NEGATIVE = 2;
            }

            public final String message;

            protected ButtonPrompt(String title, String message) {
                super(title);
                this.message = message;
            }

            public PromptResponse confirm(int selection) {
                return answer();
            }
        }

        /** A page asks to share a text or a link; confirm answers with the share's result. */
        class SharePrompt extends BasePrompt {
            protected SharePrompt(String title) {
                super(title);
            }

            public PromptResponse confirm(int result) {
                return answer();
            }
        }

        /** A page asks for a file; confirm answers with the file's URI. */
        class FilePrompt extends BasePrompt {
            protected FilePrompt(String title) {
                super(title);
            }

            public PromptResponse confirm(Context context, Uri uri) {
                return answer();
            }
        }

        class PopupPrompt extends BasePrompt {
            public final String targetUri;

            protected PopupPrompt(String targetUri) {
                super(null);
                this.targetUri = targetUri;
            }

            public PromptResponse confirm(AllowOrDeny response) {
                return answer();
            }
        }

        class TextPrompt extends BasePrompt {
            public final String message;
            public final String defaultValue;

            protected TextPrompt(String title, String message, String defaultValue) {
                super(title);
                this.message = message;
                this.defaultValue = defaultValue;
            }

            public PromptResponse confirm(String text) {
                return answer();
            }
        }

        class ChoicePrompt extends BasePrompt {
            public static class Type {
                public static final int SINGLE = 2;
            }

            public static class Choice {
                public final String id;
                public final String label;

                protected Choice(String id, String label) {
                    this.id = id;
                    this.label = label;
                }
            }

            public final Choice[] choices;

            protected ChoicePrompt(String title, String message, int type, Choice[] choices) {
                super(title);
                this.choices = choices;
            }

            /** Confirms the choice of the given id. */
            public PromptResponse confirm(String selectedId) {
                return answer();
            }
        }

        class DateTimePrompt extends BasePrompt {
            public static class Type {
                public static final int DATE = 1;
            }

            /** The date shown first, as yyyy-MM-dd. */
            public final String defaultValue;

            protected DateTimePrompt(String title, int type, String defaultValue) {
                super(title);
                this.defaultValue = defaultValue;
            }

            /** Confirms a date as yyyy-MM-dd; an empty text clears the field. */
            public PromptResponse confirm(String datetime) {
                return answer();
            }
        }

        /** The page asks whether the user really wants to leave it. */
        class BeforeUnloadPrompt extends BasePrompt {
            protected BeforeUnloadPrompt() {
                super(null);
            }

            /** ALLOW leaves the page, DENY stays on it. */
            public PromptResponse confirm(AllowOrDeny allowOrDeny) {
                return answer();
            }
        }

        /** Each returns the result that the answer completes, or null where the prompt is not handled. */
        default GeckoResult<PromptResponse> onAlertPrompt(GeckoSession session, AlertPrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onButtonPrompt(GeckoSession session, ButtonPrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onTextPrompt(GeckoSession session, TextPrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onChoicePrompt(GeckoSession session, ChoicePrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onDateTimePrompt(GeckoSession session, DateTimePrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onPopupPrompt(GeckoSession session, PopupPrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onBeforeUnloadPrompt(GeckoSession session, BeforeUnloadPrompt prompt) {
            return null;
        }

        /** A login or a card that the page's form submitted, which the user may save; confirm saves the option. */
        class AutocompleteRequest<T extends Autocomplete.Option<?>> extends BasePrompt {
            public final T[] options;

            protected AutocompleteRequest(T[] options) {
                super(null);
                this.options = options;
            }

            public PromptResponse confirm(Autocomplete.Option<?> selection) {
                return answer();
            }
        }

        default GeckoResult<PromptResponse> onLoginSave(GeckoSession session, AutocompleteRequest<Autocomplete.LoginSaveOption> request) {
            return null;
        }

        default GeckoResult<PromptResponse> onCreditCardSave(GeckoSession session, AutocompleteRequest<Autocomplete.CreditCardSaveOption> request) {
            return null;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> history = new ArrayList<>();
    private int index = -1;
    private ProgressDelegate progressDelegate;
    private NavigationDelegate navigationDelegate;
    private ContentDelegate contentDelegate;
    private PromptDelegate promptDelegate;
    private final SessionFinder finder = new SessionFinder(this);
    GeckoView view;
    String url;
    String title;

    public GeckoSession(GeckoSessionSettings settings) {
    }

    public void open(GeckoRuntime runtime) {
    }

    public void setProgressDelegate(ProgressDelegate delegate) {
        progressDelegate = delegate;
    }

    public ProgressDelegate getProgressDelegate() {
        return progressDelegate;
    }

    public void setNavigationDelegate(NavigationDelegate delegate) {
        navigationDelegate = delegate;
    }

    public NavigationDelegate getNavigationDelegate() {
        return navigationDelegate;
    }

    public void setContentDelegate(ContentDelegate delegate) {
        contentDelegate = delegate;
    }

    public ContentDelegate getContentDelegate() {
        return contentDelegate;
    }

    public void setPromptDelegate(PromptDelegate delegate) {
        promptDelegate = delegate;
    }

    public PromptDelegate getPromptDelegate() {
        return promptDelegate;
    }

    public SessionFinder getFinder() {
        return finder;
    }

    /**
     * The page as a PDF document. With no page drawn, the stand-in's document is an empty PDF
     * page whose only text, in a comment, is the page's URL.
     */
    public GeckoResult<java.io.InputStream> saveAsPdf() {
        String document = "%PDF-1.4\n% " + url + "\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\n"
                + "trailer << /Root 1 0 R >>\n%%EOF\n";
        return GeckoResult.fromValue(new java.io.ByteArrayInputStream(document.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    /**
     * Asks the navigation delegate, on the main looper, whether to load the URI; loads it unless
     * the answer is DENY.
     */
    public void loadUri(String uri) {
        handler.post(() -> {
            NavigationDelegate navigation = navigationDelegate;
            GeckoResult<AllowOrDeny> answer = navigation != null
                    ? navigation.onLoadRequest(this, new NavigationDelegate.LoadRequest(uri)) : null;
            if (answer == null) {
                load(uri);
            } else {
                answer.accept(allowOrDeny -> {
                    if (allowOrDeny != AllowOrDeny.DENY) {
                        load(uri);
                    }
                });
            }
        });
    }

    /** Drops the forward history, adds the URI as the current entry and reports its load. */
    private void load(String uri) {
        while (history.size() > index + 1) {
            history.remove(history.size() - 1);
        }
        history.add(uri);
        index++;
        report(uri);
    }

    public void goBack() {
        if (index > 0) {
            index--;
            report(history.get(index));
        }
    }

    public void goForward() {
        if (index < history.size() - 1) {
            index++;
            report(history.get(index));
        }
    }

    /**
     * Posts one page load to the main looper: page start, location change, whether back and
     * forward are possible, security from the scheme (https is secure), the title (the URI, as no
     * page is fetched), full progress and page stop; then the view shows the URI and title.
     */
    private void report(String uri) {
        boolean canGoBack = index > 0;
        boolean canGoForward = index < history.size() - 1;
        handler.post(() -> {
            ProgressDelegate progress = progressDelegate;
            NavigationDelegate navigation = navigationDelegate;
            ContentDelegate content = contentDelegate;
            String scheme = Uri.parse(uri).getScheme();
            if (progress != null) {
                progress.onPageStart(this, uri);
            }
            if (navigation != null) {
                navigation.onLocationChange(this, uri, Collections.emptyList(), Boolean.FALSE);
                navigation.onCanGoBack(this, canGoBack);
                navigation.onCanGoForward(this, canGoForward);
            }
            if (progress != null) {
                progress.onSecurityChange(this, new ProgressDelegate.SecurityInformation("https".equals(scheme)));
            }
            url = uri;
            title = uri;
            if (content != null) {
                content.onTitleChange(this, title);
            }
            if (progress != null) {
                progress.onProgressChange(this, 100);
                progress.onPageStop(this, true);
            }
            if (view != null) {
                view.showPage(this);
            }
        });
    }
}
