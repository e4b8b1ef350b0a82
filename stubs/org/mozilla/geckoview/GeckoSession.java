// Stand-in for the browser engine (GeckoView): a session that "loads" a URI without network or
// drawing. It keeps its own history and tells its delegates, on the main looper, what a page load
// tells them.
package org.mozilla.geckoview;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeckoSession {
    public interface ProgressDelegate {
        class SecurityInformation {
            public final boolean isSecure;
            public final String origin;
            public final String host;

            protected SecurityInformation(boolean isSecure, String origin, String host) {
                this.isSecure = isSecure;
                this.origin = origin;
                this.host = host;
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
        default void onTitleChange(GeckoSession session, String title) {
        }
    }

    public interface PermissionDelegate {
        class ContentPermission {
            public final String uri;
            public final int permission;

            protected ContentPermission(String uri, int permission) {
                this.uri = uri;
                this.permission = permission;
            }
        }
    }

    public interface PromptDelegate {
        /** The answer to a prompt, which the engine reads once the prompt's result completes. */
        class PromptResponse {
            final Object value;

            PromptResponse(Object value) {
                this.value = value;
            }
        }

        /** A prompt is complete once it is answered. */
        class BasePrompt {
            private boolean complete;

            protected BasePrompt() {
            }

            public boolean isComplete() {
                return complete;
            }

            PromptResponse answer(Object value) {
                complete = true;
                return new PromptResponse(value);
            }
        }

        class PopupPrompt extends BasePrompt {
            protected PopupPrompt() {
            }

            public PromptResponse confirm(AllowOrDeny response) {
                return answer(response);
            }
        }

        class TextPrompt extends BasePrompt {
            protected TextPrompt() {
            }

            public PromptResponse confirm(String text) {
                return answer(text);
            }
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> history = new ArrayList<>();
    private int index = -1;
    private GeckoRuntime runtime;
    private ProgressDelegate progressDelegate;
    private NavigationDelegate navigationDelegate;
    private ContentDelegate contentDelegate;
    GeckoView view;
    String url;
    String title;

    public void open(GeckoRuntime runtime) {
        this.runtime = runtime;
    }

    public boolean isOpen() {
        return runtime != null;
    }

    public void close() {
        runtime = null;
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
            Uri parsed = Uri.parse(uri);
            String scheme = parsed.getScheme();
            String host = parsed.getHost();
            if (progress != null) {
                progress.onPageStart(this, uri);
            }
            if (navigation != null) {
                navigation.onLocationChange(this, uri, Collections.emptyList(), Boolean.FALSE);
                navigation.onCanGoBack(this, canGoBack);
                navigation.onCanGoForward(this, canGoForward);
            }
            if (progress != null) {
                String origin = scheme != null && host != null ? scheme + "://" + host : uri;
                progress.onSecurityChange(this, new ProgressDelegate.SecurityInformation("https".equals(scheme), origin, host));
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
