package unnamed;

public final class AcceptAllBiPredicate implements ComposableLambdaFunction
{
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Context2 context = (Context2)o;
        final Request request = (Request)o1;
        // These getClass calls throw on a null argument. Any non-null pair is accepted.
        context.getClass();
        request.getClass();
        return Boolean.TRUE;
    }
}
