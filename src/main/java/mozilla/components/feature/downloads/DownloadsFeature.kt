package mozilla.components.feature.downloads

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException
import unnamed.CancelDownloadAction
import unnamed.ComposeFlow
import unnamed.DownloadState
import unnamed.TabSessionState

/**
 * Handles the downloads that the page of tab [tabId] starts: asks for the storage permission where
 * it is missing ([onNeedToRequestPermissions], whose answer comes back to [onPermissionsResult]),
 * then shows the download prompt; "Download" saves the file that the engine has already (a page
 * saved as PDF) to the app's downloads folder and hands any other to the system's download
 * manager, "Cancel" drops the request. [onDownloadStopped] hears of a saved file as completed, and
 * of one that could not be written as failed, with the download's id; the same for a file that
 * the download manager finishes while the feature runs.
 */
class DownloadsFeature(
    private val fragment: Fragment,
    private val store: ComposeFlow,
    private val tabId: String,
    @JvmField val controller: DownloadsUseCases,
    private val onNeedToRequestPermissions: (Array<String>) -> Unit,
    private val onDownloadStopped: (DownloadState, String, DownloadState.Status) -> Unit,
) {
    private val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private var shown: DownloadState? = null
    private var stopObserving: (() -> Unit)? = null
    private val enqueued = mutableMapOf<Long, DownloadState>()
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            val download = enqueued.remove(id) ?: return
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val status = manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) else null
            }
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> onDownloadStopped(download, download.source, DownloadState.Status.COMPLETED)
                DownloadManager.STATUS_FAILED -> onDownloadStopped(download, download.source, DownloadState.Status.FAILED)
            }
        }
    }

    fun start() {
        fragment.requireContext().registerReceiver(
            downloadCompleteReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            Context.RECEIVER_EXPORTED,
        )
        stopObserving = store.observe { state ->
            val tab = state.tabs.firstOrNull { it.id == tabId }
            val download = tab?.content?.download
            if (tab != null && download != null && download !== shown) {
                shown = download
                if (permissionsGranted()) showPrompt(tab, download) else onNeedToRequestPermissions(permissions)
            }
        }
    }

    fun stop() {
        fragment.requireContext().unregisterReceiver(downloadCompleteReceiver)
        stopObserving?.invoke()
        stopObserving = null
    }

    /** The user's answer to the permission request: shows the prompt where granted, else cancels. */
    fun onPermissionsResult(results: Map<String, Boolean>) {
        val tab = store.state.tabs.firstOrNull { it.id == tabId } ?: return
        val download = tab.content.download ?: return
        if (results.values.all { it } && permissionsGranted()) {
            showPrompt(tab, download)
        } else {
            CancelDownloadAction(this, tab, download).invoke()
        }
    }

    private fun permissionsGranted() =
        permissions.all { fragment.requireContext().checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    private fun showPrompt(tab: TabSessionState, download: DownloadState) {
        val context = fragment.requireContext()
        val cancel = CancelDownloadAction(this, tab, download)
        val dialog = AlertDialog(context)
        dialog.setTitle(`R$string`.mozac_feature_downloads_dialog_title_with_unknown_size)
        dialog.setMessage(download.fileName)
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(`R$string`.mozac_feature_downloads_dialog_download)) { _, _ ->
            val body = download.response?.body
            if (body != null) {
                val directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
                val status = try {
                    body.use { input -> File(directory, download.fileName).outputStream().use { input.copyTo(it) } }
                    DownloadState.Status.COMPLETED
                } catch (e: IOException) {
                    DownloadState.Status.FAILED
                }
                onDownloadStopped(download, download.source, status)
            } else {
                val request = DownloadManager.Request(Uri.parse(download.url))
                    .setTitle(download.fileName)
                    .setMimeType(download.contentType)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, download.fileName)
                enqueued[(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)] = download
            }
            controller.store.cancel(tab.id, download.source)
        }
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(`R$string`.mozac_feature_downloads_dialog_cancel)) { _, _ ->
            cancel.invoke()
        }
        dialog.setOnCancelListener { cancel.invoke() }
        dialog.show()
    }
}
