/*
 * Plain holder for the name, url and type strings of a preview.
 */
package o;

class PreviewInfo {

    String name;
    String url;
    String type;
}
