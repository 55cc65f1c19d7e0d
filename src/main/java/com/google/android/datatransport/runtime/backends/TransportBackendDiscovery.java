/*
 * Runs a check whenever the service's base context is attached, and binding to the service yields
 * no interface. attachBaseContext reuses a result kept in static fields of Config while it is
 * under 1,876 ms old, and otherwise loads a fresh one through Config.load from the application
 * context and stamps the time. It then compares the result's version and check value before
 * passing the context on to Service.
 */
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.Toast;

import o.Config;
import o.IntegrityCheck;
import o.ServiceState;
import app.CheckConfig;
import o.IntegrityResult;

public class TransportBackendDiscovery extends Service {


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind gives binding clients no interface to talk to.
        return null;
    }


    @Override
    public void attachBaseContext(Context base) {
        // A value of -1 in Config.transportBackendDiscoveryCheckTime means no check has run yet. A result saved at
        // 10,000 ms of elapsed realtime is reused until 11,876 ms.
        long lastCheckTime = Config.transportBackendDiscoveryCheckTime;
        IntegrityResult result;
        // Reuse the cached result while it is recent enough
        if (lastCheckTime != -1L && lastCheckTime + 1876L >= SystemClock.elapsedRealtime()) {
            result = Config.transportBackendDiscoveryResult;
        } else {
            Context applicationContext;
            // A null base leaves applicationContext null, so control takes the early return below,
            // which still attaches the context.
            if (base != null) {
                applicationContext = base.getApplicationContext();
            } else {
                applicationContext = base;
            }
            if (applicationContext == null) {
                // Calling super before returning keeps the service usable even though no check ran
                // and nothing was cached.
                super.attachBaseContext(base);
                return;
            }
            // Storing the result and the time lets any later attach within the reuse window skip
            // Config.load.
            result = Config.load(applicationContext, hashCode(), 32, new CheckConfig(-1645089431));
            Config.transportBackendDiscoveryResult = result;
            // The time is stamped after the load finishes, so the window is measured from the end
            // of the load.
            Config.transportBackendDiscoveryCheckTime = SystemClock.elapsedRealtime();
        }
        int version = result.getVersion();
        int versionNumber = result.getCheckValue();
        if (versionNumber != version) {
            new IntegrityCheck(versionNumber, version, ServiceState.DEFAULT);
            // The divisor is always zero here
            Toast.makeText(null, versionNumber / ((versionNumber - 1) * versionNumber % 2), Toast.LENGTH_SHORT).show();
        }

        // Service needs the base context attached for every later Context call.
        super.attachBaseContext(base);
    }


    /**
     * These overrides only delegate to the superclass unchanged.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getApplicationContext() {

        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

}
