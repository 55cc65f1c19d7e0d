/*
 * Serializable details of a subscription plan: code, label, price, period settings, a redemption
 * interval and whether it accepts enrollees. The class has setters only and no getters.
 */
package o;

public class SubscriptionDetails implements java.io.Serializable {
    private boolean acceptEnrollees;
    private String code;
    private String label;
    /**
     * The two int fields default to 0 and acceptEnrollees to false until their setters run. The
     * price is kept as a string, not a number.
     */
    private int minRedemptionInterval;
    private int numberOfPeriod;
    private String periodicType;
    private String price;

    public void setAcceptEnrollees(boolean acceptEnrollees) {
        this.acceptEnrollees = acceptEnrollees;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMinRedemptionInterval(int minRedemptionInterval) {
        this.minRedemptionInterval = minRedemptionInterval;
    }

    public void setNumberOfPeriod(int numberOfPeriod) {
        this.numberOfPeriod = numberOfPeriod;
    }

    public void setPeriodicType(String periodicType) {
        this.periodicType = periodicType;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
