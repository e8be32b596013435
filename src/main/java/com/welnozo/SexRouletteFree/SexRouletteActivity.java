/*
 * Shows a big and a small wheel image above an ad banner, sized to fit the display, and spins both
 * when the screen is tapped. onCreate sizes the two images and builds the gesture detector;
 * onTouchEvent passes each touch to that detector, whose listener starts a five-second rotation on
 * each image. The angle fields bigDegree and smallDegree are read and changed on every tap to set
 * where each new rotation starts.
 */
package com.welnozo.SexRouletteFree;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class SexRouletteActivity extends Activity {

	GestureDetector gestureDetector;

	ImageView imageViewBig;
	ImageView imageViewSmall;

	AdView adView;
	LinearLayout footer;

	@Override
	 public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.main);
        
      
        imageViewBig = findViewById(R.id.imageView1);

        Display disp = getWindowManager().getDefaultDisplay();

        footer = findViewById(R.id.ad);
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		footer.addView(adView);
		AdRequest request=new AdRequest();
		adView.loadAd(request);

        // 40 px of the height are reserved for the ad banner
        if( disp.getWidth()*3/2 < (disp.getHeight()-40) ) {

            android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) imageViewBig.getLayoutParams();
            params.width = disp.getWidth();
            params.height = disp.getWidth();

            imageViewSmall = findViewById(R.id.imageView2);
            android.widget.RelativeLayout.LayoutParams params2 = (android.widget.RelativeLayout.LayoutParams) imageViewSmall.getLayoutParams();
            params2.width = disp.getWidth()/2;
            params2.height = disp.getWidth()/2;

        } else {

            android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) imageViewBig.getLayoutParams();
            params.width = (disp.getHeight() - 40)/3*2;
            params.height = (disp.getHeight() - 40)/3*2;

            imageViewSmall = findViewById(R.id.imageView2);
            android.widget.RelativeLayout.LayoutParams params2 = (android.widget.RelativeLayout.LayoutParams) imageViewSmall.getLayoutParams();
            params2.width = (disp.getHeight() - 40)/3;
            params2.height = (disp.getHeight() - 40)/3;
        	
        } 
        
		// onTouchEvent uses this detector, so it must exist before touches arrive.
		gestureDetector = new GestureDetector(new SpinGestureListener());
	}

	// use this for the gesture detector
	   class SpinGestureListener extends GestureDetector.SimpleOnGestureListener {
		   @Override
		   public boolean onSingleTapUp(MotionEvent e) {

      		        // Math.random is in [0, 1) and the cast truncates, so each spin turns between
      		        // 360 and 719 degrees.
      		        int toDegree = (int)(360 + Math.random()*360);
          			// Pivots are the view's centre in its own coordinates, so the wheel turns in
          			// place.
          			float xPivot = imageViewBig.getWidth() / 2f;
          			float yPivot = imageViewBig.getHeight() / 2f;

          	        RotateAnimation animation = new RotateAnimation(bigDegree, bigDegree+toDegree, xPivot, yPivot);
                    bigDegree-=toDegree;

          	        animation.setDuration(5000);
          			// Keeps the final angle after the animation ends rather than snapping back to
          			// the start.
          			animation.setFillAfter(true);
          			animation.setInterpolator(new Interpolator() {
                         int start = 600;
                         @SuppressWarnings("unused")
                         int speed = 1;
                          
          				@Override
          				public float getInterpolation(float input) {
          					return -input;
          				}
          			});

          			imageViewBig.startAnimation(animation);
        			
        			
    		        int toDegree2 = (int)(360 + Math.random()*360);
          			float xPivot2 = imageViewSmall.getWidth() / 2f;
          			float yPivot2 = imageViewSmall.getHeight() / 2f;

          	        // The small wheel turns the other way, from smallDegree down by toDegree2.
          	        RotateAnimation animation2 = new RotateAnimation(smallDegree, smallDegree-toDegree2, xPivot2, yPivot2);
                    // The stored angle is changed after the animation is built, so the current tap
                    // starts from the old value and the next tap starts from the new one.
                    smallDegree+=toDegree2;

          	        animation2.setDuration(5000);
          			animation2.setFillAfter(true);
          			animation2.setInterpolator(new Interpolator() {
                         int start = 600;
                         @SuppressWarnings("unused")
                         int speed = 1;
                          
          				@Override
          				public float getInterpolation(float input) {		

          					return -input;
          				}
          			});
          			
          			imageViewSmall.startAnimation(animation2);          			
          			
         			
		           return super.onSingleTapUp(e);
		   }

	   }

	   /**
	    * Start angles for the next spin of each wheel, both zero when the activity is created.
	    */
	   int bigDegree=0,smallDegree=0;
		// here we want to forward the touch event to our gesture detector
		public boolean onTouchEvent(MotionEvent ev) {
			// Every touch goes only to the detector, and its result becomes this method's return
			// value.
			return gestureDetector.onTouchEvent(ev);
		}

}
