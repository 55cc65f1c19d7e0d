/*
 * Holds one saved-card subscription. Every field has only a getter, and the class has no setters
 * or constructor, so a new item holds nulls until something outside these methods fills it.
 */
package app;

import java.io.Serializable;

/** One subscription of a saved card: its plan, its card, its status and the date it runs to (yyyy-MM-dd). */
public class SubscriptionItem implements Serializable {
    private Plan plan;
    private Card card;
    private String status;
    private String validity;

    public Plan getPlan() {
        return plan;
    }

    public Card getCard() {
        return card;
    }

    public String getStatus() {
        return status;
    }

    public String getValidity() {
        return validity;
    }

    /**
     * Plan and Card must also implement Serializable. Otherwise, serializing an item with either
     * one set fails with NotSerializableException.
     */
    public static class Plan implements Serializable {
        private String planName;
        private String companyCode;

        public String getPlanName() {
            return planName;
        }

        public String getCompanyCode() {
            return companyCode;
        }
    }

    public static class Card implements Serializable {
        private String cardId;
        private String cardToken;
        private String cardHolder;
        private String lastFour;
        private String brand;

        public String getCardId() {
            return cardId;
        }

        public String getCardToken() {
            return cardToken;
        }

        public String getCardHolder() {
            return cardHolder;
        }

        public String getLastFour() {
            return lastFour;
        }

        public String getBrand() {
            return brand;
        }
    }
}
