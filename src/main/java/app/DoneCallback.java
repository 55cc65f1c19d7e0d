/*
 * Declares one no-argument void callback method for implementers to supply.
 */
package app;

public interface DoneCallback {

	public void onDone();

}
