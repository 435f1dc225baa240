// Stand-in for the AMap 3D map SDK: BitmapDescriptorFactory, wraps a bitmap or a drawable resource id as a BitmapDescriptor.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /** 同 AMap：bitmap 为 null 时返回 null */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        // This stub keeps only the resource id; AMap's decodes the drawable into a bitmap.
        return new BitmapDescriptor(null, resourceId);
    }
}
