// Stand-in for AndroidX Room's RoomDatabase (room-runtime), on Android's SQLite: opens the database
// file once, lets the generated open delegate create or check the tables, and runs the DAOs' work on
// the one connection.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import unnamed.SchemaOpenDelegate;

public abstract class RoomDatabase {
    private Context context;
    private String name;
    private SQLiteConnection connection;

    protected RoomDatabase() {
    }

    /** A database that is already open, its tables made by whoever opened it. */
    protected RoomDatabase(SQLiteDatabase database) {
        connection = new SQLiteConnection(database);
    }

    /** The generated delegate that creates and checks the tables of a database opened by name. */
    protected SchemaOpenDelegate createOpenDelegate() {
        throw new IllegalStateException("A database opened by name needs an open delegate.");
    }

    /** Names the database file; it is opened on first use. */
    public void init(Context context, String name) {
        this.context = context.getApplicationContext();
        this.name = name;
    }

    public synchronized SQLiteConnection getConnection() {
        if (connection != null) {
            return connection;
        }
        SQLiteDatabase db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        SQLiteConnection opened = new SQLiteConnection(db);
        SchemaOpenDelegate delegate = createOpenDelegate();
        int version = db.getVersion();
        if (version != delegate.version) {
            db.beginTransaction();
            try {
                if (version == 0) {
                    delegate.createTables(opened);
                } else {
                    // No migrations are given, so an older layout is dropped and made afresh.
                    delegate.onPreMigrate(opened);
                    delegate.dropTables(opened);
                    delegate.createTables(opened);
                }
                SchemaOpenDelegate.Result result = delegate.validateSchema(opened);
                if (!result.isValid) {
                    throw new IllegalStateException("The database's tables do not match: " + result.expectedFoundMsg);
                }
                db.setVersion(delegate.version);
                if (version == 0) {
                    delegate.onCreate(opened);
                } else {
                    delegate.onPostMigrate(opened);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        checkIdentity(opened, delegate);
        delegate.onOpen(opened);
        connection = opened;
        return opened;
    }

    private static void checkIdentity(SQLiteConnection connection, SchemaOpenDelegate delegate) {
        try (SQLiteStatement statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = ?")) {
            statement.bindLong(1, 42);
            String hash = statement.step() ? statement.getText(0) : null;
            if (!delegate.identityHash.equals(hash) && !delegate.legacyIdentityHash.equals(hash)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed"
                        + " schema but forgot to update the version number. Expected identity hash: "
                        + delegate.identityHash + ", found: " + hash);
            }
        }
    }

    /** Sets up the invalidation tracker on open; this stand-in tracks no table changes, so there is nothing to set up. */
    public void n(SQLiteConnection connection) {
    }

    /** Runs a DAO's work on the connection, in a transaction when it writes. */
    public <T> T performBlocking(boolean isReadOnly, Function1<SQLiteConnection, T> block) {
        SQLiteConnection opened = getConnection();
        if (isReadOnly) {
            return block.invoke(opened);
        }
        opened.getDatabase().beginTransaction();
        try {
            T result = block.invoke(opened);
            opened.getDatabase().setTransactionSuccessful();
            return result;
        } finally {
            opened.getDatabase().endTransaction();
        }
    }
}
