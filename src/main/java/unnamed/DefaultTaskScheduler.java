/*
 * Package-private TaskScheduler implementation; the interface declares no methods, so it has no
 * body.
 */
package unnamed;

final class DefaultTaskScheduler implements TaskScheduler {
}
