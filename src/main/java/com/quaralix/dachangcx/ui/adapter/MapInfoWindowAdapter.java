/*
 * Supplies the AMap marker info window as one container view that is inflated once and reused. A
 * pluggable ContentAdapter provides the view shown inside that container. The adapter can be set
 * before or after the map first asks for a window, and whichever happens second moves the content
 * view into the container. The class also plays a jump animation and reports its end back to the
 * ContentAdapter.
 */
package com.quaralix.dachangcx.ui.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClMapInfoWindowCenterContainerBinding;

public class MapInfoWindowAdapter implements AMap.InfoWindowAdapter{

    protected Context mContext;

    /**
     * The last marker the map asked a window for; it is handed to the ContentAdapter each time
     * content is bound.
     */
    protected Marker mMarker;
    private ContentAdapter mContentAdatper;

    /**
     * Inflated lazily on the first window request and then kept, so every marker shares the same
     * root view.
     */
    protected ClMapInfoWindowCenterContainerBinding mCenterContainerBinding;

    public MapInfoWindowAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return initView(marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return initView(marker);
    }

    private View initView(Marker marker){
        mMarker = marker;
        if(mCenterContainerBinding == null){
            mCenterContainerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.cl_map_info_window_center_container,null, false);
        }
        bindContentAdatper();
        return mCenterContainerBinding.getRoot();
    }

    public void setContentAdatper(ContentAdapter adatper) {
        mContentAdatper = adatper;
        bindContentAdatper();
    }

    /**
     * Returns early until an adapter exists, and skips moving views until the container has been
     * inflated. If the content view already sits in the container, nothing changes. Otherwise the
     * container is cleared, the view is detached from any other parent and then added, because a
     * view that still has a parent cannot be added again.
     */
    private void bindContentAdatper(){
        if(mContentAdatper == null){
            return;
        }
        if(mMarker != null){
            mContentAdatper.onSetCenterMarker(mMarker);
        }
        if(mCenterContainerBinding == null){
            return;
        }
        View view = mContentAdatper.getContentView();
        if(view.getParent() == mCenterContainerBinding.mapInfoWindowContainer){
            return;
        }else {
            mCenterContainerBinding.mapInfoWindowContainer.removeAllViews();
        }
        if(view.getParent() != null && view.getParent() instanceof ViewGroup){
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if(view.getParent() == null){
            mCenterContainerBinding.mapInfoWindowContainer.addView(view);
        }

    }

    //开始跳动动画
    public void startJumpAnimation(View view){
        // Moves the view up 60dp and back down over 300ms, using the keyframes 0, -60dp and 0.
        ObjectAnimator scaleY_anim = ObjectAnimator.ofFloat(view,
                "translationY",
                0f,-UIUtils.dp2px(mContext,60f),0f);
        // The interpolator keeps the fraction between 0 and 0.5, so only the first keyframe span
        // is used. The view rises on a parabola to the peak at 0.5 (input 0.25 gives 0.375, about
        // -45dp). It then falls on a quarter circle back to 0 at the end (input 0.75 gives about
        // 0.067).
        scaleY_anim.setInterpolator(input -> {
            float result;
            if (input <= 0.5){
                result = (float) (0.5-2*(0.5 - input)*(0.5-input));
            }else {
                result = (float) (0.5-Math.sqrt((input - 0.5f) * (1.5f - input)));
            }
            return result;
        });
        scaleY_anim.setDuration(300);
        scaleY_anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(mContentAdatper != null){
                    mContentAdatper.onCenterJumpAnimEnd();
                }
            }

            // A cancelled jump notifies the content adapter as well.
            @Override
            public void onAnimationCancel(Animator animation) {
                if(mContentAdatper != null){
                    mContentAdatper.onCenterJumpAnimEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        scaleY_anim.start();
    }

    //内容适配器
    public interface  ContentAdapter {
        View getContentView();
        void onCenterJumpAnimEnd();
        void onSetCenterMarker(Marker marker);
    }

}
