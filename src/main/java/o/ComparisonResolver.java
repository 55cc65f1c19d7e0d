/*
 * A Dynamite version policy that asks the provider for the local and remote module versions and
 * picks between them.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

final class ComparisonResolver implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions provider) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult selection = new DynamiteModule.VersionPolicy.SelectionResult();
        selection.localVersion = provider.zza(context, str);
        selection.remoteVersion = provider.zzb(context, str, true);
        // Selection 0 means none, 1 remote and -1 local. Remote wins ties: local 3 with remote 3
        // gives 1, local 4 with remote 3 gives -1, and both 0 gives 0.
        if (selection.localVersion == 0 && selection.remoteVersion == 0) {
            selection.selection = 0;
        } else if (selection.remoteVersion >= selection.localVersion) {
            selection.selection = 1;
        } else {
            selection.selection = -1;
        }
        return selection;
    }
}
