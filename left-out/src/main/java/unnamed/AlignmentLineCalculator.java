/*
 * Computes where an alignment line falls for a layout node. A value already stored in the node's
 * alignment map is returned directly; otherwise the child is asked for the line, and the child's
 * packed offset is added to that answer.
 */
package unnamed;

public class AlignmentLineCalculator implements io.sentry.hints.o {
    public static final int calculateAlignmentLine(androidx.compose.ui.node.g node, AlignmentMarker line) {
        androidx.compose.ui.node.g child = node.z0();
        if (child == null) {
            InternalErrors.throwIllegalStateException("Child of " + node + " cannot be null when calculating alignment line");
        }
        if (node.D0().e().containsKey(line)) {
            Integer num = (Integer) node.D0().e().get(line);
            if (num != null) {
                return num.intValue();
            }
        } else {
            // The child is asked only when the map has no key for this line; a key mapped to null
            // skips this branch and ends at MIN_VALUE.
            int position = child.P(line);
            if (position != Integer.MIN_VALUE) {
                // Both flags are forced true only for the U0 call and then restored, so U0 sees
                // them set without their earlier values being lost.
                boolean childState = child.z;
                boolean nodeState = node.A;
                child.z = true;
                node.A = true;
                node.U0();
                child.z = childState;
                node.A = nodeState;
                // Horizontal lines are offset by the low 32 bits (y), others by the high 32 bits (x)
                return (line instanceof HorizontalAlignmentMarker ? (int) (child.H0() & 4294967295L) : (int) (child.H0() >> 32)) + position;
            }
        }
        // MIN_VALUE is the "no position" result, for a null stored value or a child that reports
        // MIN_VALUE.
        return Integer.MIN_VALUE;
    }

    public void drawAlignmentGuide(ShapePathBuilder path, float f, float f2) {
        throw null;
    }
}
