/*
 * Plain holder for the display data of one list item: text fields, three flags, a string list and
 * a few numbers, with no behavior.
 */
package o;

import java.util.List;

class ListItemFields {
    String title;
    String summary;
    String hint;
    String key;
    String label;

    boolean enabled;
    boolean selected;
    boolean visible;

    List<String> items;
    float ratio, weight;
    int position;
    String tag, colorName;
    String subtitle;
    String iconUrl;
    String text;
    String footer;
}
