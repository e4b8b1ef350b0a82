/*
 * Base node whose isSection tests for the Section subtype, and whose drawBorder adds a single line
 * to (width, 0).
 */
package unnamed;

public class SectionNode {
    public boolean isSection() {
        return this instanceof Section;
    }

    public void drawBorder(float width, float height, float x, ShapePathBuilder drawScope) {
        drawScope.lineTo(width, 0.0f);
    }

}
