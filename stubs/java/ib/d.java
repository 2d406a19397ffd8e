/* Stands for kotlin.Lazy (minified). */
package ib;

public interface d<T> extends kotlin.Lazy<T> {
}
