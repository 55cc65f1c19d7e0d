package o;

import java.math.BigDecimal;

/** A loyalty balance category: its code, its unit's name and the balance held in it. */
public class RewardCategory {
    private String code;
    private String unitName;
    private BigDecimal balance;

    public String getCode() {
        return code;
    }

    public String getUnitName() {
        return unitName;
    }

    public BigDecimal getBalance() {
        return balance;
    }
}
