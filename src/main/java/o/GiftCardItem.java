package o;

public class GiftCardItem {
    private Long pxTransactionId;
    private String type;
    private String masked;
    // The e-gift card a buyer fills in: its options (the first one is shown) and the entered fields
    private java.util.List<GiftCardOption> options;
    private String amount;
    private String code;
    private String name;
    private String number;
    private int position;

    public java.util.List<GiftCardOption> getOptions() {
        return options;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPosition(int position) {
        this.position = position;
    }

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
