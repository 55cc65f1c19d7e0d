/*
 * Holds a member's account, filled in field by field through setters. Each setter stores its
 * argument as given, nested objects and lists by reference, with no check; fields never set keep
 * Java's defaults of null and false.
 */
package o;

import java.util.List;

/**
 * A loyalty member's account as o.PaymentCardParser reads it (the parser names it PaymentCard, a name that o.PaymentCard,
 * the saved-card token, holds): login, tier, card template, the customer fields, the member's card numbers and wallet
 * balances.
 */
public class MemberAccount {
    private String username;
    private String accountId;
    /**
     * A primitive boolean, so an account whose flag is never set reads as not registered.
     */
    private boolean registered;
    /**
     * Boxed Long, so unlike a long it can hold null when no code is set; tierCode is boxed the
     * same way.
     */
    private Long cardTemplateCode;
    private String cardTemplateLabel;
    private Long tierCode;
    private String tierLabel;
    /**
     * The member's customer data as a LoyaltyCustomer, which adds the customer number, perks and
     * external accounts to the contact details.
     */
    private LoyaltyCustomer fields;
    /**
     * The primary card is held apart from the list of additional cards, and nothing here checks
     * that it is absent from that list.
     */
    private CardNumber primaryCard;
    private List<CardNumber> additionalCards;
    /**
     * Two single balances and two lists of balances, all held as Wallet; each list is stored by
     * reference as given.
     */
    private Wallet storedValueBalance;
    private Wallet chargeBalance;
    private List<Wallet> rewardBalances;
    private List<Wallet> pointBalances;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public void setCardTemplateCode(Long cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }

    public void setCardTemplateLabel(String cardTemplateLabel) {
        this.cardTemplateLabel = cardTemplateLabel;
    }

    public void setTierCode(Long tierCode) {
        this.tierCode = tierCode;
    }

    public void setTierLabel(String tierLabel) {
        this.tierLabel = tierLabel;
    }

    public void setFields(LoyaltyCustomer fields) {
        this.fields = fields;
    }

    public void setPrimaryCard(CardNumber primaryCard) {
        this.primaryCard = primaryCard;
    }

    public void setAdditionalCards(List<CardNumber> additionalCards) {
        this.additionalCards = additionalCards;
    }

    public void setStoredValueBalance(Wallet storedValueBalance) {
        this.storedValueBalance = storedValueBalance;
    }

    public void setChargeBalance(Wallet chargeBalance) {
        this.chargeBalance = chargeBalance;
    }

    public void setRewardBalances(List<Wallet> rewardBalances) {
        this.rewardBalances = rewardBalances;
    }

    public void setPointBalances(List<Wallet> pointBalances) {
        this.pointBalances = pointBalances;
    }
}
