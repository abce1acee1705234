package com.caldeto.tc2.scenes.view

/**
 * Outcome of a hold or resume tap on a scene row: the scene is resuming, being held, or the row
 * had no valid item.
 */
enum class RowItemType {
    ROW_ITEM_TYPE_RESUME_SCENE,
    ROW_ITEM_TYPE_HOLD_SCENE,
    ROW_ITEM_TYPE_FAILURE
}
