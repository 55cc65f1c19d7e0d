package o;

import java.io.Serializable;

/** Base of the app's copyable models: a model can be made from another one (ItemAlignment). */
public class BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public BaseModel() {
    }

    public BaseModel(BaseModel source) {
    }
}
