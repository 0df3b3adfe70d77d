/*
 * Options for the toolbar's trailing slot, each with an integer code.
 */
package com.soldarix.evoucher.data.model

enum class ToolbarTrailing(val value: Int) {
    NONE(0),
    REFRESH(1),
    CLOSE(2),
}
