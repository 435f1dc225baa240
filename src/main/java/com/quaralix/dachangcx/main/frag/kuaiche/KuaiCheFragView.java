/*
 * View contract for KuaiCheFrag, adding nothing beyond BaseMainFragView.
 */
package com.quaralix.dachangcx.main.frag.kuaiche;

import com.quaralix.dachangcx.main.base.frag.BaseMainFragView;

public interface KuaiCheFragView extends BaseMainFragView {


}
