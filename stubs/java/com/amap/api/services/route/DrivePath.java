// Stand-in for the AMap search SDK: DrivePath, one driving route made of steps; its distance and duration are their sums.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath extends Path {

    private final List<DriveStep> steps;

    DrivePath(List<DriveStep> steps) {
        super(sumDistance(steps), Math.round(sumDuration(steps)));
        this.steps = steps;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    private static float sumDistance(List<DriveStep> steps) {
        float sum = 0f;
        for (DriveStep step : steps) {
            sum += step.getDistance();
        }
        return sum;
    }

    private static float sumDuration(List<DriveStep> steps) {
        float sum = 0f;
        for (DriveStep step : steps) {
            sum += step.getDuration();
        }
        return sum;
    }
}
