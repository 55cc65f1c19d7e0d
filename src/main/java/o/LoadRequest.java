package o;

import java.util.Collections;
import java.util.List;

/** A query over the entries a ProviderHolder keeps: the keys asked for, none meaning all of them. */
public class LoadRequest {
    private final List<String> keys;

    LoadRequest(List<String> keys) {
        this.keys = Collections.unmodifiableList(keys);
    }

    public List<String> getKeys() {
        return keys;
    }
}
