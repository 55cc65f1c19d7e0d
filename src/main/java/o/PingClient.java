/*
 * Adds nothing of its own; all behavior comes from BaseClient.
 */
package o;

final class PingClient extends BaseClient {
}
