/*
 * Checks TaskSource's one-shot completion: the task stays incomplete until setResult, then
 * succeeds with that result, and later trySetResult or trySetException calls return false; an
 * exception set first fails the task and is returned as given.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A task source completes its task once, with a result or an exception. */
@RunWith(RobolectricTestRunner.class)
public class TaskSourceTest {
    @Test
    public void theTaskSeesTheResultAndLaterTriesAreRefused() {
        TaskSource<String> source = new TaskSource<>();
        Task<String> task = source.getTask();
        assertFalse(task.isComplete());
        source.setResult("located");
        assertTrue(task.isSuccessful());
        assertEquals("located", task.getResult());
        // The try methods report a refusal by returning false rather than throwing.
        assertFalse(source.trySetResult("again"));
        assertFalse(source.trySetException(new IllegalStateException()));
    }

    @Test
    public void anExceptionFailsTheTask() {
        TaskSource<String> source = new TaskSource<>();
        IllegalStateException failure = new IllegalStateException("no fix");
        assertTrue(source.trySetException(failure));
        assertFalse(source.getTask().isSuccessful());
        // assertSame checks that the very same exception object comes back.
        assertSame(failure, source.getTask().getException());
    }
}
