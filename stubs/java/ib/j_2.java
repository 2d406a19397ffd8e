/* Stands for kotlin.Unit (minified); its a is that of ib.Unit. */
package ib;

public final class j_2 extends Unit {
}
