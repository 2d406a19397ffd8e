/* Stands for kotlin.Unit under another name; its INSTANCE is that of ib.Unit. */
package results;

public final class VoidResult extends ib.Unit {
}
