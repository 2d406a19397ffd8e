// Stands for Guava's RegularImmutableSet, whose EMPTY (s) is what ImmutableSet.of() returns.
package g5;

public final class e_2 {
    public static final i_2 s = i_2.z;
}
