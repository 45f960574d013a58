/*
 * Marker interface with no methods, implemented by DefaultSignalProvider.
 */
package unnamed;

public interface SignalProvider {
}
