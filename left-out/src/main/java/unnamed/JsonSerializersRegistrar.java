/*
 * The kind byte picks one of two separate actions. Kind 0 adds the five Json element descriptors
 * to a ClassDescriptorBuilder. Any other kind takes a compose node and calls its l0 with false and
 * 7, but only when c() returns true. Both paths return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class JsonSerializersRegistrar implements Function1 {
    public final byte kind;

    public JsonSerializersRegistrar(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ClassDescriptorBuilder builder = (ClassDescriptorBuilder) obj;
                // The elements are added in this order. Each one wraps a supplier in a
                // DeferredDescriptor, and the byte given to each supplier is fixed here, apart
                // from this class's own kind.
                ClassDescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(new PrimitiveDescriptorSupplier((byte) 2)));
                ClassDescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(new NullDescriptorSupplier((byte) 3)));
                ClassDescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(new ConstantSupplier((byte) 3)));
                ClassDescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(new LazyValueFactory((byte) 4)));
                ClassDescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(new ArrayDescriptorSupplier((byte) 2)));
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.node.e node = (androidx.compose.ui.node.e) obj;
                if (node.c()) {
                    androidx.compose.ui.node.e.l0(node, false, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
