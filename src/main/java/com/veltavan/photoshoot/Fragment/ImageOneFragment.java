/*
 * Shows six image tiles; a tap fades the tapped tile with the anim_alpha animation and, 800 ms
 * later on the main thread, either closes the host activity and opens another screen or hands the
 * activity to a CommonUtilities helper. onCreateView inflates the layout, creates the AppPrefs
 * instance and registers this fragment as click listener on each tile, so onClick dispatches on
 * the view id. The three editor tiles write a pip name and a frame name into AppPrefs before
 * starting their preview activity.
 */
package com.veltavan.photoshoot.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.veltavan.photoshoot.LightFrame.activities.LigthframePreviewActivity;
import com.veltavan.photoshoot.MagicFrame.activities.MagicFramePreviewActivity;
import com.veltavan.photoshoot.PhotoFrame.activities.TypographyPreviewActivity;
import com.veltavan.photoshoot.R;
import com.veltavan.photoshoot.Utils.AppPrefs;
import com.veltavan.photoshoot.Utils.CommonUtilities;
import com.veltavan.photoshoot.activities.GalleryView;

public class ImageOneFragment extends Fragment implements View.OnClickListener {
	/**
	 * Tile views, assigned by findcontrols; they stay null until onCreateView has run.
	 */
	ImageView ic_photoframes, img_lightframe, img_magicframe, img_mywork, imh_artwiz, img_ppicksart;
	AppPrefs appPrefs;

	public ImageOneFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_image_one, container, false);
		// Built from the host activity here because the delayed runnables in onClick write to it
		// after the click.
		appPrefs = new AppPrefs(getActivity());
		findcontrols(rootView);
		return rootView;
	}

	/**
	 * Runs only after inflation; if any of the six ids is missing from the layout, findViewById
	 * yields null and the matching setOnClickListener call throws a NullPointerException.
	 */
	private void findcontrols(View rootView) {
		ic_photoframes = rootView
				.findViewById(R.id.ic_photoframes);
		img_lightframe = rootView
				.findViewById(R.id.img_lightframe);
		img_magicframe = rootView
				.findViewById(R.id.img_magicframe);
		img_mywork = rootView
				.findViewById(R.id.img_mywork);
		imh_artwiz = rootView
				.findViewById(R.id.imh_artwiz);
		img_ppicksart = rootView
				.findViewById(R.id.img_ppicksart);

		ic_photoframes.setOnClickListener(this);
		img_lightframe.setOnClickListener(this);
		img_magicframe.setOnClickListener(this);
		img_mywork.setOnClickListener(this);
		imh_artwiz.setOnClickListener(this);
		img_ppicksart.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// A fresh Handler per click, bound to the calling (main) thread's looper; each case posts
		// its work 800 ms later so the fade can play before navigation.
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
						// The activity is finished before the next one starts, so Back from the
						// new screen does not return here; if the fragment was detached during the
						// 800 ms delay, getActivity() is null and the catch only prints the trace.
						getActivity().finish();
						// Both names are stored before startActivity, so they are in AppPrefs when
						// the preview activity is launched.
						appPrefs.setPipName("PhotoEffects");
						appPrefs.setFrameName("Photo Effects");
						startActivity(new Intent(getActivity(),
								TypographyPreviewActivity.class));
						// Called right after startActivity so the new screen slides in from the
						// right while this one slides out left.
						getActivity().overridePendingTransition(
								R.anim.right_in, R.anim.left_out);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 800);
			break;
		case R.id.img_lightframe:
			animAlpha = AnimationUtils.loadAnimation(getActivity(),
					R.anim.anim_alpha);
			v.startAnimation(animAlpha);
			handler.postDelayed(new Runnable() {
				public void run() {
					try {
						getActivity().finish();
						appPrefs.setPipName("PhotoFrames");
						appPrefs.setFrameName("Photo Frames");
						startActivity(new Intent(getActivity(),
								LigthframePreviewActivity.class));
						getActivity().overridePendingTransition(
								R.anim.right_in, R.anim.left_out);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 800);
			break;
		case R.id.img_magicframe:
			animAlpha = AnimationUtils.loadAnimation(getActivity(),
					R.anim.anim_alpha);
			v.startAnimation(animAlpha);
			handler.postDelayed(new Runnable() {
				public void run() {
					try {
						getActivity().finish();
						appPrefs.setPipName("PhotoArt");
						appPrefs.setFrameName("Photo Art");
						startActivity(new Intent(getActivity(),
								MagicFramePreviewActivity.class));
						getActivity().overridePendingTransition(
								R.anim.right_in, R.anim.left_out);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 800);
			break;
		case R.id.img_mywork:
			animAlpha = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_alpha);
			v.startAnimation(animAlpha);
			handler.postDelayed(new Runnable() {
				public void run() {
					try {
						// Unlike the three editor cases, no names are written to AppPrefs before
						// opening the gallery.
						getActivity().finish();
						startActivity(new Intent(getActivity(), GalleryView.class));
						getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 800);
			break;
			case R.id.imh_artwiz:
				animAlpha = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_alpha);
				v.startAnimation(animAlpha);
				handler.postDelayed(new Runnable() {
					public void run() {
						try {
							// The host activity is not finished here, so the dialog opens over
							// this screen.
							CommonUtilities.ratingDialog(getActivity());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, 800);
				break;

			case R.id.img_ppicksart:
				animAlpha = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_alpha);
				v.startAnimation(animAlpha);
				handler.postDelayed(new Runnable() {
					public void run() {
						try {
							// As with the rating case, the host activity stays open.
							CommonUtilities.moreApps(getActivity());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, 800);
				break;
		}
	}
}
