package o;

import java.util.HashMap;
import java.util.Map;

/** The extensions known to a parser, found by the message kind they extend and their field number. */
public class timeoutNanos {
    private final Map<String, getURI.ItemReceiver> extensions = new HashMap<>();

    public void add(getURI.ItemReceiver extension) {
        extensions.put(key(extension.getContainingType(), extension.getDescriptor().getNumber()), extension);
    }

    /** The extension of the given message's kind with the given number, or null. */
    public java.lang.Object write(ZoneOffsetTransitionRule$TimeDefinition containingType, int number) {
        return extensions.get(key(containingType, number));
    }

    private static String key(ZoneOffsetTransitionRule$TimeDefinition containingType, int number) {
        return containingType.getClass().getName() + "#" + number;
    }
}
