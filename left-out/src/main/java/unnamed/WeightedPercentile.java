/*
 * Keeps a sliding window of weighted float samples, capped at a total weight of 2000, and returns
 * their weighted median. addSample keeps the list in arrival order so that the oldest samples can
 * be trimmed from the front, while weightedPercentile sorts the list by value. sortOrder records
 * the current order, so each sort runs only when the order has to change. Removed samples are kept
 * in a five-slot pool and reused by later additions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class WeightedPercentile {
    public static final SequenceComparator BY_SEQUENCE = new SequenceComparator();
    public static final ValueComparator BY_VALUE = new ValueComparator();
    public int nextSequence;
    public int totalWeight;
    public int poolSize = 0;
    public final Sample[] samplePool = new Sample[5];
    public final ArrayList<Sample> samples = new ArrayList<>();
    /**
     * -1 means unsorted, 0 means sorted by value, and 1 means sorted by sequence.
     */
    public int sortOrder = -1;

    public static final class Sample {
        public int sequence;
        public int weight;
        public float value;
    }

    public final float weightedPercentile() {
        if (this.sortOrder != 0) {
            Collections.sort(this.samples, BY_VALUE);
            this.sortOrder = 0;
        }
        // Returns the first value whose running weight reaches half the total. Values 1, 2 and 5
        // with weights 3, 1 and 4 give a half of 4 and running sums of 3 and then 4, so 2 is
        // returned.
        float half = this.totalWeight * 0.5f;
        int size = this.samples.size();
        int cumulativeWeight = 0;
        int index = 0;
        while (true) {
            if (index >= size) {
                // An empty list yields NaN; otherwise the largest value is returned.
                if (this.samples.isEmpty()) {
                    return Float.NaN;
                }
                return ((Sample) CollectionHelpers.getFromEnd(1, this.samples)).value;
            }
            Sample sample = this.samples.get(index);
            cumulativeWeight += sample.weight;
            if (cumulativeWeight >= half) {
                return sample.value;
            }
            index++;
        }
    }

    public final void addSample(float value, int weight) {
        Sample sample;
        if (this.sortOrder != 1) {
            Collections.sort(this.samples, BY_SEQUENCE);
            this.sortOrder = 1;
        }
        if (this.poolSize > 0) {
            Sample[] pool = this.samplePool;
            int newPoolSize = this.poolSize - 1;
            this.poolSize = newPoolSize;
            sample = pool[newPoolSize];
        } else {
            sample = new Sample();
        }
        int sequence = this.nextSequence;
        this.nextSequence = sequence + 1;
        sample.sequence = sequence;
        sample.weight = weight;
        sample.value = value;
        this.samples.add(sample);
        this.totalWeight += weight;
        // Trim the oldest samples until the total weight is at most 2000.
        while (true) {
            if (this.totalWeight <= 2000) {
                return;
            }
            int excess = this.totalWeight - 2000;
            Sample oldest = this.samples.get(0);
            // Whole oldest samples are dropped while their weight fits within the excess;
            // otherwise the oldest sample is shrunk. For example, a total of 2300 with an oldest
            // weight of 500 leaves that sample at 200 and the total at 2000.
            if (oldest.weight <= excess) {
                this.totalWeight -= oldest.weight;
                this.samples.remove(0);
                if (this.poolSize < 5) {
                    Sample[] pool = this.samplePool;
                    int slot = this.poolSize;
                    this.poolSize = slot + 1;
                    pool[slot] = oldest;
                }
            } else {
                oldest.weight -= excess;
                this.totalWeight -= excess;
            }
        }
    }
}
