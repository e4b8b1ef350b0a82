/*
 * Serves as two one-argument lambdas over two captured objects, chosen by classId. Id 0 builds a
 * FlowOperator from a source flow and a wrapped transform; any other id launches a StateHolder
 * task in a captured coroutine scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WrappedFunction implements Function1 {
    public final byte classId;
    public final Object first;
    public final Object second;

    public WrappedFunction(Object obj, Object obj2, byte classId) {
        this.classId = classId;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                final SourceFlow flow = (SourceFlow) this.first;
                final Transform transform = (Transform) this.second;
                final CoroutineScope coroutineScope = (CoroutineScope) obj;
                return new FlowOperator(flow, new TransformWrapper(transform, (byte) 0));
            default:
                final CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                final StateHolder stateHolder = (StateHolder) this.second;
                // UNDISPATCHED starts the task at once on the calling thread and runs it until its
                // first suspension, before the StateHolderResult is returned.
                BuildersKt.launch$default(coroutineScope2, null, CoroutineStart.UNDISPATCHED, new StateHolderTask(stateHolder, null), 1);
                return new StateHolderResult();
        }
    }
}
