// Stands for dagger.hilt.internal.GeneratedComponentManager under the alias name some bases use.
package qa;

public interface GeneratedComponentManager extends b_2 {
}
