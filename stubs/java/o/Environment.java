// Stand-in for the bot-defence SDK's environment setting (the SDK is not served).
package o;

public enum Environment {
    PRODUCTION
}
