package o;

/** A verifiable credential; its subject holds the age restriction. */
public class Credential {
    private AgeRestriction subject;

    public void setSubject(AgeRestriction subject) {
        this.subject = subject;
    }
}
