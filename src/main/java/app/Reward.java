package app;

import android.graphics.Bitmap;

/** A reward card of the rewards list: its title, description, points, expiry and icon. */
public class Reward {
    private final String title;
    private final String description;
    private final String points;
    private final Integer expiryDays;
    private final Bitmap icon;

    public Reward(String title, String description, String points, Integer expiryDays, Bitmap icon) {
        this.title = title;
        this.description = description;
        this.points = points;
        this.expiryDays = expiryDays;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The points the reward costs, as the service writes them (a number). */
    public String getPoints() {
        return points;
    }

    /** The days after which the points expire; null when they don't. */
    public Integer getExpiryDays() {
        return expiryDays;
    }

    public Bitmap getIcon() {
        return icon;
    }
}
