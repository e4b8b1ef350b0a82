/*
 * Dispatches on kind to one of two composable bodies. Kind 1 composes the wrapped slot and then,
 * when the selection controller has focus, its handles are visible and the current selection is
 * not collapsed, adds a start handle and an end handle, each wired to a cached drag observer,
 * offset provider and pointer-input handler. Any other kind passes the modifier and content lambda
 * to ComposableLayouts.layout. Every path closes the replace groups it opened before returning
 * Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2
{
    /**
     * Picks the branch in invoke: 1 comes from the slot and selection constructor, 0 from the
     * modifier and content constructor.
     */
    public final byte kind;
    /**
     * Holds a ComposeSlot for kind 1 and a Modifier2 otherwise, cast back in invoke according to
     * kind.
     */
    public final Object arg;
    public final Object content;
    
    public ContentLambda2(final ComposeSlot arg, final SelectionController content) {
        this.kind = 1;
        this.arg = arg;
        this.content = content;
    }
    
    /**
     * Expects a ComposeRecomposer as o and an Integer changed-flags mask as o2; any other types
     * fail the casts.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final boolean defaultDistinct = true;
        final Object content = this.content;
        final Object arg = this.arg;
        switch (kind) {
            case 1: {
                final ComposeSlot slot = (ComposeSlot)arg;
                final SelectionController selection = (SelectionController)content;
                final ComposeRecomposer composeRecomposer = (ComposeRecomposer)o;
                final int intValue = (int)o2;
                // The body is skipped only when shouldExecute returns false; its second argument
                // is false just when the low two mask bits equal 2, so a mask of 2 gives (0,
                // false) while a mask of 3 gives (1, true).
                if (!composeRecomposer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composeRecomposer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The slot is composed with flags 0 before any handle logic, so it appears whether
                // or not handles follow.
                slot.invoke(composeRecomposer, Integer.valueOf(0));
                // handlesVisible is cast to Boolean and unboxed, so it must hold a non-null
                // Boolean whenever the controller has focus.
                if (selection.hasFocus() && (Boolean)selection.handlesVisible.getValue()) {
                    final TextSelection current = selection.getSelection();
                    if (current != null) {
                        boolean distinct = defaultDistinct;
                        // Equal start and end anchors mean a collapsed selection, which shows no
                        // handles and falls through to the empty group at the end.
                        if (NullCheckUtils.areEqual(current.start, current.end)) {
                            distinct = false;
                        }
                        if (distinct) {
                            composeRecomposer.startReplaceGroup(1202520707);
                            // The selection is read again here; if it has become null, an empty
                            // group is emitted in place of the handles.
                            final TextSelection selected = selection.getSelection();
                            if (selected == null) {
                                composeRecomposer.startReplaceGroup(-1376563746);
                                composeRecomposer.endReplaceGroup();
                            }
                            else {
                                composeRecomposer.startReplaceGroup(-1376563745);
                                composeRecomposer.startReplaceGroup(1202522235);
                                // One handle for the start of the selection, one for the end
                                final Iterator<Boolean> iterator = ListUtils.listOf(new Boolean[] { true, false }).iterator();
                                while (iterator.hasNext()) {
                                    final boolean isStart = iterator.next();
                                    // The drag observer is rebuilt only when changed reports a new
                                    // isStart or nothing was cached yet (the EMPTY sentinel);
                                    // otherwise the cached observer is reused.
                                    final boolean changed = composeRecomposer.changed(isStart);
                                    Object observer = composeRecomposer.rememberedValue();
                                    final ComposeRecomposer.Companion.Empty empty = ComposeRecomposer.Companion.EMPTY;
                                    if (changed || observer == empty) {
                                        observer = new SelectionHandleDragObserver(isStart, selection);
                                        composeRecomposer.updateRememberedValue(observer);
                                    }
                                    final DragObserver dragObserver = (DragObserver)observer;
                                    final boolean changed2 = composeRecomposer.changed(isStart);
                                    Object offsetLambda = composeRecomposer.rememberedValue();
                                    // The offset lambda follows the same rule, so observer, lambda
                                    // and handler are requested in the same order on every pass.
                                    if (changed2 || offsetLambda == empty) {
                                        Object created;
                                        if (isStart) {
                                            // Only the provider class differs between the two
                                            // sides; both get the controller and the byte 2.
                                            created = new StartHandleOffsetProvider(selection, (byte)2);
                                        }
                                        else {
                                            created = new EndHandleOffsetProvider(selection, (byte)2);
                                        }
                                        composeRecomposer.updateRememberedValue(created);
                                        offsetLambda = created;
                                    }
                                    // Direction comes from the snapshot in selected, while the
                                    // line height below re-reads the current selection.
                                    final TextDirectionKind direction = isStart ? selected.start.direction : selected.end.direction;
                                    // Line height stays 0 unless a current selection exists and
                                    // the selectable for the anchor is found, in which case it is
                                    // measured at that anchor's offset.
                                    float lineHeight = 0.0f;
                                    if (isStart) {
                                        final TextSelection latest = selection.getSelection();
                                        if (latest != null) {
                                            final TextSelection.Anchor anchor = latest.start;
                                            final SelectableText selectable = selection.getSelectable(anchor);
                                            if (selectable != null) {
                                                lineHeight = selectable.getLineHeight(anchor.offset);
                                            }
                                        }
                                    }
                                    else {
                                        final TextSelection latest = selection.getSelection();
                                        if (latest != null) {
                                            final TextSelection.Anchor anchor = latest.end;
                                            final SelectableText selectable = selection.getSelectable(anchor);
                                            if (selectable != null) {
                                                lineHeight = selectable.getLineHeight(anchor.offset);
                                            }
                                        }
                                    }
                                    final HandleOffsets.Provider offsetProvider = new HandleOffsets.Provider((Function0)offsetLambda);
                                    final boolean handlesCrossed = selected.handlesCrossed;
                                    // The pointer handler is cached per drag-observer instance, so
                                    // a rebuilt observer also yields a new handler.
                                    final boolean changedInstance = composeRecomposer.changedInstance(dragObserver);
                                    Object handler = composeRecomposer.rememberedValue();
                                    if (changedInstance || handler == empty) {
                                        handler = new DragPointerInputHandler(dragObserver);
                                        composeRecomposer.updateRememberedValue(handler);
                                    }
                                    // Each handle gets its offset provider, side, direction, the
                                    // shared crossed flag, the constant 0L and its line height,
                                    // plus a modifier whose pointer input is keyed on the drag
                                    // observer and driven by the handler.
                                    SelectionHandles.selectionHandle(offsetProvider, isStart, direction, handlesCrossed, 0L, lineHeight, PointerInputModifiers.pointerInput(Modifier2.Companion.INSTANCE, dragObserver, (PointerInputEventHandler)handler), composeRecomposer, 0);
                                }
                                composeRecomposer.endReplaceGroup();
                                composeRecomposer.endReplaceGroup();
                            }
                            composeRecomposer.endReplaceGroup();
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Every no-handle case (no focus, hidden handles, no selection or a collapsed one)
                // emits this same empty group.
                composeRecomposer.startReplaceGroup(-1374590254);
                composeRecomposer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // Any kind other than 1 lands here; o2 must be a non-null Integer though its value is
            // unused, and layout always receives updateChangedFlags(1).
            default: {
                final Modifier2 modifier2 = (Modifier2)arg;
                final Function2 composableLambdaFunction = (Function2)content;
                final ComposeRecomposer composeRecomposer2 = (ComposeRecomposer)o;
                ((Integer)o2).getClass();
                ComposableLayouts.layout(modifier2, composableLambdaFunction, composeRecomposer2, ComposeHashing.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
    
    public ContentLambda2(final Modifier2 arg, final Function2 content, final int flags) {
        this.kind = 0;
        this.arg = arg;
        this.content = content;
    }
}
