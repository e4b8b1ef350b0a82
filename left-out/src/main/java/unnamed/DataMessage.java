/*
 * Lite message with a timestamp and a label. One default instance is created and registered when
 * the class loads. dynamicMethod hands out that instance's message info, fresh instances or
 * builders.
 */
package unnamed;

public final class DataMessage extends LiteMessage implements Provider {
  private static final DataMessage DEFAULT_INSTANCE = new DataMessage();
  private int bitField0_;
  private long timestamp_;
  private String label_ = "";

  static {
    LiteMessage.registerDefaultInstance(DataMessage.class, DEFAULT_INSTANCE);
  }

  public static DataMessage getDefaultInstance() {
    return DataMessage.DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(final int ordinal) {
    // The switch is on ordinal minus one. Ordinal 3 yields a RawMessageInfo built from the default
    // instance, 4 a new empty message, and 5 a builder seeded with the default. Every other
    // ordinal yields null.
    return switch (ordinal - 1) {
      default -> null;
      case 2 -> {
        final Object[] args = {"", "", ""};
        final DataMessage defaultInstance = DataMessage.DEFAULT_INSTANCE;
        yield new RawMessageInfo(defaultInstance, "", args);
      }
      case 3 -> new DataMessage();
      case 4 -> new DataMessageBuilder(DataMessage.DEFAULT_INSTANCE);
    };
  }

  public final String getLabel() {
    return this.label_;
  }

  public final long getTimestamp() {
    return this.timestamp_;
  }
}
