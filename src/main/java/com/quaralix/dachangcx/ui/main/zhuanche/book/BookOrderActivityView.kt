/*
 * A marker view contract for the booking screen that adds nothing to BaseActivityView.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.book

import com.pririvel.library.ui.view.BaseActivityView

interface BookOrderActivityView : BaseActivityView
