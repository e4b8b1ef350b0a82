/*
 * Marks an accessibility node as a text-entry key.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeHelper
{
    public static void markAsTextEntryKey(AccessibilityNodeInfo node)
    {
        node.setTextEntryKey(true);
    }
}
