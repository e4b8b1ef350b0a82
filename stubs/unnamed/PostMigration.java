// Stand-in for AndroidX Room's DBUtil.dropFtsSyncTriggers (room-runtime), under the name its callers
// use: after a migration, drops the triggers that keep full-text tables in step.
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class PostMigration {
    private PostMigration() {
    }

    public static void finish(SQLiteConnection connection) {
        ArrayList<String> triggers = new ArrayList<>();
        try (SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = ?")) {
            statement.bindText(1, "trigger");
            while (statement.step()) {
                String name = statement.getText(0);
                if (name.startsWith("room_fts_content_sync_")) {
                    triggers.add(name);
                }
            }
        }
        for (String name : triggers) {
            connection.executeSql("DROP TRIGGER IF EXISTS `" + name + "`");
        }
    }
}
