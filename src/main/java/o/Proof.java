/*
 * Holds four string fields of a proof, each tagged with a ProofProperty name. They can only be
 * read through toString, which prints each one in single quotes.
 */
package o;

public class Proof {
    @ProofProperty(name = "created")
    private String created;

    @ProofProperty(name = "jwe")
    private String jwe;

    @ProofProperty(name = "type")
    private String type;

    @ProofProperty(name = "verificationMethod")
    private String verificationMethod;

    @Override
    public String toString() {
        return "Proof{created = '" + this.created + "',jwe = '" + this.jwe + "',type = '" + this.type + "',verificationMethod = '" + this.verificationMethod + "'}";
    }
}
