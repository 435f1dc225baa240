// Stand-in for the AMap search SDK: PoiSearch, keyword/category POI search in a city over the stand-in's POI data.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PoiSearch, keyword/category POI search within a city over the stand-in's POI data (PoiData); the result reaches
 * the listener asynchronously on the main looper, as from AMap's servers.
 */
public class PoiSearch {

    public static final String EXTENSIONS_ALL = "all";

    private Query mQuery;
    private OnPoiSearchListener mListener;

    /**
     * The context is dropped in this stub, unlike the AMap SDK, which needs it to send the search
     * to its service.
     */
    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void searchPOIAsyn() {
        final Query query = mQuery;
        final OnPoiSearchListener listener = mListener;
        PoiData.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query == null || (isEmpty(query.keyword) && isEmpty(query.category))) {
                    listener.onPoiSearched(null, PoiData.CODE_INVALID_PARAMETER);
                    return;
                }
                List<PoiData.Poi> found = PoiData.search(query.keyword, query.category, query.city);
                int pageSize = query.pageSize > 0 ? query.pageSize : 20;
                int pageNum = Math.max(1, query.pageNum);
                int from = Math.min(found.size(), (pageNum - 1) * pageSize);
                int to = Math.min(found.size(), from + pageSize);
                ArrayList<PoiItem> pois = new ArrayList<>();
                for (PoiData.Poi poi : found.subList(from, to)) {
                    pois.add(poi.toPoiItem());
                }
                listener.onPoiSearched(new PoiResult(query, pois), PoiData.CODE_SUCCESS);
            }
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private String extensions = "base";

        /**
         * @param keyword  关键字
         * @param category POI 类别（名称或编码，"|"分隔），可为空
         * @param city     城市名、citycode 或 adcode，为空时全部数据
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        /** 页码从 1 开始（0 也当作第一页） */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * This stub stores the value and compares it in equals, but the search ignores it, unlike
         * the AMap SDK, where "all" asks for extended POI details.
         */
        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Query)) {
                return false;
            }
            Query other = (Query) o;
            return pageNum == other.pageNum && pageSize == other.pageSize
                    && Objects.equals(keyword, other.keyword)
                    && Objects.equals(category, other.category)
                    && Objects.equals(city, other.city)
                    && Objects.equals(extensions, other.extensions);
        }

        @Override
        public int hashCode() {
            return Objects.hash(keyword, category, city, pageNum, pageSize, extensions);
        }
    }
}
