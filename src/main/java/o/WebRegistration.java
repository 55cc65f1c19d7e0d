package o;

/** A web view registered under a name (ServiceRegistry). */
public class WebRegistration {
    private String name;
    private android.webkit.WebView view;

    public void setName(String name) {
        this.name = name;
    }

    public void setView(android.webkit.WebView view) {
        this.view = view;
    }
}
