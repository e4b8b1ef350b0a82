/*
 * One-argument callback whose kind byte selects one of four behaviours on a captured target:
 * handling a key event for a toolbar, rendering with a renderer, filtering a list against a
 * collection, or updating a search state's pending flag. Each branch casts the target and the
 * argument to its own types, so kind and target must be paired correctly.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import mozilla.components.browser.toolbar.BrowserToolbar;

public final class MultiActionFunction4 implements Function1
{
    public final Object target;
    public final byte kind;

    public MultiActionFunction4(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final SearchState searchState = (SearchState)this.target;
                Boolean b;
                // With nothing pending, the argument is ignored and FALSE is returned; otherwise
                // the flag is stored, the updater is invalidated and refreshed, and the state is
                // published.
                if (searchState.pending != null) {
                    searchState.pending.flag = (Boolean)o;
                    Updater.of(searchState).invalidate();
                    Updater.of(searchState).refresh();
                    Notifier.publish(searchState);
                    b = Boolean.TRUE;
                }
                else {
                    b = Boolean.FALSE;
                }
                return b;
            }
            case 2: {
                // Keeps only the list elements also found in the target collection and returns
                // whether the list changed.
                return ((List)o).retainAll((Collection)this.target);
            }
            case 1: {
                final Resolver resolver = (Resolver)this.target;
                final Renderer renderer = (Renderer)o;
                renderer.getClass();
                final Resolver.Variant variant = (Resolver.Variant)resolver;
                return Renderer.render(renderer, null, 125);
            }
            case 0: {
                final ToolbarHolder toolbarHolder = (ToolbarHolder)this.target;
                final KeyEvent keyEvent = (KeyEvent)o;
                // Key code 4 is KEYCODE_BACK: a back key cancels editing through the listener, if
                // one is set, and returns the toolbar to display mode; FALSE is returned in every
                // case.
                if (keyEvent != null && keyEvent.getKeyCode() == 4) {
                    if (toolbarHolder.listener != null) {
                        toolbarHolder.listener.onCancelEditing();
                    }
                    toolbarHolder.toolbar.setDisplayMode(BrowserToolbar.Mode.DISPLAY);
                }
                return Boolean.FALSE;
            }
        }
    }
}
