package app;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The third-party sign-on pages the app can open in its web view, by position: their addresses, an order
 * session handed over to the next page opened, the web sessions kept per address, and the sign-on records.
 */
public final class ServiceLocator {
    private static final ServiceLocator instance = new ServiceLocator();
    private final Map<Integer, UrlEntry> urlEntries = new HashMap<>();
    private final Map<Integer, OrderSession> orderSessions = new HashMap<>();
    private final Map<String, SessionRecord> sessions = new HashMap<>();
    private final Map<String, SettingsRecord> ssoRecords = new HashMap<>();

    public static ServiceLocator getInstance() {
        return instance;
    }

    public synchronized UrlEntry getUrlEntry(int position) {
        return urlEntries.get(position);
    }

    public synchronized OrderSession getOrderSession(int position) {
        return orderSessions.get(position);
    }

    public synchronized SessionRecord getSessionRecord(String url) {
        return url == null ? null : sessions.get(url);
    }

    public synchronized void clearSession(String url) {
        if (url != null) {
            sessions.remove(url);
        }
    }

    public synchronized SettingsRecord getSsoRecord(String url) {
        return ssoRecords.get(url);
    }

    /** The record now stands under the address the page was opened with. */
    public synchronized void updateSsoRecord(SettingsRecord record, String url) {
        ssoRecords.values().remove(record);
        record.url = url;
        ssoRecords.put(url, record);
    }

    /** An order session serves one page: once a page has read it, it is dropped. */
    public synchronized void flush() {
        orderSessions.clear();
    }
}
