package o;

import android.content.Context;
import android.os.Bundle;

/**
 * The account screen that WebViewActivity's nav bar opens by class; its content is in no file: a placeholder
 * screen written from its callers. Its reset and delete listeners read the live screen from activeContext.
 */
public class AccountActivity extends DrawerActivity {
    public static Context activeContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeContext = this;
    }
}
