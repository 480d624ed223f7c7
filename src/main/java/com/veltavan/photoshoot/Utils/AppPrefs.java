/*
 * Wraps the private SharedPreferences file "AppPrefs". Its setters write with apply, so a later
 * read sees the new value at once, even before it reaches disk.
 */
package com.veltavan.photoshoot.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The names a home tile picks, kept in the app's SharedPreferences for the screen it opens. */
public class AppPrefs {
	private final SharedPreferences prefs;

	public AppPrefs(Context context) {
		// Every instance opens the same named file, so a value set through one instance is read by
		// all the others.
		prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
	}

	public void setPipName(String pipName) {
		prefs.edit().putString("PipName", pipName).apply();
	}

	public void setFrameName(String frameName) {
		prefs.edit().putString("FrameName", frameName).apply();
	}

	public String getFrameName() {
		// Returns an empty string when no name was ever stored.
		return prefs.getString("FrameName", "");
	}
}
