/*
 * Shows text with a looping typewriter effect. animateText stores the text, clears the view and
 * posts typeRunnable after characterDelay. Each run shows one more leading character and reposts
 * itself, and once the whole text has been set it calls animateText again to start over. The loop
 * runs until animateText is given new text or the view is detached.
 */
package com.caldeto.tc2.customviews;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class TCTyperAnimationTextView extends TCTextView {

	public CharSequence text;
	public int index;
	public long characterDelay = 500L;
	/**
	 * Created without a looper, so it posts to the looper of the thread that constructs the view.
	 */
	public Handler handler = new Handler();

	public TCTyperAnimationTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setCustomSelectionActionModeCallback(new TyperSelectionActionModeCallback(null));
		setLongClickable(false);

	}

	public TCTyperAnimationTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		setCustomSelectionActionModeCallback(new TyperSelectionActionModeCallback(null));
		setLongClickable(false);
	}

	/**
	 * text must be non-null, since typeRunnable calls subSequence on it; removing pending runs
	 * first keeps a single loop active.
	 */
	public void animateText(CharSequence text) {
		this.text = text;
		index = 0;
		setText("");
		super.setText("");
		handler.removeCallbacks(typeRunnable);
		handler.postDelayed(typeRunnable, characterDelay);
	}

	public Runnable typeRunnable = new Runnable() {

		@Override
		public void run() {
			// For "ab" the runs set "", "a", then "ab", leaving index at 3; 3 exceeds the length
			// 2, so the loop restarts.
			setText(text.subSequence(0, index++));

			if (index <= text.length()) {
				handler.postDelayed(typeRunnable, characterDelay);
			} else {

				animateText(text);
			}
		}
	};

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// cancel the queue if removed this textview to prevent memeory leak
		handler.removeCallbacks(typeRunnable);
	}

	public class TyperSelectionActionModeCallback implements ActionMode.Callback {
		public TyperSelectionActionModeCallback(android.support.v4.media.a_2 unused) {
		}

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			return false;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			return false;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			return false;
		}
	}

	/**
	 * Applies from the next post; a run already queued keeps its old delay.
	 */
	public void setCharacterDelay(long m) {
		characterDelay = m;
	}

	@Override
	public void setValidText(CharSequence text){
		super.setText(text);
	}

}
