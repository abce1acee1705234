/*
 * Click listener built with a coach-marks fragment and an id. Id 0 finishes the fragment's
 * activity if it is attached. Any other id casts that activity to HomeCardCoachMarksActivity and
 * shows the next mark.
 */
package com.caldeto.tc2.core.view

import android.view.View

class CoachMarkCloseClickListener(val mOwner: CoachMarksFragment, val mButtonId: Int) : View.OnClickListener {
    override fun onClick(view : View)
    {
        when (mButtonId) {
            0 -> {
                mOwner.activity?.finish()
            }
            else -> {
                (mOwner.activity as HomeCardCoachMarksActivity).showNextCoachMark()
            }
        }
    }
}
