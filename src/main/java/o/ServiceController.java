package o;

/** The controller of the upload service. */
class ServiceController {
}
