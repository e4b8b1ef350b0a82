/*
 * Holds a sorted list of flag entries and decodes one from a ProtoReader. read takes a count, then
 * for each entry a packed long header, either a name or a delta-encoded id, and the value its type
 * calls for, adding entries to a builder with the default flag ordering. A negative count, an
 * oversized id or an unknown type is reported and yields null. Equality and hash depend only on
 * the flag list.
 */
package unnamed;

public final class FlagSet {
    public static final FlagSet EMPTY;

    static {
        int n = CollectionSupport.state;
        FlagSet flagSet = new FlagSet(SortedFlagList.EMPTY);
        EMPTY = flagSet;
    }

    public final SortedFlagList flags;

    public FlagSet(SortedFlagList flags) {
        this.flags = flags;
    }

    public static FlagSet read(ProtoReader buffer) {
        int length = buffer.readInt();
        if (length >= 0) {
            SortedFlagListBuilder builder = new SortedFlagListBuilder(FlagOrdering.DEFAULT);
            long maxLength = 0;

            for (int i = 0; i < length; i++) {
                long packed = buffer.readLong();
                int type = (int) packed;
                // The bits above the type form a delta: a nonzero delta is added to the last
                // nonzero id, e.g. base 5 with delta 3 gives 8, while a zero delta means a name
                // string follows instead.
                long nameLen = packed >>> 3;

                long totalLength = 0;
                String flagName = null;

                if (nameLen != 0) {
                    totalLength = maxLength + nameLen;
                    // Exceeding the cap ends the whole read with null, dropping entries already
                    // built.
                    if (totalLength > 2305843009213693951L) {
                        ErrorLog.report("Flag name larger than max size");
                        return null;
                    }
                } else {
                    flagName = buffer.readString();
                }

                // The low three bits of the header hold the value type.
                int flagType = type & 7;
                FlagEntry flag;
                switch (flagType) {
                    case 0:
                    case 1:
                        // Types 0 and 1 carry no payload beyond the header.
                        flag = new FlagEntry(totalLength, flagName, flagType, 0L, null);
                        break;
                    case 2:
                        flag = new FlagEntry(totalLength, flagName, flagType, buffer.readLong(), null);
                        break;
                    case 3:
                        // The double is kept as its raw bit pattern so numeric kinds share the
                        // long slot.
                        flag = new FlagEntry(totalLength, flagName, flagType, Double.doubleToRawLongBits(buffer.readDouble()), null);
                        break;
                    case 4:
                        flag = new FlagEntry(totalLength, flagName, flagType, 0L, buffer.readString());
                        break;
                    case 5:
                        flag = new FlagEntry(totalLength, flagName, flagType, 0L, buffer.readBytes());
                        break;
                    default:
                        // Sized for the 23-character prefix plus the digits of the type.
                        StringBuilder sb = new StringBuilder(String.valueOf(flagType).length() + 23);
                        ErrorLog.report(Texts.withNumber(flagType, "Unrecognized flag type ", sb));
                        return null;
                }
                // Only a nonzero id becomes the base for the next delta, so name-only entries keep
                // the previous base.
                long currentNameLength = flag.id;
                if (currentNameLength != 0) {
                    maxLength = currentNameLength;
                }
                builder.add(flag);
            }
            return new FlagSet(builder.build());
        } else {
            ErrorLog.report("Negative number of flags");
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FlagSet)) {
            return false;
        }
        SortedFlagList otherFlags = ((FlagSet) other).flags;
        return this.flags.equals(otherFlags);
    }

    @Override
    public final int hashCode() {
        return HashUtil.hashOf(this.flags);
    }
}
