package com.veltavan.photoshoot.activities;

import android.app.Activity;

/** The screen that My Work opens; its label is set in the manifest. */
public class GalleryView extends Activity {
}
