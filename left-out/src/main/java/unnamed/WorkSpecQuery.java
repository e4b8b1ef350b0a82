/*
 * Function1 with two actions chosen by type. One updates a selection controller when its container
 * coordinates change. The other runs a SQL query that returns the id and state of each work spec
 * linked to a given name.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WorkSpecQuery implements Function1 {
    public final byte type;
    public final Object target;

    public WorkSpecQuery(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    // Type 0 reacts to new container coordinates; any other type looks up the id and state of the work named by target.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                SelectionController controller = (SelectionController) this.target;
                Coordinates coordinates = (Coordinates) obj;
                SelectionRegistry registry = controller.registrar;
                // The coordinates are stored even when they are null or detached, so later reads
                // see the latest value.
                controller.containerCoordinates = coordinates;
                if (coordinates != null && coordinates.isAttached()) {
                    AnchorLayout anchor = controller.getAnchorLayout();
                    // An initial selection is built only when an anchor exists and nothing is
                    // selected yet. The change handle is triggered even when the sorted list is
                    // empty.
                    if (anchor != null && registry.getSnapshot().selectedCount == 0) {
                        ArrayList sorted = registry.sorted(controller.getContainer());
                        if (!sorted.isEmpty()) {
                            SelectionResult result = SelectionBuilder.build(anchor, sorted, new SelectionCallbacks((byte) 0), new SelectionFilter(), new AnchorMatcher(anchor));
                            registry.selectionState.setValue(result);
                        }
                        Signals.trigger(controller.changeHandle);
                    }
                }
                // Handles and toolbar refresh only when the window position actually changes. Null
                // coordinates give a null position, which differs from any stored non-null
                // position.
                if ((Boolean) controller.enabledState.getValue() && controller.getAnchorLayout() != null) {
                    PositionValue position = coordinates != null ? new PositionValue(coordinates.toWindowPosition(0L)) : null;
                    if (!NullCheckUtils.areEqual(controller.lastPosition, position)) {
                        controller.lastPosition = position;
                        controller.updateHandles();
                        controller.updateToolbar();
                    }
                }
                return Unit.INSTANCE;
            default:
                String name = (String) this.target;
                SqlConnection connection = (SqlConnection) obj;
                // The subquery maps the name to work spec ids through the workname table, and the
                // name is bound to parameter 1.
                SqlStatement statement = connection.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    statement.bindText(1, name);
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(0);
                        // State is stored as an integer column and turned back into an enum value
                        // by WorkTypeConverters.
                        WorkStatus.State state = WorkTypeConverters.intToState((int) statement.getLong(1));
                        WorkRecord.IdAndState idAndState = new WorkRecord.IdAndState();
                        idAndState.id = id;
                        idAndState.state = state;
                        arrayList.add(idAndState);
                    }
                    return arrayList;
                } finally {
                    // Runs in finally so the statement is closed even if stepping or reading a row
                    // throws.
                    statement.close();
                }
        }
    }
}
