/*
 * Immutable pair of row and column, compared by value.
 */
package unnamed;

public final class Coordinate {
    public final int column;
    public final int row;

    public Coordinate(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Coordinate)) {
            return false;
        }
        Coordinate coordinate = (Coordinate) obj;
        return this.row == coordinate.row && this.column == coordinate.column;
    }

    @Override
    public final int hashCode() {
        // The row is multiplied by 65537 so nearby rows rarely collide; for example, (1, 2) hashes
        // to 65537 + 1 + 2 = 65540.
        return (this.row * 65537) + 1 + this.column;
    }

    @Override
    public final String toString() {
        // The two numbers are joined with no separator, so (1, 23) and (12, 3) both print as 123.
        return this.row + "" + this.column;
    }
}
