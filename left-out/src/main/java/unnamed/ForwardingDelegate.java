/*
 * Passes every SeekInfo query straight to the wrapped delegate.
 */
package unnamed;

// Делегат, просто перенаправляющий все запросы делегируемому объекту
public class ForwardingDelegate implements SeekInfo
{
    public final SeekInfo delegate;

    public ForwardingDelegate(SeekInfo delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final boolean isSeekable()
    {
        return delegate.isSeekable();
    }

    @Override
    public final boolean isLive()
    {
        return delegate.isLive();
    }

    /**
     * getSeekPoints and getDurationUs are not final, so subclasses can override them. isSeekable
     * and isLive are final.
     */
    @Override
    public SeekInfo.Points getSeekPoints(long timeUs)
    {
        return delegate.getSeekPoints(timeUs);
    }

    @Override
    public long getDurationUs()
    {
        return delegate.getDurationUs();
    }
}
