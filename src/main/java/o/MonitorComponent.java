package o;

/** Measurement's monitor of its own health. */
interface MonitorComponent {
}
