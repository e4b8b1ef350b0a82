/*
 * Holds session settings as a generated message. Its registered default instance serves as the
 * template for builders and new instances through dispatch. Setters record presence in bitField
 * (title 1, payload 2, url 4, allowTracking 8, timestamp 16), and Objects.requireNonNull makes
 * them throw NullPointerException on null values. The two lists are appended through adders that
 * copy a list first when it is not mutable.
 */
package unnamed;

import java.util.Objects;

public final class SessionSettings extends GeneratedMessage implements Provider {
   private static final SessionSettings DEFAULT_INSTANCE = new SessionSettings();
   private int bitField;
   private boolean allowTracking;
   private long timestamp;
   private String title;
   private FileInfo payload;
   private String url;
   private MessageList rules;
   private MessageList ruleCopy;

   static {
      GeneratedMessage.registerDefaultInstance(SessionSettings.class, DEFAULT_INSTANCE);
   }

   public SessionSettings() {
      this.title = "";
      this.payload = FileInfo.EMPTY;
      this.url = "";
      this.rules = ObjectArrayList.EMPTY_LIST;
      // Both lists begin as the same empty list; when an adder copies, it replaces only its own
      // field.
      this.ruleCopy = this.rules;
   }

   public static SessionSettingsBuilder newBuilder() {
      return (SessionSettingsBuilder)DEFAULT_INSTANCE.dispatch(5);
   }

   public final void setTitle(String value) {
      Objects.requireNonNull(value);
      this.bitField |= 1;
      this.title = value;
   }

   public final void setPayload(PayloadBytes value) {
      Objects.requireNonNull(value);
      this.bitField |= 2;
      this.payload = value;
   }

   public final void setUrl(String value) {
      Objects.requireNonNull(value);
      this.bitField |= 4;
      this.url = value;
   }

   public final void addRule(SessionRule value) {
      MessageList current = this.rules;
      if (!current.isMutable()) {
         // The copy's capacity is twice the current size, so a list of 3 gets room for 6.
         this.rules = current.mutableCopyWithCapacity(current.size() << 1);
      }

      this.rules.add(value);
   }

   public final void addRuleName(String value) {
      Objects.requireNonNull(value);
      MessageList current = this.ruleCopy;
      if (!current.isMutable()) {
         this.ruleCopy = current.mutableCopyWithCapacity(current.size() << 1);
      }

      this.ruleCopy.add(value);
   }

   public final void setAllowTracking(boolean value) {
      this.bitField |= 8;
      this.allowTracking = value;
   }

   public final void setTimestamp(long value) {
      this.bitField |= 16;
      this.timestamp = value;
   }

   @Override
   public final Object dispatch(int methodToInvoke) {
      // Codes are shifted down by one. Code 3 returns the message info built from the default
      // instance and the field table, 4 a new message, 5 a builder, and other codes null.
      int method = methodToInvoke - 1;
      if (method != 2) {
         if (method != 3) {
            if (method != 4) {
               return null;
            }
            return new SessionSettingsBuilder(DEFAULT_INSTANCE);
         }
         return new SessionSettings();
      }
      Object[] fields = new Object[]{"", "", "", "", "", SessionRule.class, "", "", ""};
      return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean hasPayload() {
      // Within this class, bit 2 is set only by setPayload.
      return (this.bitField & 2) != 0;
   }

   public final FileInfo getPayload() {
      return this.payload;
   }

   public final String getUrl() {
      return this.url;
   }

   public final MessageList getRules() {
      return this.rules;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }
}
