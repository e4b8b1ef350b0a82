package org.mozilla.focus.activity;

import android.os.Bundle;
import android.view.View;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import unnamed.WindowInsetsListener;

/**
 * An activity that draws behind the system bars: its content is not fitted to the system windows,
 * and a {@link WindowInsetsListener} pads the content by the insets instead.
 */
public abstract class EdgeToEdgeActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDecorFitsSystemWindows(false);
        WindowInsetsListener listener = new WindowInsetsListener(this);
        View content = findViewById(android.R.id.content);
        content.setOnApplyWindowInsetsListener((view, insets) ->
                listener.onApplyWindowInsets(view, new WindowInsetsCompat(insets)).mImpl.mPlatformInsets);
    }
}
