// Stand-in for the AMap search SDK: Inputtips, keyword suggestions over the stand-in's POI data.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.PoiData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Inputtips, keyword suggestions over the stand-in's POI data (names and addresses), delivered asynchronously on
 * the main looper.
 */
public class Inputtips {

    /** 一次最多返回的提示条数 */
    private static final int MAX_TIPS = 10;

    private InputtipsQuery mQuery;
    private InputtipsListener mListener;

    /**
     * The context is dropped in this stub, unlike the AMap SDK, which needs it to send the request
     * to its service.
     */
    public Inputtips(Context context, InputtipsQuery query) {
        mQuery = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        mListener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsQuery query = mQuery;
        final InputtipsListener listener = mListener;
        PoiData.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query == null || query.keyword == null || query.keyword.trim().isEmpty()) {
                    listener.onGetInputtips(new ArrayList<Tip>(), PoiData.CODE_INVALID_PARAMETER);
                    return;
                }
                // 不限城市时先找城市内的，再补上其他城市的
                List<PoiData.Poi> found = new ArrayList<>(PoiData.search(query.keyword, null, query.city));
                if (!query.cityLimit && PoiData.findCity(query.city) != null) {
                    for (PoiData.Poi poi : PoiData.search(query.keyword, null, null)) {
                        if (!found.contains(poi)) {
                            found.add(poi);
                        }
                    }
                }
                if (query.location != null) {
                    final double lat = query.location.getLatitude();
                    final double lng = query.location.getLongitude();
                    Collections.sort(found, (a, b) ->
                            Double.compare(a.distanceTo(lat, lng), b.distanceTo(lat, lng)));
                }
                List<Tip> tips = new ArrayList<>();
                for (PoiData.Poi poi : found) {
                    if (tips.size() >= MAX_TIPS) {
                        break;
                    }
                    tips.add(new Tip(poi.id, poi.point(), poi.name, poi.district.areaName(),
                            poi.district.adcode, poi.address, poi.typecode));
                }
                listener.onGetInputtips(tips, PoiData.CODE_SUCCESS);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
