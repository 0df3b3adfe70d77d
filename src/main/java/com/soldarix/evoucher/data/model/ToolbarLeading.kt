/*
 * Options for the toolbar's leading slot, each with an integer code.
 */
package com.soldarix.evoucher.data.model

enum class ToolbarLeading(val value: Int) {
    NONE(0),
    BACK(1),
}
