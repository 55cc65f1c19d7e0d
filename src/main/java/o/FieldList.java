package o;

/** The fields of a form as the back end lists them (o.FieldListParser). */
public class FieldList {
    private Field[] fields;

    public Field[] getFields() {
        return fields;
    }

    public void setFields(Field[] fields) {
        this.fields = fields;
    }
}
