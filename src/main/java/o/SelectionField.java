package o;

/** A field whose value is picked from the listed options. */
public class SelectionField extends FormField {
    private FieldOption[] options;

    public SelectionField(FormField base) {
        super(base);
    }

    public void setOptions(FieldOption[] options) {
        this.options = options;
    }

    public FieldOption[] getOptions() {
        return options;
    }
}
