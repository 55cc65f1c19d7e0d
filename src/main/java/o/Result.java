/*
 * Outcome as a Kind plus a long value; both error factories store -1, so read getKind before
 * trusting getValue.
 */
package o;

public abstract class Result {

  public enum Kind {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR
  }

  public static Result transientError() {
    return new ResultImpl(Kind.TRANSIENT_ERROR, -1L);
  }

  public static Result fatalError() {
    return new ResultImpl(Kind.FATAL_ERROR, -1L);
  }

  public static Result ok(long value) {
    return new ResultImpl(Kind.OK, value);
  }

  public abstract Result.Kind getKind();

  public abstract long getValue();
}
