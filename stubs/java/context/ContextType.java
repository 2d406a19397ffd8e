/* Stands for kotlin.coroutines.CoroutineContext: Element.Defaults is its Element.DefaultImpls. */
package context;

import kotlin.coroutines.CoroutineContext;

public interface ContextType extends CoroutineContext {

    interface Element extends CoroutineContext.Element {

        final class Defaults {

            public static CoroutineContext combine(CoroutineContext.Element element, CoroutineContext context) {
                return CoroutineContext.Element.DefaultImpls.plus(element, context);
            }
        }
    }
}
