/*
 * Unwraps a finished task's result as a Bundle and hands it to the owning BundleClient. An
 * IOException failure from the task is rethrown as is by getResult.
 */
package app;

import android.os.Bundle;

import java.io.IOException;

final class BundleResultMapper implements ResultMapper {

  private final BundleClient owner;

  BundleResultMapper(BundleClient owner) {
    this.owner = owner;
  }

  @Override
  public final java.lang.Object apply(com.google.android.gms.tasks.Task<?> r) throws IOException {
    Bundle bundle = (Bundle) r.getResult(IOException.class);
    return owner.handleBundle(bundle);
  }
}
