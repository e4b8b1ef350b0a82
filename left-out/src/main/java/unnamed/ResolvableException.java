/*
 * Checked exception carrying a ResultEvent that must have a nonzero code and a resolution.
 */
package unnamed;

public final class ResolvableException extends Exception
{
    public final ResultEvent result;
    
    public ResolvableException(final ResultEvent result) {
        Checks.check("ResolvableConnectionException can only be created with a connection result containing a resolution.", !(result.code == 0 | result.resolution == null));
        this.result = result;
    }
}
