/*
 * Shows or hides a call-to-action image inside an ad view, depending on the native ad type. For
 * type 1, if the layout contains the image, it is made visible and slid across its parent without
 * end. For any other type the image is set to GONE. Both methods are static and keep no state.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import mobi.melvono.adlibrary.R;

public class CallToActionAnimator {
  public static void updateCallToActionVisibility(int nativeAdType, View view) {
    // A null view returns at once and changes nothing.
    if (view == null) {
      return;
    }
    if (nativeAdType == 1) {//展示CTA逻辑
      if (view.findViewById(R.id.call_to_action_move_view) != null) {
        startMoveAnimation((ImageView) view.findViewById(R.id.call_to_action_move_view));
      }
    } else {
      if (view.findViewById(R.id.call_to_action_move_view) != null) {
        ((ImageView) view.findViewById(R.id.call_to_action_move_view)).setVisibility(View.GONE);
      }
    }
  }

  public static void startMoveAnimation(ImageView imageView) {
    // Only GONE or INVISIBLE are changed, so a view that is already visible keeps its state and
    // the animation can be seen.
    if (imageView.getVisibility() == View.GONE || imageView.getVisibility() == View.INVISIBLE) {
      imageView.setVisibility(View.VISIBLE);
    }
    AnimationSet as = new AnimationSet(true);
    // Moves the x offset from 0 to 1 of the parent's width with no vertical change, a full-width
    // sweep from left to right that takes 1000 ms per pass.
    TranslateAnimation topItemMoveRightAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
        Animation.RELATIVE_TO_PARENT, 1f,
        Animation.RELATIVE_TO_PARENT, 0f,
        Animation.RELATIVE_TO_PARENT, 0f);
    topItemMoveRightAnimation.setDuration(1000);
    topItemMoveRightAnimation.setInterpolator(new LinearInterpolator());
    topItemMoveRightAnimation.setRepeatMode(Animation.RESTART);
    // Repeat is set on both the translation and the set. RESTART makes each pass jump back to the
    // left edge instead of reversing.
    topItemMoveRightAnimation.setRepeatCount(Animation.INFINITE);
    as.addAnimation(topItemMoveRightAnimation);
    as.setRepeatMode(Animation.RESTART);
    as.setRepeatCount(Animation.INFINITE);

    imageView.startAnimation(as);

    AdLogger.trace(AdLogger.TAG, "");
  }
}
