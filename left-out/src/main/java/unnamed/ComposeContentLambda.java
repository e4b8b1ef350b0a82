package unnamed;

public final class ComposeContentLambda implements a63 {
    @Override
    public final Object invoke(Object composer, Object param) {
        f41 composer2 = (f41) composer;
        int flags = (Integer) param;

        // For flags = 2, z receives 0 and false.
        if (!composer2.z(flags & 1, (flags & 3) != 2)) {
            composer2.s();
        }
        return ln8.a;
    }

}
