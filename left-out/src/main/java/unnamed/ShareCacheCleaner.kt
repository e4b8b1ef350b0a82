/*
 * Suspend lambda that deletes every entry of a fixed subdirectory of the app's cache directory. It
 * logs once before starting and once more if any entry could not be removed.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation

class ShareCacheCleaner(
  val feature: ShareDownloadFeature,
  completion: Continuation<Unit>?
) : SuspendLambdaBase(2, @Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>?)), (Any?, Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun create(o: Any?, gg: Continuation<*>?): Continuation<Unit> =
    ShareCacheCleaner(feature, gg as Continuation<Unit>?)

  override fun invoke(o: Any?, o1: Any?): Any? =
    (create(o, o1 as Continuation<*>?) as ShareCacheCleaner).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    ResultChecks.throwOnFailure(result)
    val m = feature
    val logger = m.logger
    logger.log("Deleting previous cache of shared files", null)
    // File.listFiles returns null when the path is not a directory or cannot be read, so nothing
    // is deleted or counted then.
    val sharedFilesCacheToCleanUp = File(m.context.cacheDir, "mozac_share_cache").listFiles()
    var filesCouldntBeDeleted = 0
    sharedFilesCacheToCleanUp?.forEach { file ->
      val deleted = try {
        FileHelpers.deleteRecursively(file)
      } catch (e: AssertionError) {
        // An AssertionError from the delete counts as success only if the file no longer exists.
        !file.exists()
      }
      if (!deleted) {
        filesCouldntBeDeleted++
      }
    }

    if (filesCouldntBeDeleted > 0) {
      logger.log("Cleanup incomplete: some files were locked or could not be removed.", null)
    }

    return Unit
  }
}
