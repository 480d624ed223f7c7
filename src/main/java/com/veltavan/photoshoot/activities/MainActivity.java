/*
 * Launcher that only inflates activity_main, whose two page containers hold the tiles the tests
 * tap; it keeps no state of its own.
 */
package com.veltavan.photoshoot.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.veltavan.photoshoot.R;

/** The launcher: shows both home pages, ImageOneFragment above ImagetwoFragment. */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}
}
