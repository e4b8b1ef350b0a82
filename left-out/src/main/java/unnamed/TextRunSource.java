/*
 * Interface for text that exposes its layout, its length and per-line lookups by index.
 */
package unnamed;

public interface TextRunSource
{
    TextLayout getLayout();
    
    TextLine getLineAt(final int p0);
    
    int getLineStart(final int p0);
    
    int getLineEnd(final int p0);
    
    int length();
}
