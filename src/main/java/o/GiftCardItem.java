package o;

public class GiftCardItem {
    private Long pxTransactionId;
    private String type;
    private String masked;

    public void setPxTransactionId(Long pxTransactionId) {
        this.pxTransactionId = pxTransactionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMasked(String masked) {
        this.masked = masked;
    }
}
