// Stand-in for AndroidX Room's RoomOpenDelegate (room-runtime), under the name its callers use: the
// generated part of a database that creates, drops and checks its tables.
package unnamed;

public abstract class SchemaOpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public SchemaOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createTables(SqlConnection connection);

    public abstract void dropTables(SqlConnection connection);

    public abstract void onCreate(SqlConnection connection);

    public abstract void onOpen(SqlConnection connection);

    public abstract void onPreMigrate(SqlConnection connection);

    public abstract void onPostMigrate(SqlConnection connection);

    public abstract Result validateSchema(SqlConnection connection);

    public static final class Result {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public Result(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
