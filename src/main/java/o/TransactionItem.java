/*
 * Holds one transaction line as private fields written only through setters; the class defines no
 * getters, so nothing in it reads the values back.
 */
package o;

import java.util.List;

/** A transaction line: a check's tender item (TransactionParser3) or a wallet transaction with its balance details (TransactionItemParser). */
public class TransactionItem {
    /**
     * Kept exactly as set, with no parsing or rounding.
     */
    private String amount;
    /**
     * A String here, whereas TransactionEntry keeps its itemId as a Long.
     */
    private String itemId;
    private String name;
    private String referenceLine;
    /**
     * A primitive long, so an unset seat reads as 0. operatorId and transactionId are boxed Longs
     * and stay null until set.
     */
    private long seat;
    private String type;
    /**
     * Nothing here requires detail or the wallet fields below to be set; any reference field that
     * is never set stays null.
     */
    private PaymentMethodItem detail;
    /**
     * authorized and guestType are primitive booleans and are false until set.
     */
    private boolean authorized;
    private String datetime;
    private boolean guestType;
    private Long operatorId;
    private String posTransactionNumber;
    private String promotionName;
    private String pxAuthCode;
    private String sender;
    private String storeCode;
    private String storeMerchant;
    private String storeName;
    private String terminalId;
    private Long transactionId;
    /**
     * Separate from type; both are Strings and are set independently.
     */
    private String transactionType;
    /**
     * setDetails keeps the caller's list reference, not a copy, so later changes to that list show
     * here.
     */
    private List<WalletBalance> details;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
    }

    public void setSeat(long seat) {
        this.seat = seat;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDetail(PaymentMethodItem detail) {
        this.detail = detail;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setGuestType(boolean guestType) {
        this.guestType = guestType;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setPosTransactionNumber(String posTransactionNumber) {
        this.posTransactionNumber = posTransactionNumber;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setPxAuthCode(String pxAuthCode) {
        this.pxAuthCode = pxAuthCode;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreMerchant(String storeMerchant) {
        this.storeMerchant = storeMerchant;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setDetails(List<WalletBalance> details) {
        this.details = details;
    }
}
