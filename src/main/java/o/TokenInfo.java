package o;

/** A colour option of the vehicle colour grid: its name, colour code (#RRGGBB) and whether it is chosen. */
public class TokenInfo {
    private final String name;
    private final String colorCode;
    private final boolean selected;

    public TokenInfo(String name, String colorCode, boolean selected) {
        this.name = name;
        this.colorCode = colorCode;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getColorCode() {
        return colorCode;
    }

    public boolean isSelected() {
        return selected;
    }
}
