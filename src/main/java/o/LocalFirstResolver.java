package o;

import android.content.Context;

final class LocalFirstResolver implements FeatureReader.Resolver {
  @Override
  public final Result resolve(Context context, String key, Lookup lookup) {
    Result result = new Result();
    // Prefer the local entry; only look up the remote one when no local entry exists.
    result.localId = lookup.findLocal(context, key, true);
    // A zero id means no local entry was found.
    if (result.localId != 0) {
      result.resultType = 1;
      return result;
    }
    // Reached only when no local entry exists. A zero remoteId leaves resultType as constructed.
    result.remoteId = lookup.findRemote(context, key);
    if (result.remoteId != 0) {
      result.resultType = -1;
    }
    return result;
  }
}
