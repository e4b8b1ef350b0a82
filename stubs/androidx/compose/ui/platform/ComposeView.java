// Stand-in for Compose (UI): the Android view that hosts composables, showing their nodes as plain Android views.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;
import unnamed.ComposeRecomposer;

/**
 * Composes its content with a {@link ComposeRecomposer} and shows the emitted tree: a text view
 * per text, a clickable row per node with a click handler. A changed state that the content read
 * composes it again on the main thread; once the view is detached, the composition leaves.
 */
public class ComposeView extends FrameLayout {
    private Function2 content;
    private ComposeRecomposer composer;

    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(Function2 content) {
        this.content = content;
        this.composer = new ComposeRecomposer(getContext(), () -> post(this::recompose));
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
        }
    }

    private void recompose() {
        ComposeRecomposer.Node root = composer.compose(content);
        removeAllViews();
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        show(root, column);
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void show(ComposeRecomposer.Node node, ViewGroup parent) {
        ViewGroup target = parent;
        if (node.onClick != null) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setClickable(true);
            row.setEnabled(node.enabled);
            row.setOnClickListener(v -> node.onClick.invoke());
            row.setContentDescription(node.description);
            parent.addView(row);
            target = row;
        }
        if (node.text != null) {
            TextView text = new TextView(getContext());
            text.setText(node.text);
            text.setEnabled(node.enabled);
            target.addView(text);
        }
        for (ComposeRecomposer.Node child : node.children) {
            show(child, target);
        }
    }
}
