/*
 * A metadata entry holding a single presentation timestamp in microseconds, with equals, hashCode
 * and toString based on that value.
 */
package unnamed;

public final class ThumbnailMetadata implements Metadata.Entry {
  public final long presentationTimeUs;

  public ThumbnailMetadata(long presentationTimeUs) {
    this.presentationTimeUs = presentationTimeUs;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes means only another ThumbnailMetadata can be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ThumbnailMetadata that = (ThumbnailMetadata) o;
    return presentationTimeUs == that.presentationTimeUs;
  }

  @Override
  public int hashCode() {
    // 31 * 17 = 527 is added to LongHashing.hash of the timestamp, so equal timestamps give equal
    // hashes, as equals requires.
    return 31 * 17 + LongHashing.hash(presentationTimeUs);
  }

  @Override
  public String toString() {
    return "ThumbnailMetadata: " + "presentationTimeUs=" + presentationTimeUs;
  }
}
