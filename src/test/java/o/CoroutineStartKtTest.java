/*
 * Starts a coroutine body with a receiver and checks what reaches the completion continuation: the
 * body's value on success, or a Result.Failure holding the thrown exception. Both tests share one
 * completion that stores whatever resumeWith receives in a one-slot array.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starting a coroutine as the curbside SDK's calls do: the outcome goes to the completion. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineStartKtTest {
    /**
     * The one-slot array gives the anonymous continuation a place to write while the field itself
     * stays final.
     */
    private final Object[] outcome = new Object[1];
    private final Continuation<Integer> completion = new Continuation<Integer>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            outcome[0] = result;
        }
    };

    @Test
    public void runsTheBodyWithItsReceiverAndCompletesWithItsValue() {
        // The body returns at once without suspending, so the completion is resumed before
        // startCoroutine returns; "curbside" has 8 characters, hence 8.
        Function2<String, Continuation<? super Integer>, Object> body = (receiver, continuation) -> receiver.length();
        CoroutineStartKt.startCoroutine(body, "curbside", completion);
        assertEquals(8, outcome[0]);
    }

    @Test
    public void aFailingBodyCompletesWithItsException() {
        IllegalStateException failure = new IllegalStateException("no site");
        Function2<String, Continuation<? super Integer>, Object> body = (receiver, continuation) -> {
            throw failure;
        };
        CoroutineStartKt.startCoroutine(body, "curbside", completion);
        assertTrue(outcome[0] instanceof Result.Failure);
        // assertSame checks that the failure holds the very exception object the body threw.
        assertSame(failure, ((Result.Failure) outcome[0]).exception);
    }
}
