/*
 * Builds the request-parameter map for beans based on BaseBean. It either returns the inherited
 * plain map or passes a hook whose value callback runs SafeUtils.encrypt and whose key callback
 * returns the key unchanged.
 */
package com.quaralix.dachangcx.business.bean.base;

import com.pririvel.library.ui.bean.BaseBean;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.Map;

public class CLBaseBean extends BaseBean {
    public Map<String, String> getParams(boolean encrypt) {
        if (encrypt){
            return super.getParams(new HandleParamsListener() {
                @Override
                public String handleValue(String value) {
                    return SafeUtils.encrypt(value);
                }

                @Override
                public String handleKey(String key) {
                    return key;
                }
            });
        }
        // On the unencrypted path the inherited no-argument overload is used, so no listener takes
        // part.
        return super.getParams();
    }
}
