/*
 * On click, builds the store link from the running package name, fills it into share_app_text, and
 * sends it as plain text through a chooser titled share_app.
 */
package settingsui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ellevel.android.R;

/**
 * The settings' share row: offers the app's store link to the apps that share text.
 */
public final class ShareAppListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		Context context = view.getContext();
		// getPackageName keeps the link matching whichever application id is installed.
		String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, link));
		context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_app)));
	}
}
