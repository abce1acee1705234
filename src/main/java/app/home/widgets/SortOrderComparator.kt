/*
 * Orders widget models by ascending sortOrder for the home screen widget list.
 */
package app.home.widgets

import com.caldeto.tc2.core.data.model.BaseWidgetModel

object SortOrderComparator : Comparator<BaseWidgetModel> {
    override fun compare(o1: BaseWidgetModel, o2: BaseWidgetModel): Int {
        return o1.sortOrder - o2.sortOrder
    }
}
