// Stands for Play Core's holder of the in-app update component, which R8 merged into Room's
// CoroutinesRoom under this minified name (Room's callers now call CoroutinesRoom itself): q is that
// component, made once by whoever first locks the class.
package z4

object c_2 {

    @JvmField
    var q: com.ellevel.android.databinding.SixViewBinding? = null
}
