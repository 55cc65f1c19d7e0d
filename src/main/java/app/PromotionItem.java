package app;

import java.io.Serializable;

/** One item of a PromotionSummary. */
public class PromotionItem implements Serializable {
}
