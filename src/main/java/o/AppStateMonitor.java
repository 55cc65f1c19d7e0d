/*
 * Watches the app moving between foreground and background. The constructor registers a lifecycle
 * listener. Foreground starts a device-info report on a new thread. Background notifies the
 * tracker and the shared SDK context, then flushes that context. stop() unregisters the listener.
 */
package o;

class AppStateMonitor {
    private final Logger3 logger = Logger3.getLogger(AppStateMonitor.class.getSimpleName());
    private LifecycleRegistry.Listener listener = (new LifecycleRegistry.Listener() {
        @Override
        public void onForeground() {
            (new Thread(new Runnable() {
                @Override
                public void run() {
                    new DeviceInfoReporter(DeviceInfoReporter.Event.FOREGROUND);
                }
            })).start();
        }

        @Override
        public void onBackground() {
            Tracker.handleBackground();
            SdkContext.getInstance().onAppBackground();
            SdkContext.getInstance().flush();
        }
    });

    public AppStateMonitor() {
        LifecycleRegistry.get(SdkContext.getInstance().getContext()).addListener(listener);
    }

    public void stop() {
        synchronized (this) {
            LifecycleRegistry.getInstance().removeListener(listener);
        }
    }
}
