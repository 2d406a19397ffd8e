/*
 * Opens one of two legal pages in a custom tab using the context of the stored TextView; the
 * action code picks the page.
 */
package app.signup.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ellevel.android.account.signup.SignUpFragment;

import app.utils.AndroidHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class LegalLinkClickListener implements View.OnClickListener {

	public final TextView textView;

	public final int action;

	public LegalLinkClickListener(TextView view, int action) {
		this.action = action;
		this.textView = view;
	}

	// Action 0 opens the terms page; any other action opens the privacy policy.
	@Override
	public final void onClick(View view) {
		int i = this.action;
		View linkView = this.textView;
		switch (i) {
			case 0:
			{
				// Throws NullPointerException if the listener was built with a null TextView,
				// before any tab opens.
				Intrinsics.checkNotNullParameter(linkView, "$this_run");
				// The context comes from the stored TextView; the clicked view passed to onClick
				// is ignored.
				Context context = linkView.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "context");
				AndroidHelpers.openCustomTab(context, "http://legal.example/terms_condition.html");
				return;
			}

			default:
			{
				Intrinsics.checkNotNullParameter(linkView, "$this_run");
				Context context = linkView.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "context");
				AndroidHelpers.openCustomTab(context, "https://legal.example/privacy-policy.html");
				return;
			}
		}
	}
}
