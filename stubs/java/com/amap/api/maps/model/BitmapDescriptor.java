// Stand-in for the AMap 3D map SDK: BitmapDescriptor, the image of a marker or a line texture (kept, never drawn).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** fromBitmap 的图片；fromResource 的为 null */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    @Override
    public String toString() {
        return bitmap != null ? "BitmapDescriptor[" + getWidth() + "x" + getHeight() + "]"
                : "BitmapDescriptor[resource 0x" + Integer.toHexString(resourceId) + "]";
    }
}
