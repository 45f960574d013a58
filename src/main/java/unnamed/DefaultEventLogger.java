/*
 * Package-private EventLogger implementation; the interface declares no methods, so it has no
 * body.
 */
package unnamed;

final class DefaultEventLogger implements EventLogger {
}
