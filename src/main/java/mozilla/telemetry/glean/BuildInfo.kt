package mozilla.telemetry.glean

import java.util.Calendar

/**
 * The app's build: its version code and name and the date it was built, as GleanBuildInfo gives
 * them.
 */
data class BuildInfo(val versionCode: String, val versionName: String, val buildDate: Calendar)
