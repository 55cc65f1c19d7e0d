/*
 * A serializable holder of a card's auto-recharge settings, filled only through setters; every
 * field is boxed or a reference, so a field that is never set stays null rather than false or
 * zero.
 */
package o;

import java.io.Serializable;
import java.util.List;

/** A card's automatic recharge: whether it is on, its threshold and amount range, and the card types it takes. */
public class AutoRechargeSettings implements Serializable {
    private Boolean autoRechargeEnabled;
    private Double autoRechargeThreshold;
    private Double rechargeMinAmount;
    private Double rechargeMaxAmount;
    /**
     * The list is stored as given, not copied, so any later change the caller makes to it shows
     * here.
     */
    private List<CodeLabel> cardTypes;

    public void setAutoRechargeEnabled(Boolean autoRechargeEnabled) {
        this.autoRechargeEnabled = autoRechargeEnabled;
    }

    public void setAutoRechargeThreshold(Double autoRechargeThreshold) {
        this.autoRechargeThreshold = autoRechargeThreshold;
    }

    /**
     * The setters accept any value, including null, and nothing checks the minimum against the
     * maximum or the threshold.
     */
    public void setRechargeMinAmount(Double rechargeMinAmount) {
        this.rechargeMinAmount = rechargeMinAmount;
    }

    public void setRechargeMaxAmount(Double rechargeMaxAmount) {
        this.rechargeMaxAmount = rechargeMaxAmount;
    }

    public void setCardTypes(List<CodeLabel> cardTypes) {
        this.cardTypes = cardTypes;
    }
}
