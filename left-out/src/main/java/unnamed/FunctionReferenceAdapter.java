/*
 * Serializable value object that describes a function reference by receiver, owner class, name,
 * signature, arity and flags. equals and hashCode are built over all of these fields, and toString
 * is delegated to ReflectionRenderer.
 */
package unnamed;

import java.io.Serializable;

public class FunctionReferenceAdapter implements k63, Serializable {
    private final Class owner;
    private final byte arity;
    private final boolean isTopLevel;
    private final String name;
    private final String signature;
    protected final Object receiver;
    private final int flags;

    public FunctionReferenceAdapter(
            int arity,
            Object receiver,
            Class owner,
            String name,
            String signature,
            int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // This constructor always sets isTopLevel to false.
        this.isTopLevel = false;
        // Arity is narrowed to a byte, so values above 127 wrap: 200 is stored as -56, and
        // getArity then returns -56.
        this.arity = (byte) arity;
        // Only the shifted flags are kept: 5 is stored as 2, so inputs that differ only in the
        // lowest bit compare equal.
        this.flags = flags >> 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FunctionReferenceAdapter)) {
            return false;
        }

        FunctionReferenceAdapter that = (FunctionReferenceAdapter) other;
        // The receiver goes through NullCheckUtils.areEqual, while owner, name and signature call
        // equals directly, so those three must be non-null.
        return isTopLevel == that.isTopLevel
                && arity == that.arity
                && flags == that.flags
                && NullCheckUtils.areEqual(receiver, that.receiver)
                && owner.equals(that.owner)
                && name.equals(that.name)
                && signature.equals(that.signature);
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final int hashCode() {
        Object receiverObj = receiver;
        int receiverHash = (receiverObj != null ? receiverObj.hashCode() : 0) * 31;
        receiverHash += owner.hashCode();
        int nameSeed = receiverHash * 31;
        int nameHash = StringHashing.combine(nameSeed, 31, name);
        int signatureHash = StringHashing.combine(nameHash, 31, signature);

        // 1231 and 1237 are the values Boolean.hashCode uses for true and false; a null receiver
        // contributes 0 at the start of the chain.
        int topLevelFlag = isTopLevel ? 1231 : 1237;
        return ((signatureHash + topLevelFlag) * 31 + arity) * 31 + flags;
    }

    @Override
    public final String toString() {
        return ReflectionRenderer.renderLambda(this);
    }
}
