package o;

import java.util.concurrent.Executor;

/** Where the constraint monitors tell their callbacks about a changed state. */
public interface TaskRunner extends Executor {
}
