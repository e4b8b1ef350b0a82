/*
 * One-argument callback whose behaviour is chosen by the kind byte, with two captured objects
 * whose types depend on that kind. Kind 0 writes a download's total into a copy of the job state,
 * and kind 1 reports a history index and list to a session observer. Kind 2 walks a lifecycle
 * observer down toward its registry's state, sending one down event per step. Any other kind wraps
 * an outline drawer in a draw callback for a cache scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;

public final class DispatchingFunction implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchingFunction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The kind must match the types of first, second and the argument; a mismatch fails with
        // ClassCastException at the casts below.
        switch (this.kind) {
            case 0:
                DownloadService.DownloadJob download = (DownloadService.DownloadJob) this.first;
                DownloadService service = (DownloadService) this.second;
                long total = ((Long) obj).longValue();
                // The new state is a copy of download.state with the long total as its only
                // non-null override, and it is handed to the service's update method.
                service.updateDownloadState$feature_downloads(DownloadInfo.copyWithDefaults(download.state, null, null, null, total, null, null, null, null, null, null, 262127));
                return Unit.INSTANCE;
            case 1:
                ArrayList list = (ArrayList) this.first;
                GeckoSession.HistoryDelegate.HistoryList historyList = (GeckoSession.HistoryDelegate.HistoryList) this.second;
                BrowserSession.Observer sessionObserver = (BrowserSession.Observer) obj;
                // The observer receives the captured list, not the history list, together with the
                // history list's current index.
                sessionObserver.onHistoryChanged(historyList.getCurrentIndex(), list);
                return Unit.INSTANCE;
            case 2:
                androidx.lifecycle.m registry = (androidx.lifecycle.m) this.first;
                LifecycleHost owner = (LifecycleHost) this.second;
                Map.Entry entry = (Map.Entry) obj;
                StateObserver key = (StateObserver) entry.getKey();
                androidx.lifecycle.m.a observer = (androidx.lifecycle.m.a) entry.getValue();
                // Step the observer down one state at a time until it no longer exceeds the registry's state.
                while (true) {
                    androidx.lifecycle.h.b observerState = observer.a;
                    androidx.lifecycle.h.b registryState = registry.i;
                    ArrayList parentStates = registry.h_2;
                    // The walk ends once the observer's state is at or below the registry's state,
                    // or whenever the registry's g flag is set.
                    if (observerState.compareTo(registryState) <= 0 || registry.g) {
                        break;
                    }
                    ObserverMap observerMap = registry.c;
                    // This is checked again on each step because the previous dispatch may have
                    // removed the key; once the key is gone, no more events are sent to it.
                    if (!observerMap.entries.containsKey(key)) {
                        break;
                    }
                    androidx.lifecycle.h.b state = observer.a;
                    androidx.lifecycle.h.a event = null;
                    // Each ordinal maps to the event one state lower: ordinal 2 gives ON_DESTROY,
                    // 3 gives ON_STOP and 4 gives ON_PAUSE.
                    switch (state.ordinal()) {
                        case 2:
                            event = androidx.lifecycle.h.a.ON_DESTROY;
                            break;
                        case 3:
                            event = androidx.lifecycle.h.a.ON_STOP;
                            break;
                        case 4:
                            event = androidx.lifecycle.h.a.ON_PAUSE;
                            break;
                    }
                    // Ordinals outside 2 to 4 have no downward event, so StateErrors.raise is
                    // called and null is returned instead of Unit.
                    if (event == null) {
                        StateErrors.raise("no event down from ", observer.a);
                        return null;
                    }
                    // The event's a() value is pushed for the length of the dispatch and removed
                    // right after, so parentStates is back to its earlier size before the next
                    // step.
                    parentStates.add(event.a());
                    // The loop depends on this call lowering observer.a; if the state stays the
                    // same, the same event is sent again on the next pass.
                    observer.a(owner, event);
                    ListUtils.removeLast(parentStates);
                }
                return Unit.INSTANCE;
            default:
                LayoutProvider backgroundBubble = (LayoutProvider) this.first;
                ScrollbarState scrollbarState = (ScrollbarState) this.second;
                DrawCacheScope scope = (DrawCacheScope) obj;
                // The outline uses the scope's current size and layout direction, so it is rebuilt
                // for each scope this is invoked with.
                ShapeOutline outline = backgroundBubble.createOutline(scope.params.getSize(), scope.params.getLayoutDirection(), scope);
                OutlineDrawer drawer = new OutlineDrawer(outline, scrollbarState);
                return scope.drawWithContent(new DrawContentCallback(drawer, (byte) 0));
        }
    }
}
