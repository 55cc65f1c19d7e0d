package app;

import java.io.Serializable;

/** A sale group of a PromotionSummary. */
public class SaleGroup implements Serializable {
}
