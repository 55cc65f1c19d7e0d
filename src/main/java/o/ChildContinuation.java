/*
 * A JobNode bound to a parent JobSupport that, when invoked, links its child Job to the inherited
 * job. It passes the value returned by the child's attachParent to the child's attachHandle.
 * invoke only delegates to handle and returns Unit.INSTANCE, as a Function1 returning Unit must.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ChildContinuation extends JobNode<JobSupport> {
    public final Job<?> child;

    public ChildContinuation(JobSupport parent, Job<?> child) {
        super(parent);
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(child, "child");
        this.child = child;
    }

    @Override
    public Unit invoke(Throwable cause) {
        handle(cause);
        return Unit.INSTANCE;
    }

    // The passed cause is not used; the child asks the parent job for it
    @Override
    public void handle(Throwable cause) {
        Job<?> continuation = this.child;
        continuation.attachHandle(continuation.attachParent(job));
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ChildContinuation[");
        stringBuilder.append(this.child);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
