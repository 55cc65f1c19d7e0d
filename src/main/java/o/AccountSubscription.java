/*
 * Pairs an account call's result string with its subscription record; both are filled through
 * setters.
 */
package o;

public class AccountSubscription {
    private String result;
    private AccountSubscriptionInfo accountSubscriptionInfo;

    public void setResult(String result) {
        this.result = result;
    }

    public void setAccountSubscriptionInfo(AccountSubscriptionInfo accountSubscriptionInfo) {
        this.accountSubscriptionInfo = accountSubscriptionInfo;
    }
}
