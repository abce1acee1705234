/*
 * Click listener that casts the fragment's activity to HomeCardCoachMarksActivity. For id 0 it
 * shows the next coach mark, and for any other id it shows the previous one.
 */
package com.caldeto.tc2.core.view

import android.view.View

class CoachMarkNextClickListener(val mOwner: CoachMarksFragment, val mButtonId: Int) : View.OnClickListener {
    override fun onClick(view : View)
    {
        when (mButtonId) {
            0 -> {
                (mOwner.activity as HomeCardCoachMarksActivity).showNextCoachMark()
            }
            else -> {
                (mOwner.activity as HomeCardCoachMarksActivity).showPreviousCoachMark()
            }
        }
    }
}
