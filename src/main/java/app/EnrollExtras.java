package app;

/** Intent extra under which an enrolment result is passed to the card screen. */
public final class EnrollExtras {
    public static final String RESULT = "enroll_result";
}
