/*
 * Base for commands that carry an array of raw string arguments, which subclasses read by
 * position.
 */
package o;

abstract class ArgsCommand implements Command {

    public String[] args;

    public ArgsCommand(final String[] args) {
        this.args = args;
    }

}
