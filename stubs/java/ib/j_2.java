/*
 * Stands for kotlin.Unit (minified): a is kotlin.Unit.INSTANCE. Only the payment click listener
 * (app/payment, left as it is) still reads it; everything else names kotlin.Unit.
 */
package ib;

public final class j_2 {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
