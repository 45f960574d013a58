/*
 * Package-private SignalProvider implementation; the interface declares no methods, so it has no
 * body.
 */
package unnamed;

final class DefaultSignalProvider implements SignalProvider {
}
