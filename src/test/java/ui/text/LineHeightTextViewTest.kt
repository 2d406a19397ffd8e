/*
 * Checks that LineHeightTextView takes lineHeight from its attributes, then from a text appearance
 * set later, which replaces the first value.
 */
package ui.text

import android.app.Application
import com.google.android.material.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LineHeightTextViewTest {

    @Test
    fun takesTheLineHeightFromItsAttributesOrItsTextAppearance() {
        val context = RuntimeEnvironment.getApplication()
        // px is a raw pixel unit, so 30 is expected back unscaled.
        val attributes = Robolectric.buildAttributeSet().addAttribute(R.attr.lineHeight, "30px").build()
        val view = LineHeightTextView(context, attributes)
        assertEquals(30, view.lineHeight)
        view.setTextAppearance(context, R.style.TextAppearance_M3_Sys_Typescale_BodyLarge_Emphasized)
        assertEquals(24, view.lineHeight)
    }
}
