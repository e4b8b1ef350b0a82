// Stand-in for AndroidX Room's TableInfo (room-runtime), under the name its callers use: a table's
// columns, foreign keys and indices, as an entity expects them or as the database has them.
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TableSchema {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableSchema(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table as the database has it. */
    public static TableSchema read(SQLiteConnection connection, String table) {
        LinkedHashMap<String, Column> columns = new LinkedHashMap<>();
        try (SQLiteStatement statement = connection.prepare("PRAGMA table_info(`" + table + "`)")) {
            while (statement.step()) {
                String name = statement.getText(statement.getColumnIndex("name"));
                int index = statement.getColumnIndex("dflt_value");
                String defaultValue = statement.isNull(index) ? null : statement.getText(index);
                columns.put(name, new Column((int) statement.getLong(statement.getColumnIndex("pk")), 2, name,
                        statement.getText(statement.getColumnIndex("type")), defaultValue,
                        statement.getLong(statement.getColumnIndex("notnull")) != 0));
            }
        }
        LinkedHashSet<ForeignKey> foreignKeys = new LinkedHashSet<>();
        // Unlike Room's TableInfo, each row here becomes its own key of one column pair, with no
        // ON DELETE or ON UPDATE action kept. A composite foreign key therefore reads as several
        // keys, and keys that differ only in their actions compare equal.
        try (SQLiteStatement statement = connection.prepare("PRAGMA foreign_key_list(`" + table + "`)")) {
            while (statement.step()) {
                foreignKeys.add(new ForeignKey(statement.getText(statement.getColumnIndex("table")),
                        statement.getText(statement.getColumnIndex("from")),
                        statement.getText(statement.getColumnIndex("to"))));
            }
        }
        LinkedHashSet<Index> indices = new LinkedHashSet<>();
        // Unlike Room's TableInfo, which also reads each index's columns and sort orders, this
        // keeps only an index's name and unique flag. Two indices with the same name and flag
        // therefore compare equal whatever columns they cover.
        try (SQLiteStatement statement = connection.prepare("PRAGMA index_list(`" + table + "`)")) {
            while (statement.step()) {
                // Only indices made by CREATE INDEX count; those behind a key or UNIQUE clause do not.
                if ("c".equals(statement.getText(statement.getColumnIndex("origin")))) {
                    indices.add(new Index(statement.getText(statement.getColumnIndex("name")),
                            statement.getLong(statement.getColumnIndex("unique")) != 0));
                }
            }
        }
        return new TableSchema(table, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableSchema)) {
            return false;
        }
        TableSchema that = (TableSchema) other;
        return name.equals(that.name) && columns.equals(that.columns)
                && foreignKeys.equals(that.foreignKeys) && indices.equals(that.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns.values() + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    public static final class Column {
        public final int primaryKeyPosition;
        /** 1: from the entity, 2: read from the database. */
        public final int createdFrom;
        public final String name;
        public final String type;
        public final String defaultValue;
        public final boolean notNull;

        public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue,
                boolean notNull) {
            this.primaryKeyPosition = primaryKeyPosition;
            this.createdFrom = createdFrom;
            this.name = name;
            this.type = type;
            this.defaultValue = defaultValue;
            this.notNull = notNull;
        }

        /** SQLite's type affinity of the declared type. */
        String affinity() {
            String upper = type == null ? "" : type.toUpperCase(Locale.ROOT);
            if (upper.contains("INT")) {
                return "INTEGER";
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return "TEXT";
            }
            if (upper.isEmpty() || upper.contains("BLOB")) {
                return "BLOB";
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Column)) {
                return false;
            }
            Column that = (Column) other;
            if (!name.equals(that.name) || (primaryKeyPosition > 0) != (that.primaryKeyPosition > 0)
                    || notNull != that.notNull || !affinity().equals(that.affinity())) {
                return false;
            }
            // A default that only one side knows of is not compared.
            if (createdFrom != that.createdFrom) {
                String expected = createdFrom == 1 ? defaultValue : that.defaultValue;
                String found = createdFrom == 1 ? that.defaultValue : defaultValue;
                return expected == null || expected.equals(found);
            }
            return Objects.equals(defaultValue, that.defaultValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity(), notNull, primaryKeyPosition > 0);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity() + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    public static final class ForeignKey {
        public final String referenceTable;
        public final String column;
        public final String referenceColumn;

        public ForeignKey(String referenceTable, String column, String referenceColumn) {
            this.referenceTable = referenceTable;
            this.column = column;
            this.referenceColumn = referenceColumn;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ForeignKey && referenceTable.equals(((ForeignKey) other).referenceTable)
                    && column.equals(((ForeignKey) other).column)
                    && Objects.equals(referenceColumn, ((ForeignKey) other).referenceColumn);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, column, referenceColumn);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', column='" + column + "'}";
        }
    }

    public static final class Index {
        public final String name;
        public final boolean unique;

        public Index(String name, boolean unique) {
            this.name = name;
            this.unique = unique;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Index && name.equals(((Index) other).name) && unique == ((Index) other).unique;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + "}";
        }
    }
}
