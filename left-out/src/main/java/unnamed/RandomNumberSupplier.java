/*
 * Supplier that returns the next double from the w64 source, boxed as either Integer or Double.
 */
package unnamed;

public final class RandomNumberSupplier implements RandomSource.RandomSupplier {
    public final w64 random;

    public RandomNumberSupplier(RandomSource randomSource, w64 random) {
        this.random = random;
    }

    @Override
    public final Object get() {
        double rawValue = random.nextDouble();
        // The int cast saturates, so 3.0 gives Integer 3 and 3.5 gives Double 3.5, while 1e10
        // becomes Integer.MAX_VALUE, which differs from it and so stays Double.
        int truncatedValue = (int) rawValue;
        // Whole numbers come back as Integer, all others as Double.
        if (truncatedValue == rawValue) {
            return truncatedValue;
        }
        return rawValue;
    }
}
