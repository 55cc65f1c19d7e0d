package o;

/** A card of an order summary line: what was bought, how many, at what cost, and for whom. */
public class KnownCard {
    private String quantity;
    private String name;
    private String cost;
    private String amount;
    private String subtitle;
    private String date;
    private Detail detail;
    private String imageUrl;

    public String getQuantity() {
        return quantity;
    }

    public String getName() {
        return name;
    }

    public String getCost() {
        return cost;
    }

    public String getAmount() {
        return amount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDate() {
        return date;
    }

    public Detail getDetail() {
        return detail;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** The price and code shown under the card. */
    public static class Detail {
        private String price;
        private String code;

        public String getPrice() {
            return price;
        }

        public String getCode() {
            return code;
        }
    }
}
