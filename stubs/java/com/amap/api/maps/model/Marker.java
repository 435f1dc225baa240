// Stand-in for the AMap 3D map SDK: Marker, a point kept by the AMap that added it (position, icon, state); nothing is drawn.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;

/**
 * Marker, a point on the map (position, icon, anchor, visibility, rotation, info window state) kept by the AMap
 * that added it; nothing is drawn.
 */
public final class Marker {

    /** 添加该 Marker 的地图（stand-in 内部用） */
    public interface Host {
        void onMarkerRemoved(Marker marker);

        void onShowInfoWindow(Marker marker);
    }

    private final Host host;
    private LatLng position;
    private BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private boolean visible = true;
    private boolean clickable = true;
    private boolean infoWindowEnable = true;
    private boolean infoWindowShown;
    private boolean removed;
    private float rotateAngle;
    private float alpha = 1f;
    private Animation animation;

    /** 由 AMap.addMarker 创建 */
    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) {
            infoWindowShown = false;
        }
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    public void setInfoWindowEnable(boolean infoWindowEnable) {
        this.infoWindowEnable = infoWindowEnable;
        if (!infoWindowEnable) {
            infoWindowShown = false;
        }
    }

    /** 显示信息窗：地图向其 InfoWindowAdapter 要信息窗的 View（同一时间只有一个信息窗显示） */
    public void showInfoWindow() {
        if (removed || !infoWindowEnable) {
            return;
        }
        host.onShowInfoWindow(this);
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** 动画没有过程：直接到达终态 */
    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        // Only an AlphaAnimation changes the marker, and its duration is ignored. Any other
        // Animation subclass leaves the marker as it is, while the real SDK plays those animations
        // too.
        if (animation instanceof AlphaAnimation) {
            alpha = ((AlphaAnimation) animation).getToAlpha();
        }
        return true;
    }

    public void remove() {
        if (removed) {
            return;
        }
        removed = true;
        infoWindowShown = false;
        host.onMarkerRemoved(this);
    }

    public void destroy() {
        remove();
    }

    public boolean isRemoved() {
        return removed;
    }
}
