/*
 * Models a timeline with exactly one window and one period, both built from values fixed at
 * construction. getPeriod and getWindow fill and return the objects the caller passes in, after
 * checking the index against a count of 1. For dynamic timelines the window's default start can be
 * shifted forward by a requested projection unless projection is suppressed.
 */
package unnamed;

import android.net.Uri;

public final class SinglePeriodTimeline extends Timeline {
   /**
    * Shared identity for the single period; getIndexOfPeriod compares with ==, so an equal but
    * distinct object is not found and gives -1.
    */
   public static final Object UID = new Object();
   public final long startTimeMs;
   public final long windowStartTimeMs;
   public final long realtimeOffsetMs;
   public final long periodDurationUs;
   public final long windowDurationUs;
   public final long windowPositionInPeriodUs;
   public final long defaultStartPositionUs;
   public final boolean seekable;
   public final boolean dynamic;
   public final boolean suppressPositionProjection;
   public final TimelineManifest manifest;
   public final EventRecord mediaItem;
   public final EventRecord.LiveConfiguration liveConfiguration;

   static {
      EventRecord.Builder builder = new EventRecord.Builder();
      builder.mediaId = "SinglePeriodTimeline";
      builder.uri = Uri.EMPTY;
      builder.build();
   }

   public SinglePeriodTimeline(long startTimeMs, long windowStartTimeMs, long periodDurationUs, long windowDurationUs, long windowPositionInPeriodUs, long defaultStartPositionUs, boolean seekable, boolean dynamic, boolean suppressPositionProjection, TimelineManifest manifest, EventRecord mediaItem, EventRecord.LiveConfiguration liveConfiguration) {
      this.startTimeMs = startTimeMs;
      this.windowStartTimeMs = windowStartTimeMs;
      // The realtime offset is not a constructor argument and is always left at the unset value.
      this.realtimeOffsetMs = -9223372036854775807L;
      this.periodDurationUs = periodDurationUs;
      this.windowDurationUs = windowDurationUs;
      this.windowPositionInPeriodUs = windowPositionInPeriodUs;
      this.defaultStartPositionUs = defaultStartPositionUs;
      this.seekable = seekable;
      this.dynamic = dynamic;
      this.suppressPositionProjection = suppressPositionProjection;
      this.manifest = manifest;
      // getClass on a null mediaItem throws NullPointerException, so a missing item fails at
      // construction rather than later in getWindow.
      mediaItem.getClass();
      this.mediaItem = mediaItem;
      this.liveConfiguration = liveConfiguration;
   }

   @Override
   public final int getIndexOfPeriod(Object uid) {
      boolean matches;
      if (UID == uid) {
         matches = true;
      } else {
         matches = false;
      }

      return matches ? 0 : -1;
   }

   @Override
   public final Timeline.TimelinePeriod getPeriod(int periodIndex, Timeline.TimelinePeriod period, boolean setIds) {
      Preconditions3.checkIndex(periodIndex, 1);
      Object uid;
      // With setIds false the period is filled without a uid.
      if (setIds) {
         uid = UID;
      } else {
         uid = null;
      }

      // The period starts before the window by the window's offset: a window 2000000 us into the
      // period puts the period at -2000000 us relative to the window.
      long positionInWindowUs = -this.windowPositionInPeriodUs;
      AdState adState = AdState.NONE;
      period.set(null, uid, 0, this.periodDurationUs, positionInWindowUs, adState, false);
      return period;
   }

   @Override
   public final int getPeriodCount() {
      return 1;
   }

   @Override
   public final Object getUidOfPeriod(int periodIndex) {
      Preconditions3.checkIndex(periodIndex, 1);
      return UID;
   }

   @Override
   public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
      Preconditions3.checkIndex(windowIndex, 1);
      long defaultStartPositionUs = this.defaultStartPositionUs;
      boolean dynamic = this.dynamic;
      // Projection applies only when the timeline is dynamic, projection is not suppressed and a
      // nonzero shift is requested; otherwise the stored default start is used as is.
      if (dynamic && !this.suppressPositionProjection && defaultPositionProjectionUs != 0L) {
         long windowDurationUs = this.windowDurationUs;
         // -9223372036854775807L stands for an unset time.
         if (windowDurationUs != -9223372036854775807L) {
            // For example a 1000000 us default start projected by 3000000 us gives 4000000 us in a
            // 10000000 us window, but becomes unset in a 3000000 us window because it passes the
            // end.
            defaultStartPositionUs += defaultPositionProjectionUs;
            if (defaultStartPositionUs > windowDurationUs) {
               defaultStartPositionUs = -9223372036854775807L;
            }
         } else {
            defaultStartPositionUs = -9223372036854775807L;
         }
      }

      Object uid = Timeline.Window.DEFAULT_UID;
      long positionInPeriodUs = this.windowPositionInPeriodUs;
      window.set(uid, this.mediaItem, this.manifest, this.startTimeMs, this.windowStartTimeMs, this.realtimeOffsetMs, this.seekable, dynamic, this.liveConfiguration, defaultStartPositionUs, this.windowDurationUs, 0, 0, positionInPeriodUs);
      return window;
   }

   @Override
   public final int getWindowCount() {
      return 1;
   }
}
