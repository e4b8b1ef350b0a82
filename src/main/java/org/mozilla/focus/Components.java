package org.mozilla.focus;

/** The app's shared components, created once by {@link FocusApplication} and kept there. */
public class Components {
}
