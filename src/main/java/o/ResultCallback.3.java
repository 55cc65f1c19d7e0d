package o;

public abstract interface ResultCallback
{
  public abstract void onFinished();

  /**
   * Delivers one string result. onFinished is the separate completion signal.
   */
  public abstract void onResult(String paramString);
}
