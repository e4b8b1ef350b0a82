/*
 * Holds a track's per-sample offsets, sizes, timestamps and flags in parallel arrays, which the
 * constructor requires to have equal lengths, and finds samples by time. When timestamps are not
 * sorted, timestampsIndices must list sample indices in ascending timestamp order, and both
 * lookups binary-search that order instead of the raw array. Each lookup returns a sample index or
 * -1, never a position in timestampsIndices.
 */
package unnamed;

public final class TrackSampleTable {
   public final TrackInfo track;
   public final long[] offsets;
   public final int[] sizes;
   public final int maximumSize;
   public final long[] timestampsUs;
   public final int[] flags;
   public final int[] timestampsIndices;
   public final boolean timestampsSorted;
   public final long durationUs;
   public final int sampleCount;

   public TrackSampleTable(TrackInfo track, long[] offsets, int[] sizes, int maximumSize, long[] timestampsUs, int[] flags, int[] timestampsIndices, boolean timestampsSorted, long durationUs, int sampleCount) {
      Preconditions3.checkArgument(sizes.length == timestampsUs.length);
      Preconditions3.checkArgument(offsets.length == timestampsUs.length);
      Preconditions3.checkArgument(flags.length == timestampsUs.length);
      this.track = track;
      this.offsets = offsets;
      this.sizes = sizes;
      this.maximumSize = maximumSize;
      this.timestampsUs = timestampsUs;
      this.flags = flags;
      this.timestampsIndices = timestampsIndices;
      this.timestampsSorted = timestampsSorted;
      this.durationUs = durationUs;
      this.sampleCount = sampleCount;
      // The flag array is stored by reference, so the mark also changes the caller's array; an
      // empty table gets no mark.
      if (flags.length > 0) {
         // Marks the last sample.
         int last = flags.length - 1;
         flags[last] |= 536870912;
      }

   }

   // Index of the last sample at or before timeUs (first of equal timestamps), or -1.
   public final int indexAtOrBefore(long timeUs) {
      long[] timestampsUs = this.timestampsUs;
      if (timestampsUs.length > 0) {
         if (this.timestampsSorted) {
            return MediaUtil.binarySearchFloor(timestampsUs, timeUs, false);
         }

         // Finds the last position in sorted order at or before timeUs. Example: timestamps [0,
         // 20, 10, 20] with indices [0, 2, 1, 3] and timeUs 20 stops at position 3, then steps
         // back to position 2 and returns sample 1; timeUs 15 stops at position 1 and returns
         // sample 2 without stepping.
         int[] indices = this.timestampsIndices;
         int low = 0;
         int high = indices.length - 1;
         int found = -1;

         while(low <= high) {
            int mid = (high - low) / 2 + low;
            if (timestampsUs[indices[mid]] <= timeUs) {
               low = mid + 1;
               found = mid;
            } else {
               high = mid - 1;
            }
         }

         if (found == -1) {
            return -1;
         }

         long foundTimeUs = timestampsUs[indices[found]];
         if (foundTimeUs == timeUs) {
            for(; found > 0 && timestampsUs[indices[found - 1]] == foundTimeUs; --found) {
            }
         }

         return indices[found];
      }

      return -1;
   }

   // Index of the first sample at or after timeUs (last of equal timestamps), or -1.
   public final int indexAtOrAfter(long timeUs) {
      long[] timestampsUs = this.timestampsUs;
      if (timestampsUs.length > 0) {
         if (this.timestampsSorted) {
            return MediaUtil.binarySearchCeil(timestampsUs, timeUs, true);
         }

         // With the same arrays, timeUs 15 stops at position 2 and returns sample 1; timeUs 20
         // also stops at position 2 but steps forward to position 3 and returns sample 3.
         int[] indices = this.timestampsIndices;
         int high = indices.length - 1;
         int low = 0;
         int found = -1;

         while(low <= high) {
            int mid = (high - low) / 2 + low;
            if (timestampsUs[indices[mid]] >= timeUs) {
               high = mid - 1;
               found = mid;
            } else {
               low = mid + 1;
            }
         }

         // A time past the last timestamp leaves found at -1.
         if (found == -1) {
            return -1;
         }

         long foundTimeUs = timestampsUs[indices[found]];
         if (foundTimeUs == timeUs) {
            for(; found < indices.length - 1 && timestampsUs[indices[found + 1]] == foundTimeUs; ++found) {
            }
         }

         return indices[found];
      }

      return -1;
   }
}
