/* Stands for kotlin.Unit: INSTANCE and its minified name a are the real kotlin.Unit.INSTANCE. */
package ib;

public class Unit {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    public static final kotlin.Unit a = INSTANCE;
}
