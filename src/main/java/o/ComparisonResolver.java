package o;

import android.content.Context;

final class ComparisonResolver implements ModuleLoader.SelectionPolicy {
    @Override
    public final ModuleLoader.SelectionPolicy.Selection select(Context context, String str, ModuleLoader.SelectionPolicy.VersionSource provider) {
        ModuleLoader.SelectionPolicy.Selection selection = new ModuleLoader.SelectionPolicy.Selection();
        selection.localVersion = provider.getLocalVersion(context, str);
        selection.remoteVersion = provider.getRemoteVersion(context, str, true);
        // Zero from both sides gives choice 0. Remote wins ties, and a newer local version gives
        // -1.
        if (selection.localVersion == 0 && selection.remoteVersion == 0) {
            selection.choice = 0;
        } else if (selection.remoteVersion >= selection.localVersion) {
            selection.choice = 1;
        } else {
            selection.choice = -1;
        }
        return selection;
    }
}
