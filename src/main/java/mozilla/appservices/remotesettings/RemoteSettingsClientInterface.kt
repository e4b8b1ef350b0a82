/*
 * Declares the client operations that RemoteSettingsClient implements over native calls.
 * getRecords and getRecordsMap default syncIfEmpty to false, and the empty companion object lets
 * callers attach companion extension functions.
 */
package mozilla.appservices.remotesettings

import org.json.JSONException
import kotlin.ULong

public interface RemoteSettingsClientInterface
{
    fun collectionName(): String
    
    @Throws(InternalException::class, JSONException::class)
    fun getAttachment(record: RemoteSettingsRecord): ByteArray
    
    @Throws(InternalException::class, JSONException::class)
    fun getLastModifiedTimestamp(): ULong?
    
    @Throws(InternalException::class, JSONException::class)
    fun getRecords(syncIfEmpty: Boolean = false
    ): List<RemoteSettingsRecord>?
    
    @Throws(InternalException::class, JSONException::class)
    fun getRecordsMap(syncIfEmpty: Boolean = false
    ): Map<kotlin.String, RemoteSettingsRecord>?
    
    fun resetStorage()
    
    fun shutdown()
    
    fun sync()
    
    // Declaring the companion, even though it is empty, is what makes extensions on
    // RemoteSettingsClientInterface.Companion possible.
    companion object
}
