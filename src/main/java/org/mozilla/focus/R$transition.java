/*
 * Holds one static int identifier for a transition resource, firstrun_exit, valued 2132148224.
 */
package org.mozilla.focus;

public final class R$transition {
    public static int firstrun_exit = 2132148224;
}
