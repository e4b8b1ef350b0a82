package org.mozilla.focus.session;

/** The session notification service could not be started. */
public class SessionNotificationServiceException extends Exception {
    public SessionNotificationServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
