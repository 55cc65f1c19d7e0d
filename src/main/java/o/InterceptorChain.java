package o;

import java.util.ArrayList;
import java.util.List;

/**
 * InterceptorChain runs a call through its delegate and collects the interceptors
 * added while it runs.
 */
public class InterceptorChain implements InterceptorRegistry {

  /**
   * Cleared at the start of every invoke, so it holds only interceptors added during the latest
   * run.
   */
  private List<ChainInterceptor> interceptors = new ArrayList<>();

  private ChainDelegate delegate;

  public InterceptorChain(ChainDelegate delegate) {
    this.delegate = delegate;
  }

  /**
   * Executes the given call through the delegate.
   *
   * @param call the call to be executed
   * @return the response of the delegate, or null if it failed
   */
  public ChainResponse proceed(ChainCall call) {
    // wrap and invoke are separate protected steps, so a subclass can replace either one.
    CallChain chain = wrap(call);
    return invoke(chain);
  }

  protected CallChain wrap(ChainCall call) {
    return new CallChain(new CallWrapper(call));
  }

  /**
   * Any Exception from the delegate is swallowed and yields null. onFinished runs on both success
   * and failure.
   */
  protected ChainResponse invoke(CallChain chain) {

    interceptors.clear();
    ChainResponse response = null;

    try {
      // Determine which method to invoke and invoke
      response = delegate instanceof InterceptingDelegate ?
          ((InterceptingDelegate) delegate).executeChain(chain) :
          delegate.execute(chain);
    } catch (Exception e) {
      // swallow
    } finally {
      // notify delegate
      delegate.onFinished();
    }

    return response;
  }

  /**
   * Return a new copy of the interceptors added since the last invocation. This snapshot
   * will NOT change as the interceptors change.
   *
   * @return List<ChainInterceptor> list of the interceptors
   */
  public List<ChainInterceptor> getInterceptors() {
    return new ArrayList<>(interceptors);
  }

  @Override
  public void addInterceptor(final ChainInterceptor interceptor) {
    // Interceptors added while the delegate runs accumulate here until the next invoke clears
    // them.
    interceptors.add(interceptor);
  }

}
