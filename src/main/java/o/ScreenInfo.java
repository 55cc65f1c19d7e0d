/*
 * Holds screen and viewport dimensions, color count and a language string, renders them through
 * the inherited formatMap for toString, and overlays its populated values onto another instance in
 * mergeInto.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class ScreenInfo extends Util {
    /**
     * Zero counts as unset for every int field, so mergeInto cannot copy a genuine zero over a
     * target's value.
     */
    public int viewportHeight;
    private String language;
    public int screenHeight;
    public int screenColors;
    public int viewportWidth;
    public int screenWidth;

    @Override
    public final String toString() {
        // The ints are autoboxed into the raw map, and these keys are the labels formatMap
        // receives.
        Map hashMap = new HashMap();
        hashMap.put("language", language);
        hashMap.put("screenColors", screenColors);
        hashMap.put("screenWidth", screenWidth);
        hashMap.put("screenHeight", screenHeight);
        hashMap.put("viewportWidth", viewportWidth);
        hashMap.put("viewportHeight", viewportHeight);
        return formatMap(hashMap);
    }

    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(String str) {
        language = str;
    }

    // Copies every value that has been set (non-zero or non-empty) into the given instance.
    @Override
    public final void mergeInto(Util util) {
        // Passing any other Util subclass throws ClassCastException here.
        ScreenInfo screenInfo = (ScreenInfo) util;
        if (screenColors != 0) {
            screenInfo.screenColors = screenColors;
        }
        if (screenWidth != 0) {
            screenInfo.screenWidth = screenWidth;
        }
        if (screenHeight != 0) {
            screenInfo.screenHeight = screenHeight;
        }
        if (viewportWidth != 0) {
            screenInfo.viewportWidth = viewportWidth;
        }
        if (viewportHeight != 0) {
            screenInfo.viewportHeight = viewportHeight;
        }
        // TextUtils.isEmpty treats null and "" alike, so neither one clears the target's language.
        if (!TextUtils.isEmpty(language)) {
            screenInfo.language = language;
        }
    }
}
