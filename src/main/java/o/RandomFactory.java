/*
 * Builds a RandomResult from the Random source it is given.
 */
package o;

import java.util.Random;

public interface RandomFactory {
    RandomResult create(Random random);
}
