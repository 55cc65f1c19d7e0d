package o;

import java.util.List;

import o.acu;
import o.afh;
import o.agl;
import o.agn;

final class MessageJoiner extends agn implements afh {
    /**
     * A single shared instance with no state, used by SdkError.message.
     */
    public static final MessageJoiner INSTANCE = new MessageJoiner();

    MessageJoiner() {
        super(1);
    }

    /**
     * Casts its argument to List; any other type throws ClassCastException.
     */
    @Override
    public java.lang.Object IconCompatParcelizer(java.lang.Object value) {
        return invoke((List) value);
    }

    public final String invoke(List<String> it) {
        agl.MediaBrowserCompat$CustomActionResultReceiver(it, "it");
        return acu.IconCompatParcelizer((Iterable) it, (CharSequence) "\n", null, null, 0, null, null, 62, null);
    }
}
