// Stand-in for the AMap search SDK: BusRouteResult, the result type of a public-transport route search (the app plans only driving routes).
package com.amap.api.services.route;

public class BusRouteResult {
}
