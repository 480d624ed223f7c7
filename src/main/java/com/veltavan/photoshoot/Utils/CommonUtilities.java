/*
 * Sends the user to the store app through ACTION_VIEW intents on market: URIs, either from a
 * rating prompt or as a direct publisher search.
 */
package com.veltavan.photoshoot.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class CommonUtilities {

	/** Asks the user to rate the app; the positive button opens its page in the store app. */
	public static void ratingDialog(final Activity activity) {
		new AlertDialog.Builder(activity)
				.setMessage("Enjoying the app? Please rate it.")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						try {
							// The link is built when the button is clicked, from the running
							// package name, so it always points at this app's own page.
							activity.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + activity.getPackageName())));
						} catch (Exception e) {
							// A failing start, such as no app handling market: links, is printed
							// here and does not reach the caller.
							e.printStackTrace();
						}
					}
				})
				.setNegativeButton("Later", null)
				.show();
	}

	/** Opens the publisher's listing in the store app. */
	public static void moreApps(Activity activity) {
		// This call has no catch, so an ActivityNotFoundException from startActivity goes to the
		// caller.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=pub:Veltavan")));
	}
}
