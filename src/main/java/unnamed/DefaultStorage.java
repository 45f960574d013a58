/*
 * Package-private StorageProvider implementation; the interface declares no methods, so it has no
 * body.
 */
package unnamed;

final class DefaultStorage implements StorageProvider {
}
