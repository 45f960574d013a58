/*
 * A static init with an empty body, so calling it any number of times has no effect.
 */
package unnamed;

/**
 * Start-up hook of signal collection, called before each capture; the package keeps no state
 * that needs setting up, so there is nothing to do yet.
 */
final class Initializer {

    static void init() {
    }
}
