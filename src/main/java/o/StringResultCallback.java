/*
 * Callback that receives string results and a finished signal.
 */
package o;

public abstract interface StringResultCallback
{
  public abstract void onFinished();

  public abstract void onResult(String paramString);
}
