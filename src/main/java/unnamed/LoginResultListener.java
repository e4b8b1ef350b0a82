package unnamed;

import kotlin.Pair;

/** Hears the answer to the save-login prompt: the login to save, or null where it is not saved. */
public interface LoginResultListener {
    void onResult(String sessionId, Pair<String, String> login, String promptRequestId);
}
