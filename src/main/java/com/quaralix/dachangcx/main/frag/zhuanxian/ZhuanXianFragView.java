/*
 * A marker interface that adds nothing to BaseMainFragView. ZhuanXianFrag implements it.
 */
package com.quaralix.dachangcx.main.frag.zhuanxian;

import com.quaralix.dachangcx.main.base.frag.BaseMainFragView;

public interface ZhuanXianFragView extends BaseMainFragView {

}
