/*
 * Holds media settings as a generated message. Its single default instance is built and registered
 * in the static block, and it serves as the template for parsing, for builders and for new
 * instances. Presence of optional fields is tracked in bitField: hasTitle and hasDataMessage read
 * it and setDuration sets it. Getters for sub-messages fall back to their default instances when
 * those are unset. Message-level operations are routed through dispatch by an integer code.
 */
package unnamed;

import java.io.FileInputStream;

public final class MediaSettings extends GeneratedMessage implements Provider {

    private int bitField;
    private boolean enabled;
    private FileInfo title;
    private String label;
    private long duration;
    private MessageList items;
    private MessageList extras;
    private boolean pinned;
    private DataMessage dataMessage;
    private boolean locked;
    private boolean muted;
    private CustomSettings customSettings;
    private AttributeMap attributes;
    private static final LiteFactory LITE_FACTORY = new DefaultLiteFactory();
    private static final MediaSettings DEFAULT_INSTANCE;

    static {
        MediaSettings mediaSettings;
        mediaSettings = new MediaSettings();
        DEFAULT_INSTANCE = mediaSettings;
        GeneratedMessage.registerDefaultInstance(MediaSettings.class, mediaSettings);
    }

    public MediaSettings() {
        title = FileInfo.EMPTY;
        label = "";
        items = ObjectArrayList.EMPTY_LIST;
        // Both lists start as the same empty list instance.
        extras = items;
        attributes = MapFields.EMPTY_MAP;
    }

    public static MediaSettings parseFrom(FileInputStream fileInputStream, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        // Parses with the default instance as the template, then checkMessageInitialized validates
        // the result before the cast.
        GeneratedMessage message = GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, CodedInputStream.newInstance(fileInputStream), registry);
        GeneratedMessage.checkMessageInitialized(message);
        return (MediaSettings) message;
    }

    public static MediaSettingsBuilder newBuilder() {
        // Code 5 reaches the builder branch of dispatch, which seeds the builder with the default
        // instance.
        return (MediaSettingsBuilder) DEFAULT_INSTANCE.dispatch(5);
    }

    public static MediaSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final AttributeMapView getAttributes() {
        return new AttributeMapView(attributes);
    }

    public final boolean hasDataMessage() {
        return (bitField & 16) != 0;
    }

    public final DataMessage getDataMessage() {
        DataMessage dataMessage = this.dataMessage;
        return dataMessage == null ? DataMessage.getDefaultInstance() : dataMessage;
    }

    public final boolean isPinned() {
        return pinned;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final CustomSettings getCustomSettings() {
        CustomSettings customSettings = this.customSettings;
        return customSettings == null ? CustomSettings.getDefaultInstance() : customSettings;
    }

    public final boolean isMuted() {
        return muted;
    }

    public final void setDuration(long value) {
        // Bit 8 records that duration was set, even when the value is 0.
        bitField |= 8;
        duration = value;
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // Codes are shifted down by one. Code 3 returns the message info built from the default
        // instance and the field table, 4 a new empty message, 5 a new builder, and any other code
        // null.
        int method = methodToInvoke - 1;
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    return null;
                }
                return new MediaSettingsBuilder(DEFAULT_INSTANCE);
            }
            return new MediaSettings();
        }
        Object[] args = new Object[]{"", "", "", "", "", "", "", "", KnownCodeValidator.INSTANCE, "", "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", args);
    }

    public final boolean hasTitle() {
        return (bitField & 1) != 0;
    }

    public final FileInfo getTitle() {
        return title;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getLabel() {
        return label;
    }

    public final long getDuration() {
        return duration;
    }

    public final MessageList getItems() {
        return items;
    }

    public final MessageList getExtras() {
        return extras;
    }
}
