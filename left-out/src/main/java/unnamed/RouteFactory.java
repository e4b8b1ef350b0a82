/*
 * Router that builds a route from the request using the default options.
 */
package unnamed;

public final class RouteFactory implements Router
{
    @Override
    public final Route route(RouteRequest request)
    {
        return RouteBuilder.build(request, Router.Options.Default.INSTANCE);
    }
}
