package o;

import android.os.Handler;

/** Where measurement's delayed work is posted. */
interface ServiceContext {
    Handler getHandler();
}
