package o;

/** An option chosen in a list, as the add-card screen receives it. */
public interface OptionCallback {
    void onOptionSelected(int option, FoodItem menuOption);
}
