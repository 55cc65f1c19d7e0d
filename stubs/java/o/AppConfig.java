// Stand-in for the curbside SDK's settings (the SDK is not served): the signed-in customer's token that the client
// holds; no default push token is set here.
package o;

public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();
    // The sign-in screen reads whether to show its action button here; no line of the code sets it.
    public static boolean showActionButton;

    private AppConfig() {
    }

    public String getClientInfo() {
        return FlybuyClient.INSTANCE.getToken();
    }

    public String getDefaultPushToken() {
        return null;
    }
}
