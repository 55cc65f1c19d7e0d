/*
 * Creates the datatransport discovery service twice. With the package's own signatures, creation
 * succeeds and onBind returns null. After the package's signatures are replaced with a different
 * certificate, creation must throw a RuntimeException whose cause chain holds an
 * ArithmeticException.
 */
package com.google.android.datatransport.runtime.backends;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;

import o.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The datatransport discovery service as the manifest starts it: checked on attach, bound to nothing. */
@RunWith(RobolectricTestRunner.class)
public class TransportBackendDiscoveryTest {
    @Test
    public void aGenuineRunAttachesAndRefusesEveryBind() {
        // The value is a static field, so each test sets it again before building the service
        // instead of relying on the order in which tests run.
        Config.transportBackendDiscoveryCheckTime = -1L;
        TransportBackendDiscovery service = Robolectric.buildService(TransportBackendDiscovery.class).create().get();
        assertNull(service.onBind(new Intent()));
    }

    @Test
    public void aResignedAppTripsTheCheckOnAttach() {
        Application app = RuntimeEnvironment.getApplication();
        // The signatures are replaced in the shadow package manager's mutable package info, so the
        // app reports only this one certificate to any code that reads it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3083")};
        Config.transportBackendDiscoveryCheckTime = -1L;
        try {
            Robolectric.buildService(TransportBackendDiscovery.class).create();
            fail("attached with another signing certificate");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null && !(cause instanceof ArithmeticException)) cause = cause.getCause();
            assertTrue(String.valueOf(cause), cause instanceof ArithmeticException);
        }
    }
}
