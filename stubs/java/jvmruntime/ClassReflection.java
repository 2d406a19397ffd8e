/* Stands for kotlin.jvm.internal.Reflection under another name; classOf is that of runtime.Reflection. */
package jvmruntime;

public final class ClassReflection extends runtime.Reflection {
}
