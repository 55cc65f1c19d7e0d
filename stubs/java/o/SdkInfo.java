// Stand-in for the bot-defence SDK's build facts (the SDK is not served): the version this stand-in reports.
package o;

public final class SdkInfo {
    private SdkInfo() {
    }

    public static String getVersion() {
        return "0.0.1";
    }
}
