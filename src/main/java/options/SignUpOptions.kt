package options

/** The business categories and locations offered on the sign-up form, as the server lists them. */
object SignUpOptions {

    @JvmField
    val businessTypes = ArrayList<CharSequence>()

    @JvmField
    val locations = ArrayList<CharSequence>()
}
