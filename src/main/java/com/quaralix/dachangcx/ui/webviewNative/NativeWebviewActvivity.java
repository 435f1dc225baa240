/*
 * Shows a plain WebView screen whose title and URL arrive as intent extras. actionStart stores
 * both. onActivityStart sets the action bar title from "title" and hands off to
 * NativeWebviewModel.init, which reads "url" from the same intent.
 */
package com.quaralix.dachangcx.ui.webviewNative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.ui.activity.BaseActivity;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityNativeWebviewBinding;

public class NativeWebviewActvivity extends BaseActivity<ActivityNativeWebviewBinding,NativeWebviewModel> implements NativeWebviewView {
    @Override
    protected NativeWebviewModel onCreateViewModel() {
        return new NativeWebviewModel(mContentBinding,this);
    }

    /**
     * The extra keys written here must match the ones read in onActivityStart and
     * NativeWebviewModel.init.
     */
    public static void actionStart(Context context,String title,String url){
        Intent intent = new Intent(context,NativeWebviewActvivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(getIntent().getStringExtra("title"));
        getViewModel().init();
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_native_webview;
    }
}
