package org.mozilla.geckoview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeckoStandInTest {

    @Test
    public void resultChainCompletesOnTheMainLooperWithValuesAndExceptions() {
        List<String> seen = new ArrayList<>();
        GeckoResult<Integer> start = new GeckoResult<>();
        start.map(value -> value + 1)
                .then(value -> {
                    seen.add("value " + value + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : ""));
                    throw new IllegalStateException("failed");
                })
                .accept(value -> seen.add("not reached"))
                .then(null, exception -> GeckoResult.fromValue(exception.getMessage()))
                .accept(message -> seen.add("exception " + message));
        start.complete(1);
        assertEquals(0, seen.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("value 2 on main", "exception failed"), seen);
    }

    private static final class Recorder implements GeckoSession.ProgressDelegate, GeckoSession.NavigationDelegate, GeckoSession.ContentDelegate {
        final List<String> events = new ArrayList<>();

        public void onPageStart(GeckoSession session, String url) {
            events.add("start " + url);
        }

        public void onLocationChange(GeckoSession session, String url, List<GeckoSession.PermissionDelegate.ContentPermission> perms, Boolean hasUserGesture) {
            events.add("location " + url);
        }

        public void onCanGoBack(GeckoSession session, boolean canGoBack) {
            events.add("back " + canGoBack);
        }

        public void onCanGoForward(GeckoSession session, boolean canGoForward) {
            events.add("forward " + canGoForward);
        }

        public void onSecurityChange(GeckoSession session, SecurityInformation securityInfo) {
            events.add("secure " + securityInfo.isSecure);
        }

        public void onTitleChange(GeckoSession session, String title) {
            events.add("title " + title);
        }

        public void onPageStop(GeckoSession session, boolean success) {
            events.add("stop " + success);
        }
    }

    private static GeckoSession session(Recorder recorder) {
        GeckoSession session = new GeckoSession();
        session.setProgressDelegate(recorder);
        session.setNavigationDelegate(recorder);
        session.setContentDelegate(recorder);
        return session;
    }

    @Test
    public void loadReportsStartLocationTitleSecurityAndStop() {
        Recorder recorder = new Recorder();
        GeckoSession session = session(recorder);
        GeckoView view = new GeckoView(RuntimeEnvironment.getApplication());
        view.setSession(session);
        session.loadUri("https://example.com/");
        session.loadUri("http://example.org/");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://example.org/\nhttp://example.org/", ((TextView) view.getChildAt(0)).getText().toString());
        assertEquals(List.of(
                "start https://example.com/", "location https://example.com/", "back false", "forward false",
                "secure true", "title https://example.com/", "stop true",
                "start http://example.org/", "location http://example.org/", "back true", "forward false",
                "secure false", "title http://example.org/", "stop true"), recorder.events);
    }

    @Test
    public void backAndForwardFollowTheHistory() {
        Recorder recorder = new Recorder();
        GeckoSession session = session(recorder);
        session.loadUri("https://a.example/");
        session.loadUri("https://b.example/");
        shadowOf(Looper.getMainLooper()).idle();
        recorder.events.clear();
        session.goBack();
        session.goBack();
        session.goForward();
        session.goBack();
        session.loadUri("https://c.example/");
        session.goForward();
        shadowOf(Looper.getMainLooper()).idle();
        recorder.events.removeIf(event -> !event.startsWith("location") && !event.startsWith("back") && !event.startsWith("forward"));
        assertEquals(List.of(
                "location https://a.example/", "back false", "forward true",
                "location https://b.example/", "back true", "forward false",
                "location https://a.example/", "back false", "forward true",
                "location https://c.example/", "back true", "forward false"), recorder.events);
    }
}
