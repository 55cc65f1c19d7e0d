/*
 * Holds a password rule set with setters only: a type, minimum counts of lowercase, uppercase,
 * numeric and special characters, and an id.
 */
package o;

public class PasswordPolicy {
    private String type;
    private int minimumLowercase;
    private int minimumUppercase;
    private int minimumNumbers;
    private int minimumSpecialCharacters;
    /**
     * A boxed Long, so it can stay null, while the int minimums start at 0.
     */
    private Long id;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The setters store values as given, and nothing rejects negative counts.
     */
    public void setMinimumLowercase(int minimumLowercase) {
        this.minimumLowercase = minimumLowercase;
    }

    public void setMinimumUppercase(int minimumUppercase) {
        this.minimumUppercase = minimumUppercase;
    }

    public void setMinimumNumbers(int minimumNumbers) {
        this.minimumNumbers = minimumNumbers;
    }

    public void setMinimumSpecialCharacters(int minimumSpecialCharacters) {
        this.minimumSpecialCharacters = minimumSpecialCharacters;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
