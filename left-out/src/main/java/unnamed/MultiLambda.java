/*
 * Two-argument function picked by kind: 0 calls s on the receiver when z returns false, 1 returns
 * the int inside an IntValue, and any other kind reads the IndexedSource at the given integer.
 */
package unnamed;

public final class MultiLambda implements a63 {
    public final byte kind;

    public MultiLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        switch (this.kind) {
            case 0: {
                f41 composer3 = (f41) receiver;
                int flags = (Integer) value;

                // Flags 3 give z the arguments 1 and true; flags 2 give 0 and false.
                if (!composer3.z(flags & 1, (flags & 3) != 2)) {
                    composer3.s();
                }
                return ln8.a;
            }
            case 1: {
                ValueHolder holder = (ValueHolder) receiver;
                return ((ValueTypes.IntValue) value).value;
            }
            default:
                IndexedSource source = (IndexedSource) receiver;
                return source.get((Integer) value);
        }
    }
}
