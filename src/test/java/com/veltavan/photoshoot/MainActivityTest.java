/*
 * Drives MainActivity under Robolectric by tapping home tiles and checking the results: which
 * activity starts, which store link opens, what AppPrefs holds, and whether the launcher finishes.
 * The tap helper waits out each tile's delay on the main looper. After that, nextLink and opened
 * take the recorded intents off the queue in the order they were started.
 */
package com.veltavan.photoshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.veltavan.photoshoot.LightFrame.activities.LigthframePreviewActivity;
import com.veltavan.photoshoot.MagicFrame.activities.MagicFramePreviewActivity;
import com.veltavan.photoshoot.PhotoFrame.activities.TypographyPreviewActivity;
import com.veltavan.photoshoot.activities.GalleryView;
import com.veltavan.photoshoot.activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit creates a new test instance for each test method, so every test starts with a freshly
	 * set-up activity.
	 */
	private MainActivity main = Robolectric.setupActivity(MainActivity.class);

	/** Taps a tile of page one (R.id.image_one) or two and lets its 800 ms delay pass. */
	private void tap(int page, int tile) {
		// The tile is looked up inside its page container because tile ids repeat across pages;
		// for example, ic_photoframes is on both image_one and image_two.
		View view = main.findViewById(page).findViewById(tile);
		view.performClick();
		assertNotNull("the tap fades the tile", view.getAnimation());
		// Moving the main looper clock forward 800 ms runs the tile's delayed action before the
		// caller checks the results.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
	}

	private String nextLink() {
		// This removes the oldest recorded start, so each call uses up one intent; if nothing was
		// started, next is null and the next line throws.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		return next.getDataString();
	}

	@Test
	public void startShowsAllTwelveTilesWithTheirWords() {
		// Each row begins with a page container id followed by that page's six tile ids, which is
		// why the inner loop starts at index 1.
		int[][] tiles = {{R.id.image_one, R.id.ic_photoframes, R.id.img_lightframe, R.id.img_magicframe,
				R.id.img_mywork, R.id.imh_artwiz, R.id.img_ppicksart}, {R.id.image_two, R.id.ic_photoframes,
				R.id.img_photolab, R.id.ic_creative, R.id.img_photoframe1000, R.id.img_photoframeproversion,
				R.id.ic_picksart}};
		for (int[] page : tiles) {
			for (int i = 1; i < page.length; i++) {
				// getGlobalVisibleRect is true when any part of the view is on screen, so a partly
				// clipped tile still passes.
				assertTrue(main.findViewById(page[0]).findViewById(page[i]).getGlobalVisibleRect(new Rect()));
			}
		}
		for (String word : new String[] {"Photo Effects", "Photo Frames", "Photo Art", "My Work", "Rate",
				"More Apps", "Photo Lab", "Creative", "Photo Frame 1000", "Photo Frame Pro", "Picks Art"}) {
			ArrayList<View> found = new ArrayList<>();
			// Views whose text contains the word are collected, but only the first match has to be
			// visible.
			main.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
			assertTrue(word, !found.isEmpty() && found.get(0).getGlobalVisibleRect(new Rect()));
		}
	}

	@Test
	public void frameTilesStoreTheirNamesAndOpenTheirPreview() {
		// Each row holds the tile id, the expected PipName value, the expected preview title and
		// the preview activity class.
		Object[][] tiles = {{R.id.ic_photoframes, "PhotoEffects", "Photo Effects", TypographyPreviewActivity.class},
				{R.id.img_lightframe, "PhotoFrames", "Photo Frames", LigthframePreviewActivity.class},
				{R.id.img_magicframe, "PhotoArt", "Photo Art", MagicFramePreviewActivity.class}};
		for (Object[] tile : tiles) {
			// A new host is built for each tile because each tap finishes the host, which opened
			// asserts.
			main = Robolectric.setupActivity(MainActivity.class);
			tap(R.id.image_one, (Integer) tile[0]);
			Intent next = opened((Class<?>) tile[3]);
			// This reads the "AppPrefs" file directly, so the name must match the one AppPrefs
			// opens.
			assertEquals(tile[1], RuntimeEnvironment.getApplication()
					.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getString("PipName", null));
			// The preview is built from the exact intent the host started, so its title comes from
			// the stored FrameName through its real onCreate.
			Activity preview = Robolectric.buildActivity(
					((Class<?>) tile[3]).asSubclass(Activity.class), next).setup().get();
			assertEquals(tile[2], preview.getTitle().toString());
		}
	}

	/** Checks the host finished and started cls with the right_in/left_out transition. */
	private Intent opened(Class<?> cls) {
		// Frame and gallery tiles close the launcher, while the rate and store tiles leave it
		// open.
		assertTrue(main.isFinishing());
		ShadowActivity host = shadowOf(main);
		// These ids are the enter and exit animations recorded on the host by
		// overridePendingTransition.
		assertEquals(R.anim.right_in, host.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.left_out, host.getPendingTransitionExitAnimationResourceId());
		Intent next = host.getNextStartedActivity();
		// Only the target class name is compared; intent extras are not checked.
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return next;
	}

	@Test
	public void myWorkOpensGallery() {
		tap(R.id.image_one, R.id.img_mywork);
		opened(GalleryView.class);
	}

	@Test
	public void rateShowsDialogWhosePositiveButtonOpensThisAppsStorePage() {
		tap(R.id.image_one, R.id.imh_artwiz);
		// This takes the newest dialog shown anywhere, which must be the one the tap created
		// during the wait.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertFalse(main.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// This runs any work the click posted before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		// The id comes from getPackageName, so this expected link follows the application id.
		assertEquals("market://details?id=com.veltavan.photoshoot", nextLink());
	}

	@Test
	public void moreAppsOpensThePublishersListing() {
		tap(R.id.image_one, R.id.img_ppicksart);
		assertEquals("market://search?q=pub:Veltavan", nextLink());
		assertFalse(main.isFinishing());
	}

	@Test
	public void pageTwoTilesOpenTheirStorePages() {
		int[] tiles = {R.id.ic_photoframes, R.id.img_photolab, R.id.ic_creative, R.id.img_photoframe1000,
				R.id.img_photoframeproversion, R.id.ic_picksart};
		String[] apps = {"com.photoeditor.cameraservice", "com.clickphotoart.editor",
				"com.creativephotoart.dslrblurbackground", "com.cloudphoto.creativeeditor",
				"com.photoalbum.photoeditor", "com.colorcamera.photoart"};
		// tiles and apps are parallel arrays: the tile at index i must open the store page of the
		// package at index i.
		for (int i = 0; i < tiles.length; i++) {
			// All six taps share one host that stays open, and each link is taken right after its
			// own tap.
			tap(R.id.image_two, tiles[i]);
			assertEquals("market://details?id=" + apps[i], nextLink());
		}
		assertFalse(main.isFinishing());
	}

	@Test
	public void withoutAStoreAppTapsOnlyPrintTheError() {
		// With checkActivities on, Robolectric throws ActivityNotFoundException for any intent
		// that no installed activity handles, as when no store app is present.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tap(R.id.image_two, R.id.img_photolab);
		tap(R.id.image_one, R.id.imh_artwiz);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Both taps must absorb the failure, so nothing is recorded as started and the launcher
		// stays open.
		assertNull(shadowOf(main).getNextStartedActivity());
		assertFalse(main.isFinishing());
	}
}
