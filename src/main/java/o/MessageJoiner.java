/*
 * Function object that turns one list of messages into a single string, one message per line, with
 * no prefix, suffix or length limit. SdkError.message applies its shared INSTANCE to each value in
 * its map.
 */
package o;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MessageJoiner extends Lambda implements Function1 {
    public static final MessageJoiner INSTANCE = new MessageJoiner();

    MessageJoiner() {
        super(1);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object value) {
        return invoke((List) value);
    }

    public final String invoke(List<String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.joinToString((Iterable) it, (CharSequence) "\n", "", "", -1, "...", null);
    }
}
