// Stand-in for the ad SDK's AdView (the SDK is not served here): no server is asked; a loaded
// banner shows as a solid strip of its AdSize.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	final AdSize adSize;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(0xFFF9A825);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
				resolveSize((int) (adSize.height * density), heightMeasureSpec));
	}
}
