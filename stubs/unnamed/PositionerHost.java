// Stand-in for Compose (ui layout): the host that makes positioners under its key. A request
// runs its block at once; nothing is laid out.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PositionerHost {
    public final PositionerKey positionerKey = new PositionerKey();
    public final Requests requests = new Requests();

    public static final class Requests {
        public void request(String name, PositionerKey key, Function0 block) {
            block.invoke();
        }
    }
}
