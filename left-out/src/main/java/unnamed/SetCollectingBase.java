/*
 * Abstract SetCollector whose final collectInto leaves the given set unchanged.
 */
package unnamed;

import java.util.HashSet;

public abstract class SetCollectingBase extends SetCollector {
    public int count;

    @Override
    public final void collectInto(HashSet<String> set) {
    }
}
