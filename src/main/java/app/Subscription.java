package app;

import java.io.Serializable;

/** One subscription of the account: its plan, its status and the date it runs to (yyyy-MM-dd). */
public class Subscription implements Serializable {
    private Plan plan;
    private String status;
    private String expiryDate;

    public Plan getPlan() {
        return plan;
    }

    public String getStatus() {
        return status;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public static class Plan implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
