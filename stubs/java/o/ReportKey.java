// Stand-in for the bot-defence SDK's report names (the SDK is not served): the kinds of report and the keys of
// their values, each sent under its name in lower case.
package o;

import java.util.Locale;

public enum ReportKey {
    COUNTER_REPORT, DEVICE_INFO, CAPTCHA_TOKEN,
    COUNTER, SCREEN_WIDTH, SCREEN_HEIGHT, HAS_SIM, SESSION_COUNT, INSTALL_TIME, NETWORK_TYPE, APP_VERSION,
    OS_VERSION, DEVICE_MODEL, TIMESTAMP, UUID, UUID_PREFIX, DEVICE_HASH, HAS_GPS, HAS_GYROSCOPE,
    HAS_ACCELEROMETER, HAS_ETHERNET, HAS_TOUCHSCREEN, HAS_NFC, HAS_WIFI, EVENT, ROOTED, TEST_KEYS, VALUES;

    public String getKey() {
        return name().toLowerCase(Locale.ROOT);
    }
}
