package o;

/** A selection field that takes several options, between its bounds. */
public class MultiSelectField extends SelectionField {
    private Long minSelect;
    private Long maxSelect;

    public MultiSelectField(SelectionField base) {
        super(base);
        setOptions(base.getOptions());
    }

    public void setMinSelect(Long minSelect) {
        this.minSelect = minSelect;
    }

    public void setMaxSelect(Long maxSelect) {
        this.maxSelect = maxSelect;
    }
}
