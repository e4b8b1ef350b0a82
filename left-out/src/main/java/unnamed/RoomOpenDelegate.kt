/*
 * Subclasses supply callbacks, identity and migrations. createMasterTable creates
 * room_master_table if it is absent and then upserts row 42 with getIdentity().b_3.
 */
package unnamed

public abstract class RoomOpenDelegate {
    public abstract fun getCallbacks(): pr1

    public abstract fun getIdentity(): zp6

    public abstract fun getMigrations(): List<qp6.b>

    public fun createMasterTable(connection: wr6) {
        lk0.b(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        val identityHash = getIdentity().b_3
        // INSERT OR REPLACE keeps a single row with id 42 across repeated calls.
        lk0.b(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$identityHash')")
    }
}
