// Stand-in for the AMap search SDK: InputtipsQuery, the keyword, city, city limit and location of an input-tips request.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class InputtipsQuery {

    final String keyword;
    final String city;
    boolean cityLimit;
    LatLonPoint location;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    /** true 时只返回 city 内的提示 */
    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }

    /** 提示按离此点的距离排序 */
    public void setLocation(LatLonPoint location) {
        this.location = location;
    }
}
