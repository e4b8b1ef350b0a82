package unnamed;

import java.io.Serializable;

/**
 * An ordering that uses the natural order of the values. The ordering throws a {@link
 * NullPointerException} when passed a null parameter.
 */
public final class NaturalOrdering extends OrderingBase implements Serializable {
  private static final long serialVersionUID = 0L;
  public static final NaturalOrdering INSTANCE = new NaturalOrdering();

  /**
   * Makes a deserialized copy resolve to the shared INSTANCE.
   */
  private Object readResolve() {
    return INSTANCE;
  }

  @Override
  public final OrderingBase reverse() {
    return ReverseNaturalOrdering.INSTANCE;
  }

  @Override
  public final int compare(Object left, Object right) {
    Comparable leftValue = (Comparable) left;
    Comparable rightValue = (Comparable) right;
    // Null on either side throws, even where compareTo alone would accept it.
    leftValue.getClass();
    rightValue.getClass();
    return leftValue.compareTo(rightValue);
  }

  @Override
  public final String toString() {
    return "Ordering.natural()";
  }
}
