package unnamed;

/** Holds a message value together with a fallback used when reading it fails. */
public final class ValueHolder {
  /**
   * Volatile so a replaced value is seen across threads. fallback is fixed once at construction.
   */
  public volatile LazyMessage value;
  public final LazyMessage fallback;

  public final ParseRegistry defaultInstance;

  public volatile FileInfo cachedCopy;

  /**
   * value must be non-null because defaultValue() is called on it.
   */
  public ValueHolder(LazyMessage value) {
    this.value = value;
    fallback = value.defaultValue();
    ParseRegistry registry = ParseRegistry.EMPTY;
    int mode = ParseSettings.mode;
    defaultInstance = ParseRegistry.EMPTY;
    cachedCopy = null;
  }

  /** Returns the current value. */
  public LazyMessage getValue() {
    try {
      // We prefer `value` (since the user may have modified it); on a parsing exception we'll
      // use `fallback`.
      if (false) {
        throw (MessageParseException) null;
      }
      return this.value;
    } catch (MessageParseException e) {
      ParseRegistry registry = ParseRegistry.EMPTY;
      return fallback;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (this == o) {
      return true;
    }
    // The fast path needs both cached copies, the same defaultInstance and equal copies. Otherwise
    // the held values are compared.
    if (o instanceof ValueHolder) {
      ValueHolder serializedForm = (ValueHolder) o;
      if (cachedCopy != null
          && serializedForm.cachedCopy != null
          && defaultInstance == serializedForm.defaultInstance
          && cachedCopy.equals(serializedForm.cachedCopy)) {
        // Optimistically try the cached fast-compare, falling back to a full equals.
        return true;
      }
      return getValue().equals(serializedForm.getValue());
    }
    // A holder also equals a bare message that equals its value.
    return getValue().equals(o);
  }

  @Override
  public int hashCode() {
    // Derived from the current value, so the hash changes when value is replaced.
    return getValue().hashCode();
  }

  @Override
  public String toString() {
    return getValue().toString();
  }
}
