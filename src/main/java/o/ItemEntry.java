package o;

import android.graphics.Bitmap;

/** One reward of the rewards catalogue: its name, picture, cost in points and kind (ON_CARD_REWARD or shipped). */
public class ItemEntry {
    private String name;
    private Bitmap image;
    private String points;
    private String type;

    public String getName() {
        return name;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getPoints() {
        return points;
    }

    public String getType() {
        return type;
    }
}
