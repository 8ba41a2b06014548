/*
 * An abstract animation that maps a progress value onto a list of keyframes and produces a value
 * of type A through the subclass's interpolateValue. setProgress clamps progress to the span from
 * the first to the last keyframe and notifies listeners only when the stored value changes.
 * getValue finds the keyframe that holds the current progress, caches it, and passes it to the
 * subclass together with the eased fraction inside that keyframe. Lookup treats the list as
 * ordered by progress.
 */
package unnamed;

import android.support.annotation.FloatRange;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation<K, A> {
  public boolean isDiscrete = false;
  public final List<AnimationListener> listeners = new ArrayList<>();
  public float progress = 0f;

  public final List<? extends AnimationKeyframe<K>> keyframes;

  @Nullable public AnimationKeyframe<K> currentKeyframe;

  public KeyframeAnimation(List<? extends AnimationKeyframe<K>> keyframes) {
    this.keyframes = keyframes;
  }

  public interface AnimationListener {
    void onValueChanged();
  }

  public void setProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
    // Clamps to the keyframe span. For example, with keyframes covering 0.2 to 0.8,
    // setProgress(0.9) stores 0.8. With no keyframes the span is 0 to 1.
    if (progress < getStartProgress()) {
      progress = getStartProgress();
    } else if (progress > getEndProgress()) {
      progress = getEndProgress();
    }

    // An unchanged progress returns early, so repeated calls with the same value fire no
    // callbacks.
    if (progress == this.progress) {
      return;
    }

    this.progress = progress;
    // size() is read on every pass, so a listener added during a callback is notified in the same
    // loop.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  /**
   * @see #getEndProgress()
   */
  @FloatRange(from = 0.0, to = 1.0)
  public final float getStartProgress() {
    return keyframes.isEmpty() ? 0f : keyframes.get(0).getStartProgress();
  }

  /**
   * @see #getStartProgress()
   */
  @FloatRange(from = 0.0, to = 1.0)
  public final float getEndProgress() {
    return keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
  }

  public float getProgress() {
    return progress;
  }

  public A getValue() {
    return interpolateValue(getCurrentKeyframe(), getInterpolatedProgress());
  }

  public void addListener(AnimationListener listener) {
    listeners.add(listener);
  }

  public abstract A interpolateValue(AnimationKeyframe<K> keyframe, float interpolatedProgress);

  public void setIsDiscrete() {
    isDiscrete = true;
  }

  /**
   * Returns the interpolated progress between the current keyframe and the next keyframe based on
   * the current {@link #getProgress()}.
   */
  public final float getInterpolatedProgress() {
    // Discrete animations always report 0, so the value jumps from keyframe to keyframe instead of
    // blending.
    if (isDiscrete) {
      return 0;
    }
    AnimationKeyframe<K> keyframe = getCurrentKeyframe();

    // A static keyframe returns 0 before any division is done.
    if (keyframe.isStatic()) {
      return 0;
    }
    // Gives the fraction inside the keyframe. For a keyframe from 0.2 to 0.6 at progress 0.5,
    // (0.5-0.2)/(0.6-0.2) = 0.75, which the keyframe's interpolator then eases.
    float total = keyframe.getEndProgress() - keyframe.getStartProgress();
    float relativeProgress = progress - keyframe.getStartProgress();
    return keyframe.interpolator.getInterpolation(relativeProgress / total);
  }

  public final AnimationKeyframe<K> getCurrentKeyframe() {
    // Throws when the list is empty, so getValue needs at least one keyframe even though the
    // progress getters accept none.
    if (keyframes.isEmpty()) {
      throw new IllegalStateException("There are no keyframes");
    }

    // Reuses the cached keyframe while it still contains progress, which avoids a search on
    // repeated reads.
    if (currentKeyframe != null && currentKeyframe.containsProgress(progress)) {
      return currentKeyframe;
    }
    // Starts from the last keyframe. If progress lies before its start, it scans backward to the
    // first keyframe that contains progress. If none does, the loop ends on index 0 and that
    // keyframe is used.
    AnimationKeyframe<K> keyframe = keyframes.get(keyframes.size() - 1);
    if (progress < keyframe.getStartProgress()) {
      for (int i = keyframes.size() - 1; i >= 0; i--) {
        keyframe = keyframes.get(i);
        if (keyframe.containsProgress(progress)) {
          break;
        }
      }
    }
    currentKeyframe = keyframe;
    return keyframe;
  }
}
