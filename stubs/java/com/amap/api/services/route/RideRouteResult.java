// Stand-in for the AMap search SDK: RideRouteResult, the result type of a cycling route search (the app plans only driving routes).
package com.amap.api.services.route;

public class RideRouteResult {
}
