/*
 * Holds one of two behaviors, chosen by which constructor ran. Kind 0 decides whether a request in
 * a tab should be handled, using the session's redirect lookup plus a further predicate. Kind 1
 * draws a bitmap with a modifier under Compose and ignores its Integer argument.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeBiFunction implements Function2 {
    public final byte kind;
    /**
     * Holds the Session for kind 0 and the Bitmap for kind 1. The predicate field likewise holds
     * the Function2 or the Modifier2.
     */
    public final Object bitmap;
    public final Object predicate;

    public DualModeBiFunction(Session session, Function2 predicate) {
        kind = (byte) 0;
        bitmap = session;
        this.predicate = predicate;
    }

    public DualModeBiFunction(Bitmap bitmap, Modifier2 modifier, int i) {
        kind = (byte) 1;
        this.bitmap = bitmap;
        this.predicate = modifier;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0:
                Session session = (Session) bitmap;
                Function2 predicate = (Function2) this.predicate;
                TabSessionState context = (TabSessionState) param1;
                Request request = (Request) param2;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(request, "request");
                // The URL must be allowed for the tab, and the request must be valid, external, or
                // a non-empty text request whose URL starts with intent:.
                if (RequestUtils.isAllowed(context, RequestUtils.getUrl(request)) && (RequestUtils.isValid(request) || (request instanceof Request.TextRequest && ((Request.TextRequest) request).text.length() > 0 && StringsKt.startsWith(RequestUtils.getUrl(request), "intent:", false)) || RequestUtils.isExternal(request))) {
                    Resource findResource = ((Session.RedirectLookup) session.redirects.getValue()).resolve(RequestUtils.getUrl(request));
                    // True only when the lookup found content or a fallback and the extra
                    // predicate also accepts. Because of short-circuiting, the predicate is not
                    // called otherwise.
                    if ((findResource.content != null || findResource.fallback != null) && (boolean) predicate.invoke(context, request)) {
                        return true;
                    }
                }
                return false;
            default:
                Bitmap bitmap = (Bitmap) this.bitmap;
                Modifier2 modifier = (Modifier2) this.predicate;
                ComposeRecomposer composer = (ComposeRecomposer) param1;
                ((Integer) param2).intValue();
                // Changed flags come from the constant 1, not from the passed Integer.
                BitmapRenderer.render(bitmap, modifier, composer, ComposeHashing.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
