package o;

import java.util.List;

/** The rewards available on a check, its base tip amount and the check itself (RewardsParser). */
public class Rewards {
    private List<BalanceInfo> availableRewards;
    private String baseTipAmount;
    private Check check;

    public void setAvailableRewards(List<BalanceInfo> availableRewards) {
        this.availableRewards = availableRewards;
    }

    public void setBaseTipAmount(String baseTipAmount) {
        this.baseTipAmount = baseTipAmount;
    }

    public void setCheck(Check check) {
        this.check = check;
    }
}
