/*
 * Serializable receipt row with five sections, each read through its getter; the class has no
 * setters and does not itself check that only one section is non-null.
 */
package o;

import java.io.Serializable;

/** One receipt row; exactly one of its sections is set. */
public class ReceiptItem implements Serializable {
    private ProductSummary productSummary;
    private ReceiptHeader header;
    private Payment payment;
    private Tip tip;
    private PricingSection pricingSection;

    public ProductSummary getProductSummary() {
        return productSummary;
    }

    public ReceiptHeader getHeader() {
        return header;
    }

    public Payment getPayment() {
        return payment;
    }

    public Tip getTip() {
        return tip;
    }

    public PricingSection getPricingSection() {
        return pricingSection;
    }
}
