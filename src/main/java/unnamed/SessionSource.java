package unnamed;

/** Where a load comes from, with the load flags that go with it. */
public final class SessionSource {
    private SessionSource() {
    }

    /** The load's flags, as a bit mask. */
    public static final class Flags {
        public final int value;

        public Flags(int value) {
            this.value = value;
        }
    }

    /** A load's source; the default one sets no flag. */
    public enum Entry {
        DEFAULT(new Flags(0));

        public final Flags flags;

        Entry(Flags flags) {
            this.flags = flags;
        }
    }
}
