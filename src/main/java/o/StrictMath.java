package o;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen whose continue button (StrictMath$4, the only piece of it in the first commit) goes on
 * to the dashboard or to a web screen, handing on the page that its own launch asked to open
 * ("loadWebview", as MainActivity reads it). What else it shows is not in the first commit; the
 * flags that choose the alternate flow and the dashboard are set by none of its lines, so they stay
 * false. The class shadows java.lang.StrictMath in package o, where no other file uses that name.
 */
public class StrictMath extends Activity {
    Bundle webviewExtra;
    boolean useAlternateFlow;
    boolean read;
    private boolean openMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            webviewExtra = getIntent().getExtras().getBundle("loadWebview");
        }
        setContentView(R.layout.activity_strict_math);
        findViewById(R.id.continue_button).setOnClickListener(new StrictMath$4(this));
    }

    static boolean shouldOpenMain(StrictMath activity) {
        return activity.openMain;
    }
}
