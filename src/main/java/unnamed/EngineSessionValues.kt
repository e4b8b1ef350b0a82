package unnamed

import android.content.Intent
import java.security.cert.X509Certificate

// What an engine session reports to its observers (EngineSession.Observer), beside the page's URL,
// title, progress, prompts, long press hits and downloads.

/** Whether the page's connection is secure, with its URL, realm and certificate. */
sealed class SecurityInfo {
    class Secure(val url: String, val realm: String, val certificate: X509Certificate?) : SecurityInfo()

    class Insecure(val url: String, val realm: String, val certificate: X509Certificate?) : SecurityInfo()
}

/** An app that a page asks to open [url] in. */
data class AppIntent(val url: String, val intent: Intent?, val title: String?, val fallbackUrl: String?, val appPackage: String?)

/** A navigation that the page asks for. */
data class NavigationRequest(val url: String, val flag1: Boolean, val flag2: Boolean)

/** The size of the page's content. */
data class ContentSize(val width: Int, val height: Int)

class WebAppManifest

class PermissionRequest

class SavedSessionState

class PageToolState

class MediaController

class MediaElement

class MediaFeatures

class MediaMetadata

class MediaPlayback

class MediaPlaybackState

class MediaPosition

class TranslationEngineState

class TranslationOperation

class TranslationError
