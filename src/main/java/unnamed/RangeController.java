/*
 * Contract for a range-based controller: its current progress, a reset, and a check on whether it
 * may advance at a given speed.
 */
package unnamed;

public interface RangeController
{
    float getProgress();

    void reset();

    boolean canAdvance(float speed);
}
