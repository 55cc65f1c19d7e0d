package o;

import java.util.ArrayList;

/** A laid-out element: four values that LayoutState saves and restores, and its anchors by type. */
public class Widget {
    private final ArrayList<Anchor> anchors = new ArrayList<>();
    private int hasDecor;
    private int keep;
    private int contentView;
    private int rating;

    public Widget() {
        for (Anchor.Type type : Anchor.Type.values()) {
            anchors.add(new Anchor(type));
        }
    }

    public int getHasDecor() {
        return hasDecor;
    }

    public void setHasDecor(int hasDecor) {
        this.hasDecor = hasDecor;
    }

    public int getKeep() {
        return keep;
    }

    public void setKeep(int keep) {
        this.keep = keep;
    }

    public int getContentView() {
        return contentView;
    }

    public void setContentView(int contentView) {
        this.contentView = contentView;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public ArrayList<Anchor> getAnchors() {
        return anchors;
    }

    /** The anchor of that type, or null when the widget has none. */
    public Anchor getAnchor(Anchor.Type type) {
        for (Anchor anchor : anchors) {
            if (anchor.getType() == type) {
                return anchor;
            }
        }
        return null;
    }
}
