/*
 * Immutable holder of a Boolean flag, up to three doubles, and combined, which is true only when
 * flag and secondFlag are both true.
 */
package unnamed;

public final class ValueTriplet
{
    public final Boolean combined;
    public final Double first;
    public final Boolean flag;
    public final Double second;
    public final Double third;
    
    public ValueTriplet(final Boolean flag, final Double first, final Double second, final Boolean secondFlag, final Double third) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        // Both Booleans are unboxed, so a null flag throws NullPointerException; the shorter
        // constructors pass FALSE, so their combined is always false.
        this.combined = (flag && secondFlag);
        this.third = third;
    }
    
    public ValueTriplet(final Boolean flag, final Double first, final Double second) {
        this(flag, first, second, Boolean.FALSE, null);
    }
    
    public ValueTriplet(final Boolean flag, final Double first) {
        this(flag, first, null, Boolean.FALSE, null);
    }
}
