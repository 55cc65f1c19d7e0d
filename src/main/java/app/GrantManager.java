package app;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sign-in's OAuth grants: the clients to ask a grant for, the grants under way (found by the
 * URL they load) and the web view that loads each client's grant page.
 */
public final class GrantManager {
    private static final GrantManager INSTANCE = new GrantManager();

    private final List<GrantEntry> grants = new ArrayList<>();
    private final Map<String, GrantRecord> records = new HashMap<>();
    private final Map<String, WebView> webViews = new HashMap<>();

    public static GrantManager getInstance() {
        return INSTANCE;
    }

    public List<GrantEntry> getGrants() {
        return grants;
    }

    /** The grants not under way yet. */
    public List<GrantEntry> getPendingGrants() {
        List<GrantEntry> pending = new ArrayList<>();
        for (GrantEntry grant : grants) {
            if (!records.containsKey(grant.getClientId())) {
                pending.add(grant);
            }
        }
        return pending;
    }

    public void setGrantState(String clientId, String clientSecret, String url, GrantState state) {
        records.put(clientId, new GrantRecord(clientId, clientSecret, url, state));
    }

    public GrantRecord findRecord(String url) {
        for (GrantRecord record : records.values()) {
            if (record.url != null && record.url.equals(url)) {
                return record;
            }
        }
        return null;
    }

    /** Marks a grant done (or otherwise), with the extras of the sign-in that started it. */
    public void updateStatus(GrantRecord record, GrantState state, android.os.Bundle extras) {
        record.state = state;
        record.extras = extras;
    }

    public void updateRecord(GrantRecord record, String url) {
        record.url = url;
    }

    public void attachWebView(String clientId, String url, WebView webView) {
        webViews.put(clientId, webView);
    }
}
