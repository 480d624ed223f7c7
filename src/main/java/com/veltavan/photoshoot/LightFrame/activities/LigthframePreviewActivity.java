/*
 * Gives the Photo Frames preview its title from the frame name in AppPrefs, or an empty title when
 * none was stored.
 */
package com.veltavan.photoshoot.LightFrame.activities;

import android.app.Activity;
import android.os.Bundle;

import com.veltavan.photoshoot.Utils.AppPrefs;

/** The screen that the Photo Frames tile opens, titled with the frame name stored in AppPrefs. */
public class LigthframePreviewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The name is read on every create, so a recreated screen shows the latest stored name.
		setTitle(new AppPrefs(this).getFrameName());
	}
}
