// Stand-in for the AMap 3D map SDK: Animation, the base of marker animations (only their duration and end state are kept).
package com.amap.api.maps.model.animation;

public abstract class Animation {

    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
