/*
 * A text view that blocks text selection menus. Every constructor installs an action-mode callback
 * whose onCreateActionMode returns false, which cancels the selection action mode, and turns long
 * clicks off. Spelling suggestions are always reported as disabled.
 */
package com.caldeto.tc2.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.l_2;

public class TCTextView extends androidx.appcompat.widget.AppCompatTextView {
	public TCTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setupSelectionCallback();
	}

	public TCTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupSelectionCallback();
	}

	/**
	 * Passes null attributes to the base constructor, so only default styling applies.
	 */
	public TCTextView(Context context) {
		super(context, null);
		setupSelectionCallback();
	}

	public final void setupSelectionCallback() {
		setCustomSelectionActionModeCallback(new SelectionActionModeCallback(null));
		setLongClickable(false);
	}

	@Override public boolean isSuggestionsEnabled() {
		return false;
	}

	public void setValidText(CharSequence text){
		super.setText(text);
	}

	public class SelectionActionModeCallback implements ActionMode.Callback {
		/**
		 * The argument is ignored.
		 */
		public SelectionActionModeCallback(l_2 fragment) {
		}
		@Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			return false;
		}
		@Override public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			return false;
		}
		@Override public void onDestroyActionMode(ActionMode mode) {
		}
		@Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			return false;
		}
	}
}
