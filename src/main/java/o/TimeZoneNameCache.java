/*
 * Joda-Time name provider that returns localized short and long time zone names from the
 * platform's date format symbols, caching results per locale, zone id and name key. On the first
 * request for a locale and zone it scans the English and the target locale zone tables for that
 * id, keys the localized names by the English short names, and stores them. Later requests,
 * including ones that found nothing, are answered from the cache. All cache access happens under a
 * lock on the instance.
 */
package o;

import org.joda.time.DateTimeUtils;
import org.joda.time.tz.NameProvider;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TimeZoneNameCache implements NameProvider {
    /**
     * Nested as locale to zone id to English short name, ending in a two-element array of
     * localized short and long names.
     */
    private HashMap<Locale, Map<String, Map<String, java.lang.Object>>> cache = newCache();

    private HashMap newCache() {
        return new HashMap(7);
    }

    @Override
    public String getShortName(Locale locale, String id, String nameKey) {
        String[] names = lookupNames(locale, id, nameKey);
        if (names == null) {
            return null;
        }
        // Index 0 of each cached pair is the short name, index 1 the long name.
        return names[0];
    }

    @Override
    public String getName(Locale locale, String id, String nameKey) {
        String[] names = lookupNames(locale, id, nameKey);
        if (names == null) {
            return null;
        }
        return names[1];
    }

    private String[] lookupNames(Locale locale, String id, String nameKey) {
        String[] names;
        // One lock guards the whole nested cache, so concurrent callers never see a half-filled
        // entry.
        synchronized (this) {
            // Null arguments return null without creating cache entries.
            if (locale == null || id == null || nameKey == null) {
                return null;
            }
            Map byId = this.cache.get(locale);
            if (byId == null) {
                Map localeCache = this.cache;
                byId = newCache();
                localeCache.put(locale, byId);
            }
            Map byKey = (Map) byId.get(id);
            if (byKey == null) {
                // The empty map is stored before the search, so an id with no matching rows is
                // cached as empty and later lookups return null without rescanning.
                byKey = newCache();
                byId.put(id, byKey);
                String[] englishStrings = null;
                for (String[] row : DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings()) {
                    // Only five-element rows are used: id, long standard, short standard, long
                    // daylight and short daylight names.
                    if (row != null && row.length == 5 && id.equals(row[0])) {
                        englishStrings = row;
                        break;
                    }
                }
                String[] localStrings = null;
                for (String[] row : DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings()) {
                    if (row != null && row.length == 5 && id.equals(row[0])) {
                        localStrings = row;
                        break;
                    }
                }
                // Names are stored only when both the English and the local table have a row for
                // the id.
                if (!(englishStrings == null || localStrings == null)) {
                    byKey.put(englishStrings[2], new String[]{localStrings[2], localStrings[1]});
                    // If the English standard and daylight short names are equal, the daylight
                    // pair is stored under that name plus -Summer so it does not overwrite the
                    // standard one; with both XST, keys become XST and XST-Summer.
                    if (englishStrings[2].equals(englishStrings[4])) {
                        byKey.put(englishStrings[4] + "-Summer", new String[]{localStrings[4], localStrings[3]});
                    } else {
                        byKey.put(englishStrings[4], new String[]{localStrings[4], localStrings[3]});
                    }
                }
            }
            names = (String[]) byKey.get(nameKey);
        }
        return names;
    }
}
