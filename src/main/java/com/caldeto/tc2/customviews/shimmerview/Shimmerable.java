package com.caldeto.tc2.customviews.shimmerview;

/**
 * <p>An interface for UI components that can be shimmered, such as views.</p>
 */
public interface Shimmerable
{
    boolean isShimmering();
    void setShimmering(boolean shimmering);
    /**
     * RunnableSetupCallback lets a plain Runnable serve as this callback.
     */
    void setAnimationSetupCallback(ShimmerEffect.AnimationSetupCallback callback);

}
