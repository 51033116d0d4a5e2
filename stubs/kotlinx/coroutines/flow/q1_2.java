// Stands in for kotlinx.coroutines' internal ThrowingCollector (shrunk to flow.q1_2): a collector that
// rethrows the failure it holds on every emit. Collectors of this type are rejected by FieldOps.collectChannel.
package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class q1_2 implements FlowCollector<Object> {
    public final Throwable e;

    public q1_2(Throwable e) {
        this.e = e;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        throw new RuntimeException(e);
    }
}
