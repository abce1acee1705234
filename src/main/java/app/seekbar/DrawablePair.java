/*
 * Pairs a fixed start drawable and a fixed end drawable with an int state that can change.
 */
package app.seekbar;

import android.graphics.drawable.Drawable;

public class DrawablePair
{

    public final Drawable startDrawable;
    public final Drawable endDrawable;
    public int state;

    public DrawablePair(Drawable startDrawable, Drawable endDrawable, int state)
    {
        this.startDrawable = startDrawable;
        this.endDrawable = endDrawable;
        this.state = state;
    }
	
}
