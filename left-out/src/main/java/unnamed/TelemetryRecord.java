/*
 * Message type holding a name, a label, a timestamp, a payload and a map of attributes. One shared
 * default instance is created and registered when the class loads. Parsing starts from that
 * default, and dynamicMethod gives the runtime the field layout, a new empty record or a builder.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class TelemetryRecord extends LiteMessage implements Provider {
    private static final TelemetryRecord DEFAULT_INSTANCE;
    private int bitField0;
    private MapField attributes_ = MapField.EMPTY;
    private String name_ = "";
    private FileInfo payload_ = FileInfo.EMPTY;
    private String label_ = "";
    private long timestamp_ = 0;

    static {
        TelemetryRecord defaultInstance = new TelemetryRecord();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(TelemetryRecord.class, defaultInstance);
    }

    public static TelemetryRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TelemetryRecord parseFrom(CodedInput input, ExtensionRegistry registry) throws InvalidMessageException {
        TelemetryRecord telemetryRecord = DEFAULT_INSTANCE;
        LiteMessage message = LiteMessage.parsePartialFrom(telemetryRecord, input, registry);
        // Parsing can leave parts unset, so the partial result is checked for completeness before
        // it is cast and returned.
        LiteMessage.checkInitialized(message);
        return (TelemetryRecord) message;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The method number is shifted down by one: 3 returns the field-layout info, 4 a new empty
        // record, 5 a builder, and any other number returns null.
        int i2 = i - 1;
        if (i2 == 2) {
            // The only typed entry describes the attributes map: string keys with AttributeValue
            // message values.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", new MapEntryInfo(FieldType.STRING, FieldType.MESSAGE, AttributeValue.getDefaultInstance())});
        }
        if (i2 != 3) {
            if (i2 != 4) {
                return null;
            }
            return new TelemetryRecordBuilder(DEFAULT_INSTANCE);
        }
        return new TelemetryRecord();
    }

    public final String getName() {
        return this.name_;
    }

    public final FileInfo getPayload() {
        return this.payload_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final int attributeCount() {
        return this.attributes_.size();
    }

    /**
     * Callers get a read-only view of the map; any write through it throws
     * UnsupportedOperationException.
     */
    public final Map getAttributes() {
        return Collections.unmodifiableMap(this.attributes_);
    }
}
