package o;

/** One field of a sign-up or profile form that the back end describes (o.FieldListParser collects them). */
public interface Field {
    String getType();
}
