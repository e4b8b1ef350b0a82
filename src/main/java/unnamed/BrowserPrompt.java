package unnamed;

import android.util.Log;

/** A prompt dialog on screen: once answered, a further click on it is not passed on. */
public final class BrowserPrompt {
    private boolean answered;

    /** Whether the prompt has been answered already. */
    public boolean isThrottled() {
        return answered;
    }

    /** Marks the prompt answered. */
    public void onAnswered() {
        answered = true;
    }

    /** Tells of a click on an answered prompt, which is dropped. */
    public void onThrottled() {
        Log.i("BrowserPrompt", "The prompt is answered already; the click is ignored.");
    }
}
