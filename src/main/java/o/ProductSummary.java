package o;

import java.io.Serializable;
import java.util.List;

/** A product of a receipt: its line with detail and summary lines. */
public class ProductSummary implements Serializable {
    private Summary summary;

    public Summary getSummary() {
        return summary;
    }

    public static class Summary extends DetailLine {
        private List<DetailLine> details;
        private List<SummaryLine> summaryLines;

        public List<DetailLine> getDetails() {
            return details;
        }

        public List<SummaryLine> getSummaryLines() {
            return summaryLines;
        }
    }
}
