package o;

/**
 * One order type of the catering form: id holds its order guide's value, label its own id (the
 * order guide id that is stored), type its name ("Pick Up", "Delivery").
 */
public class LabeledValue {
    private String id;
    private String label;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderGuideId() {
        return label;
    }
}
