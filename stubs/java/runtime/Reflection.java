/*
 * Stands for kotlin.jvm.internal.Reflection under the names the payment screens still call it by;
 * the rest of the app calls the real class.
 */
package runtime;

import kotlin.reflect.KClass;

public class Reflection {

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
