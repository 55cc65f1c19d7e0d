/*
 * Contract for posting runnables and exposing an executor and an ImageContainer.
 */
package o;

import java.util.concurrent.Executor;

public interface ImageDispatcher {
    void post(Runnable r);

    Executor getExecutor();

    ImageContainer getImageContainer();
}
