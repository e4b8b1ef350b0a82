/*
 * Single-argument function that runs one of six actions picked by the kind byte, combining the
 * payload given at construction with the call's argument. The actions route a parent layout to a
 * popup, store a string in an observer, report a translation error, place an item at the origin,
 * copy a tile with new content, or bump a work spec's run attempt count in SQL and return the
 * change count. Unit is returned where an action has no result, and throwables are rethrown
 * unchecked.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.TranslationsController;
import kotlin.Unit;

public final class MultiTaskFunction implements Function1 {
    public final byte kind;
    public final Object payload;

    public MultiTaskFunction(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (kind) {
                case 0:
                    PopupLayout popupLayout = (PopupLayout) payload;
                    // The popup receives the argument's parent layout, not the argument itself.
                    PositionedLayout forwardedDispatcher = ((PositionedLayout) arg).parent();
                    forwardedDispatcher.getClass();
                    popupLayout.r(forwardedDispatcher);
                    return Unit.INSTANCE;

                case 1:
                    ExperimentObserver observer = (ExperimentObserver) payload;
                    String newValue = (String) arg;
                    // A null value fails here, before the observer is touched.
                    newValue.getClass();
                    observer.setValue(newValue);
                    return Unit.INSTANCE;

                case 2:
                    Throwable translationException = (Throwable) payload;
                    SessionEvents.HistoryListener historyListener = (SessionEvents.HistoryListener) arg;
                    historyListener.getClass();

                    WrappedThrowable wrapped;
                    // Codes -2 to -12 each map to their own wrapper; -1, any other code and any
                    // throwable that is not a translations exception become OtherError.
                    if (translationException instanceof TranslationsController.TranslationsException) {
                        switch (((TranslationsController.TranslationsException) translationException).code) {
                            case -12: wrapped = new WrappedThrowable.Code12Error(translationException); break;
                            case -11: wrapped = new WrappedThrowable.Code11Error(translationException); break;
                            case -10: wrapped = new WrappedThrowable.Code10Error(translationException); break;
                            case -9:  wrapped = new WrappedThrowable.Code9Error(translationException); break;
                            case -8:  wrapped = new WrappedThrowable.Code8Error(translationException); break;
                            case -7:  wrapped = new WrappedThrowable.Code7Error(translationException); break;
                            case -6:  wrapped = new WrappedThrowable.Code6Error(translationException); break;
                            case -5:  wrapped = new WrappedThrowable.Code5Error(translationException); break;
                            case -4:  wrapped = new WrappedThrowable.Code4Error(translationException); break;
                            case -3:  wrapped = new WrappedThrowable.Code3Error(translationException); break;
                            case -2:  wrapped = new WrappedThrowable.Code2Error(translationException); break;
                            case -1:  wrapped = new WrappedThrowable.OtherError(translationException); break;
                            default:  wrapped = new WrappedThrowable.OtherError(translationException); break;
                        }
                    } else {
                        wrapped = new WrappedThrowable.OtherError(translationException);
                    }
                    // The error is reported against the restore operation.
                    historyListener.onTranslationError(TranslationOperation.RESTORE, wrapped);
                    return Unit.INSTANCE;

                case 3:
                    PlacedItem fragment = (PlacedItem) payload;
                    PlacedItem.Scope router = (PlacedItem.Scope) arg;
                    // Places the item at offset 0,0 within the scope.
                    PlacedItem.Scope.place(router, fragment, 0, 0);
                    return Unit.INSTANCE;

                case 4:
                    ContentUpdate fontFeatures = (ContentUpdate) payload;
                    TileState tile = (TileState) arg;
                    tile.getClass();
                    // Precondition: the payload is a Loaded update, else the cast throws
                    // ClassCastException; the tile keeps its leading and trailing parts.
                    return TileState.copy(
                        ((ContentUpdate.Loaded) fontFeatures).content,
                        false,
                        tile.leading,
                        tile.trailing,
                        null, null, null,
                        1855
                    );

                default:
                    String taskId = (String) payload;
                    SqlConnection db = (SqlConnection) arg;
                    db.getClass();
                    // The id fills the single placeholder, so only rows with this id are
                    // incremented.
                    SqlStatement statement = db.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                    try {
                        statement.bindText(1, taskId);
                        statement.step();
                        // Called on the same connection after step and before close, so it follows
                        // this update.
                        return TextSelectionUtilsKt.countChanges(db);
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
