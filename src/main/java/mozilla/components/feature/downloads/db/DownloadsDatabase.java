package mozilla.components.feature.downloads.db;

/** The downloads database, with only what the first commit's files call: its downloads DAO. */
public abstract class DownloadsDatabase {
    public abstract Object s();
}
