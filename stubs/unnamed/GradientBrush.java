// Stand-in for Compose (UI graphics): a linear gradient brush; nothing is drawn with it.
package unnamed;

import java.util.List;

public final class GradientBrush {
    public GradientBrush(long start, long end, Object stops, List colors) {
    }
}
