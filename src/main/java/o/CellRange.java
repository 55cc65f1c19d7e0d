/*
 * Describes a rectangular block of a grid through four spans. Each span pairs an index with a
 * size, and the bounds are derived once from those spans. Either the vertical pair (left/right) or
 * the horizontal pair (top/bottom) may be missing, and the constructor fills in whichever pair is
 * missing from the other. merge and adjust never change an existing range; they always build a new
 * one.
 */
package o;

final class CellRange {

    private final Grid grid;
    private final Span leftSpan;
    private final Span rightSpan;
    private final Span topSpan;
    private final Span bottomSpan;
    private final int minRow;
    private final int maxRow;
    private final int minColumn;
    private final int maxColumn;

    CellRange(Grid grid, Span leftSpan, Span rightSpan, Span topSpan, Span bottomSpan) throws RangeException {
        // Verifies integrity & causes exception if needed.
        boolean verticalEmpty = (leftSpan == null || rightSpan == null);
        boolean horizontalEmpty = (topSpan == null || bottomSpan == null);

        if (verticalEmpty && horizontalEmpty) {
            throw RangeException.create();
        } else if (verticalEmpty) {
            leftSpan = new Span(0, topSpan.getSize());
            rightSpan = new Span(0, bottomSpan.getSize());
        } else if (horizontalEmpty) {
            // Missing top and bottom spans get the last column index and the sizes of the left and
            // right spans. For example, with 5 columns and left size 2, top becomes Span(4, 2).
            topSpan = new Span(grid.getColumnCount() - 1, leftSpan.getSize());
            bottomSpan = new Span(grid.getColumnCount() - 1, rightSpan.getSize());
        }

        this.grid = grid;
        this.leftSpan = leftSpan;
        this.rightSpan = rightSpan;
        this.topSpan = topSpan;
        this.bottomSpan = bottomSpan;

        // Rows come from span indices and columns from span sizes. For example, left=(0,1),
        // right=(0,4), top=(2,1), bottom=(3,4) gives rows 0..3 and columns 1..4.
        minRow = (int) java.lang.Math.min(leftSpan.getIndex(), rightSpan.getIndex());
        maxRow = (int) java.lang.Math.max(topSpan.getIndex(), bottomSpan.getIndex());
        minColumn = (int) java.lang.Math.min(leftSpan.getSize(), topSpan.getSize());
        maxColumn = (int) java.lang.Math.max(rightSpan.getSize(), bottomSpan.getSize());
    }

    /**
     * Copies field by field, sharing the same Span objects and grid reference as the source.
     */
    CellRange(CellRange cellRange) {
        this.grid = cellRange.grid;
        this.leftSpan = cellRange.getLeftSpan();
        this.rightSpan = cellRange.getRightSpan();
        this.topSpan = cellRange.getTopSpan();
        this.bottomSpan = cellRange.getBottomSpan();
        this.minRow = cellRange.getMinRow();
        this.maxRow = cellRange.getMaxRow();
        this.minColumn = cellRange.getMinColumn();
        this.maxColumn = cellRange.getMaxColumn();
    }

    /**
     * A null argument returns the other argument unchanged, so two nulls give null. Otherwise the
     * result takes left/right from range1 and top/bottom from range2.
     */
    static CellRange merge(CellRange range1, CellRange range2) throws RangeException {
        // Ranges supposed to be from the same Grid.

        if (range1 == null) {
            return range2;
        } else if (range2 == null) {
            return range1;
        }

        return new CellRange(range1.grid, range1.leftSpan, range1.rightSpan, range2.topSpan, range2.bottomSpan);
    }

    /**
     * Returns a new range with the left or top span shrunk and the right or bottom span grown;
     * horizontalOrientation chooses which pair is changed. Steps of zero or less leave that side
     * as it is.
     */
    CellRange adjust(int topLeftStep, int bottomRightStep, boolean horizontalOrientation) throws RangeException {
        Span leftSpan = this.leftSpan;
        Span rightSpan = this.rightSpan;
        Span topSpan = this.topSpan;
        Span bottomSpan = this.bottomSpan;

        if (topLeftStep > 0) {
            Span span = horizontalOrientation ? leftSpan : topSpan;
            int spanSize = (int) span.getSize() - topLeftStep;
            // Shrinking is floored at zero: size 3 with a step of 5 gives -2, which becomes 0.
            spanSize = spanSize < 0 ? 0 : spanSize;
            span = new Span(span.getIndex(), spanSize);

            if (horizontalOrientation) {
                leftSpan = span;
            } else {
                topSpan = span;
            }
        }

        if (bottomRightStep > 0) {
            Span span = horizontalOrientation ? rightSpan : bottomSpan;
            int spanSize = (int) span.getSize() + bottomRightStep;
            // Growing is capped by the grid's row count: with 10 rows, size 8 plus step 4 gives
            // 12, which becomes 9.
            spanSize = spanSize >= grid.getRowCount() ? grid.getRowCount() - 1 : spanSize;
            span = new Span(span.getIndex(), spanSize);

            if (horizontalOrientation) {
                rightSpan = span;
            } else {
                bottomSpan = span;
            }
        }

        return new CellRange(this.grid, leftSpan, rightSpan, topSpan, bottomSpan);
    }

    int getMinRow() {
        return minRow;
    }

    int getMaxRow() {
        return maxRow;
    }

    int getMinColumn() {
        return minColumn;
    }

    int getMaxColumn() {
        return maxColumn;
    }

    Span getLeftSpan() {
        return leftSpan;
    }

    Span getTopSpan() {
        return topSpan;
    }

    Span getRightSpan() {
        return rightSpan;
    }

    Span getBottomSpan() {
        return bottomSpan;
    }
}
