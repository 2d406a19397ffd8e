// Stands for dagger.hilt.internal.GeneratedComponentManager under its minified name: i() is
// generatedComponent(). Only the payment screens' bases still implement it (they are left as
// they are).
package qa;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object i();

    @Override
    default Object generatedComponent() {
        return i();
    }
}
