/* Stands for kotlin.collections.CollectionsKt under another name; its addAll is that of CollectionOperations. */
package collections;

public final class MutableCollectionOperations extends CollectionOperations {
}
