package org.mozilla.focus.activity;

import android.app.Activity;
import android.os.Bundle;
import org.mozilla.focus.R$layout;

/** The launcher activity: shows the main layout. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_main);
    }
}
