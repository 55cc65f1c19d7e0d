package o;

/** The levels of an option group, with its name and id. */
public class OptionSet implements java.io.Serializable {
    private String id;
    private java.util.List<SettingRecord> levels;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setLevels(java.util.List<SettingRecord> levels) {
        this.levels = levels;
    }

    public void setName(String name) {
        this.name = name;
    }

    public java.util.List<SettingRecord> getLevels() {
        return levels;
    }

}
