/*
 * Makes a FrameLayout's outline follow clipPath from ClipperBase by installing an outline provider
 * at construction. The path is read each time the view asks for its outline.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public final class OutlineClipper extends ClipperBase {
    public OutlineClipper(FrameLayout view) {
        attachOutline(view);
    }

    private void attachOutline(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override // android.view.ViewOutlineProvider
            public final void getOutline(View view2, Outline outline) {
                Path path = OutlineClipper.this.clipPath;
                // An empty path leaves the outline as it was instead of setting an empty shape.
                if (!path.isEmpty()) {
                    outline.setPath(path);
                }
            }
        });
    }
}
