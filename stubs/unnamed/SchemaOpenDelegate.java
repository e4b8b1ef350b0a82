// Stand-in for AndroidX Room's RoomOpenDelegate (room-runtime), under the name its callers use: the
// generated part of a database that creates, drops and checks its tables.
package unnamed;

import androidx.sqlite.SQLiteConnection;

public abstract class SchemaOpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public SchemaOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createTables(SQLiteConnection connection);

    public abstract void dropTables(SQLiteConnection connection);

    public abstract void onCreate(SQLiteConnection connection);

    public abstract void onOpen(SQLiteConnection connection);

    public abstract void onPreMigrate(SQLiteConnection connection);

    public abstract void onPostMigrate(SQLiteConnection connection);

    public abstract Result validateSchema(SQLiteConnection connection);

    public static final class Result {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public Result(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
