// Stand-in for Compose (ui layout): the task that makes a host's positioner from an input.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HostTask implements Function0 {
    public final PositionerHost host;
    public final PositionInput input;

    public HostTask(PositionerHost host, PositionInput input, byte kind) {
        this.host = host;
        this.input = input;
    }

    @Override
    public Object invoke() {
        return new Positioner(host, input);
    }
}
