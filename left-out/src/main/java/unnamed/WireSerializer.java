/*
 * Writes nested messages in length-delimited form through a ProtoWriter, and registers itself as
 * that writer's serializer at construction.
 */
package unnamed;

public final class WireSerializer {
    public final ProtoWriter writer;

    public WireSerializer(ProtoWriter writer) {
        this.writer = writer;
        writer.serializer = this;
    }

    public final void writeMessage(int fieldNumber, Object value, MessageSchema schema) {
        final WireMessage message = (WireMessage) value;
        ProtoWriter writer = this.writer;
        // Wire type 2 is the protobuf length-delimited form: the tag, then the byte length, then
        // the body, so the size from getSerializedSize must match what schema.writeTo emits.
        writer.writeTag(fieldNumber, 2);
        writer.writeUInt32NoTag(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }
}
