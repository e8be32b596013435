/*
 * Launches SexRouletteActivity under Robolectric at fixed screen qualifiers and checks the wheel
 * sizes and the ad footer. It also sends raw touch events to check that a tap spins both wheels
 * and that the next spin starts from where the last one stopped. open() supplies a fresh activity
 * to each test, touch() feeds it events, and angle() reads the rotation back out of an animation.
 */
package com.welnozo.SexRouletteFree;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SexRouletteActivityTest {

	SexRouletteActivity open() {
		return Robolectric.buildActivity(SexRouletteActivity.class).setup().get();
	}

	/**
	 * The big wheel's width is checked through its layout params and its height through the
	 * laid-out size; for the small wheel it is the other way round.
	 */
	void assertWheels(SexRouletteActivity activity, int big, int small) {
		assertEquals(big, activity.imageViewBig.getLayoutParams().width);
		assertEquals(big, activity.imageViewBig.getHeight());
		assertEquals(small, activity.imageViewSmall.getLayoutParams().height);
		assertEquals(small, activity.imageViewSmall.getWidth());
		assertTrue(activity.footer.getChildAt(0) instanceof AdView);
	}

	@Test
	@Config(qualifiers = "w320dp-h800dp-mdpi")
	public void opensTallScreenWithWheelsOfTheWidth() {
		assertWheels(open(), 320, 160);
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp-mdpi")
	public void opensShortScreenWithWheelsInThirds() {
		// In both tests the small wheel is half the big one: 320/160 and 292/146.
		assertWheels(open(), 292, 146);
	}

	void touch(SexRouletteActivity activity, int action, float y) {
		// The x coordinate is fixed at 100, so only y varies between events.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, y, 0));
	}

	float angle(Animation animation, long time) {
		Transformation t = new Transformation();
		animation.getTransformation(time, t);
		float[] m = new float[9];
		t.getMatrix().getValues(m);
		// For a pure rotation, m[0] is cos θ and m[3] is sin θ. The result therefore wraps into
		// -180..180, so angles are only compared modulo 360.
		return (float) Math.toDegrees(Math.atan2(m[3], m[0]));
	}

	@Test
	public void tapSpinsBothWheelsOnFromWhereTheyStopped() {
		SexRouletteActivity activity = open();
		// A drag from y 100 to 400 must not start a spin.
		touch(activity, MotionEvent.ACTION_DOWN, 100);
		touch(activity, MotionEvent.ACTION_MOVE, 400);
		touch(activity, MotionEvent.ACTION_UP, 400);
		assertNull(activity.imageViewBig.getAnimation());

		touch(activity, MotionEvent.ACTION_DOWN, 100);
		touch(activity, MotionEvent.ACTION_UP, 100);
		Animation big = activity.imageViewBig.getAnimation();
		Animation small = activity.imageViewSmall.getAnimation();
		assertTrue(big instanceof RotateAnimation && small instanceof RotateAnimation);
		assertEquals(5000, big.getDuration());
		assertTrue(big.getFillAfter() && small.getFillAfter());
		// the wheels turn opposite ways, each by 360 to 719 degrees
		int first = activity.bigDegree;
		assertTrue(first <= -360 && first >= -719);
		assertTrue(activity.smallDegree >= 360 && activity.smallDegree <= 719);
		// the first call sets each animation's start time to 0
		angle(big, 0);
		angle(small, 0);
		float bigStop = angle(big, 5000), smallStop = angle(small, 5000);

		touch(activity, MotionEvent.ACTION_DOWN, 100);
		touch(activity, MotionEvent.ACTION_UP, 100);
		// Time 0 is the new animation's start, which must equal the old one's end pose.
		assertEquals(bigStop, angle(activity.imageViewBig.getAnimation(), 0), 0.01);
		assertEquals(smallStop, angle(activity.imageViewSmall.getAnimation(), 0), 0.01);
		// bigDegree accumulates, falling by at least 360 per spin.
		assertTrue(activity.bigDegree <= first - 360);
	}
}
