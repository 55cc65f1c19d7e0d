/*
 * Gives access to the services of a ComponentHost through getters that forward to the host. It
 * sends validate and verify to the host's coordinator, and finish to the host itself.
 */
package o;

class ActivityBridge extends HostedComponent {
	ActivityBridge(ComponentHost host) {
		super(host);
		// The superclass constructor receives the host before this null check runs.
		Checks.checkNotNull(host);
	}

	public ConfigComponent getConfig() {
		return host.config();
	}

	public StorageComponent getStorage() {
		return host.storage();
	}

	public LogComponent getLog() {
		return host.log();
	}

	public SchedulerComponent getScheduler() {
		return host.scheduler();
	}

	public MonitorComponent getMonitor() {
		return host.monitor();
	}

	public DataSource getDataSource() {
		return host.dataSource();
	}

	public IdentityComponent getIdentity() {
		return host.identity();
	}

	@Override
	public void validate() {
		host.coordinator().validate();
	}

	@Override
	public void verify() {
		host.coordinator().verify();
	}

	@Override
	public void finish() {
		host.finish();
	}
}
