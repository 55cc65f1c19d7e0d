/*
 * Stores one item's settings as plain fields with setters only: each setter replaces a single
 * field and nothing checks, parses or relates the values, so prices, day counts and reward amounts
 * stay as the text they were given.
 */
package o;

import android.graphics.Bitmap;
import java.util.List;

/** One item a loyalty program offers, with its prices, styles and on-card reward (ItemParser5, ProgramConfig). */
public class ItemConfig implements java.io.Serializable {
    private String itemType;
    private String code;
    /**
     * Kept as text; an empty or non-numeric value is stored as given.
     */
    private String expirationDays;
    private String label;
    private String description;
    /**
     * Pictures are held as Bitmaps beside the image's URL string; setting one of image and
     * imageUrl leaves the other unchanged.
     */
    private Bitmap icon;
    private String imageUrl;
    private Bitmap image;
    private String price;
    private boolean customerPriceEnabled;
    /**
     * The two ends are set separately; nothing checks that low is not above high or that either is
     * a number.
     */
    private String priceRangeLow;
    private String priceRangeHigh;
    private String initialPrice;
    /**
     * The caller's list reference is kept, not copied, so later changes to that list show here;
     * the same holds for styles.
     */
    private List<String> priceList;
    private List<Promo> styles;
    private String onCardRewardWalletCode;
    private String onCardRewardAmount;
    /**
     * Defaults to false until set, as does customerPriceEnabled.
     */
    private boolean onCardRewardGiftable;

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpirationDays(String expirationDays) {
        this.expirationDays = expirationDays;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCustomerPriceEnabled(boolean customerPriceEnabled) {
        this.customerPriceEnabled = customerPriceEnabled;
    }

    public void setPriceRangeLow(String priceRangeLow) {
        this.priceRangeLow = priceRangeLow;
    }

    public void setPriceRangeHigh(String priceRangeHigh) {
        this.priceRangeHigh = priceRangeHigh;
    }

    public void setInitialPrice(String initialPrice) {
        this.initialPrice = initialPrice;
    }

    public void setPriceList(List<String> priceList) {
        this.priceList = priceList;
    }

    public void setStyles(List<Promo> styles) {
        this.styles = styles;
    }

    public void setOnCardRewardWalletCode(String onCardRewardWalletCode) {
        this.onCardRewardWalletCode = onCardRewardWalletCode;
    }

    public void setOnCardRewardAmount(String onCardRewardAmount) {
        this.onCardRewardAmount = onCardRewardAmount;
    }

    public void setOnCardRewardGiftable(boolean onCardRewardGiftable) {
        this.onCardRewardGiftable = onCardRewardGiftable;
    }
}
