/*
 * Stands for kotlin.collections.CollectionsKt under another name; its collectionSizeOrDefault is that
 * of CollectionOperations.
 */
package collections;

public final class IterableOperations extends CollectionOperations {
}
