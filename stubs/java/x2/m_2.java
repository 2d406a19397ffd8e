// Stands for com.google.android.gms.common.internal.Objects (a = equal); a_2 is its ToStringHelper
// (a = add). Both hand on to the real class.
package x2;

import com.google.android.gms.common.internal.Objects;

public final class m_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static final class a_2 {
        private final Objects.ToStringHelper helper;

        public a_2(Object instance) {
            this.helper = Objects.toStringHelper(instance);
        }

        public a_2 a(String name, Object value) {
            helper.add(name, value);
            return this;
        }

        @Override
        public String toString() {
            return helper.toString();
        }
    }
}
