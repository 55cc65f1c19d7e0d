package o;

import android.text.TextUtils;
import android.view.View;

public final class TitledMessageAction extends AudioAttributesCompatParcelizer {
    final String title;
    final String subtitle;
    final boolean flag;

    public TitledMessageAction(String title, String subtitle, boolean flag) {
        this.title = title;
        this.subtitle = subtitle;
        this.flag = flag;
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(View view, setOnRefreshListener form) {
        super.MediaBrowserCompat$CustomActionResultReceiver(view, form);
        // Cleared with null before the optional title. A null title skips the title call, and a
        // null or empty subtitle is never passed on.
        form.write((CharSequence) null);
        if (title != null) {
            form.RemoteActionCompatParcelizer(title);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            form.MediaDescriptionCompat(subtitle);
        }
        if (flag) {
            form.MediaSessionCompat$ResultReceiverWrapper(true);
        }
    }
}
