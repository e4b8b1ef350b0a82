package org.mozilla.focus.ui.theme;

/**
 * The app's dimensions; callers read none of them yet.
 */
public final class FocusDimensions {
}
