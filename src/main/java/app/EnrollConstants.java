package app;

/** Intent extra under which the enrolment data is passed between the subscription screens. */
public final class EnrollConstants {
    public static final String EXTRA_ENROLLMENT_DATA = "enrollment_data";
}
