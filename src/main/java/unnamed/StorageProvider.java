/*
 * Marker interface with no methods, implemented by DefaultStorage.
 */
package unnamed;

public interface StorageProvider {
}
