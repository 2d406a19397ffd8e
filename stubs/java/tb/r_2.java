/* Stands for kotlin.jvm.internal.Reflection (minified); its a is that of runtime.Reflection. */
package tb;

public final class r_2 extends runtime.Reflection {
}
