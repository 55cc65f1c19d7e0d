/*
 * Maps any task to null without reading its result or outcome.
 */
package app;

final class NullResultMapper implements ResultMapper {

  NullResultMapper(BundleClient parent) {}

  @Override
  public final java.lang.Object apply(com.google.android.gms.tasks.Task r) {
    return null;
  }
}
