/*
 * Shows six tiles that each open a store listing: a tap fades the tile with anim_alpha and, 800 ms
 * later, fires an ACTION_VIEW intent with a market: URI chosen by view id. onCreateView inflates
 * the layout and findcontrols registers this fragment as click listener on each tile. The host
 * activity is never finished here, so it stays on the back stack behind the listing.
 */
package com.veltavan.photoshoot.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.veltavan.photoshoot.R;

public class ImagetwoFragment extends Fragment implements View.OnClickListener {
	/**
	 * Tile views, assigned in findcontrols; null until onCreateView has run.
	 */
	ImageView ic_photoframes, img_photolab, ic_creative,img_photoframe1000,img_photoframeproversion,ic_picksart;

	public ImagetwoFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_image_two,
				container, false);

		findcontrols(rootView);
		return rootView;
	}

	/**
	 * All six ids must exist in fragment_image_two, otherwise the null result makes
	 * setOnClickListener throw.
	 */
	private void findcontrols(View rootView) {
		ic_photoframes = rootView
				.findViewById(R.id.ic_photoframes);
		img_photolab = rootView
				.findViewById(R.id.img_photolab);
		ic_creative = rootView
				.findViewById(R.id.ic_creative);
		img_photoframe1000 = rootView
				.findViewById(R.id.img_photoframe1000);
		img_photoframeproversion = rootView
				.findViewById(R.id.img_photoframeproversion);
		ic_picksart = rootView
				.findViewById(R.id.ic_picksart);
		ic_photoframes.setOnClickListener(this);
		img_photolab.setOnClickListener(this);
		ic_creative.setOnClickListener(this);
		img_photoframe1000.setOnClickListener(this);
		img_photoframeproversion.setOnClickListener(this);
		ic_picksart.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Posts to the main looper; the 800 ms delay lets the alpha animation play before the
		// intent fires.
		Handler handler = new Handler();
		Animation animAlpha;
		switch (v.getId()) {

			case R.id.ic_photoframes:
				animAlpha = AnimationUtils.loadAnimation(getActivity(),
						R.anim.anim_alpha);
				v.startAnimation(animAlpha);
				handler.postDelayed(new Runnable() {
					public void run() {
						try {
							// When no installed app handles the market: scheme, startActivity
							// throws ActivityNotFoundException; the catch prints and swallows it,
							// so the tap has no visible effect.
							Intent i = new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://details?id=com.photoeditor.cameraservice"));
							// Called on the fragment, so it throws IllegalStateException if the
							// fragment was detached during the delay; the catch absorbs that too.
							startActivity(i);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, 800);
				break;
			case R.id.img_photolab:
				animAlpha = AnimationUtils.loadAnimation(getActivity(),
						R.anim.anim_alpha);
				v.startAnimation(animAlpha);
				handler.postDelayed(new Runnable() {
					public void run() {
						try {
							Intent i = new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://details?id=com.clickphotoart.editor"));
							// Same pattern as the first tile, differing only in the listing URI.
							startActivity(i);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, 800);
				break;
			case R.id.ic_creative:
				animAlpha = AnimationUtils.loadAnimation(getActivity(),
						R.anim.anim_alpha);
				v.startAnimation(animAlpha);
				handler.postDelayed(new Runnable() {
					public void run() {
						try {
							Intent i = new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://details?id=com.creativephotoart.dslrblurbackground"));
							// Each case builds its own Intent inside the runnable, so the URI is
							// parsed only when the delay expires.
							startActivity(i);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, 800);
				break;
			case R.id.img_photoframe1000:
				animAlpha = AnimationUtils.loadAnimation(getActivity(),
						R.anim.anim_alpha);
				v.startAnimation(animAlpha);
				handler.postDelayed(new Runnable() {
					public void run() {
						try {
							Intent i = new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://details?id=com.cloudphoto.creativeeditor"));
							startActivity(i);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, 800);
				break;
			case R.id.img_photoframeproversion:
				animAlpha = AnimationUtils.loadAnimation(getActivity(),
						R.anim.anim_alpha);
				v.startAnimation(animAlpha);
				handler.postDelayed(new Runnable() {
					public void run() {
						try {
							Intent i = new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://details?id=com.photoalbum.photoeditor"));
							// Failure handling matches the other cases: exceptions are printed,
							// never rethrown.
							startActivity(i);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, 800);
				break;
			case R.id.ic_picksart:
				animAlpha = AnimationUtils.loadAnimation(getActivity(),
						R.anim.anim_alpha);
				v.startAnimation(animAlpha);
				handler.postDelayed(new Runnable() {
					public void run() {
						try {
							Intent i = new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://details?id=com.colorcamera.photoart"));
							// Last tile; a view id matching no case falls through the switch, so
							// only the unused Handler is created.
							startActivity(i);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, 800);
				break;
		}
	}
}
