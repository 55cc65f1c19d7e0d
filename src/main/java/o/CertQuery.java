package o;

/** The certificate query that CertData.check is given. */
public class CertQuery {
}
