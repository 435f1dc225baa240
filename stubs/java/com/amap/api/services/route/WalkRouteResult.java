// Stand-in for the AMap search SDK: WalkRouteResult, the result type of a walking route search (the app plans only driving routes).
package com.amap.api.services.route;

public class WalkRouteResult {
}
