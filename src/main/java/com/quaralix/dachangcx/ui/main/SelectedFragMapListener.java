/*
 * Map widget listener that passes camera moves, camera-move completion, marker clicks and
 * center-address clicks on to whichever fragment the view model reports as selected when each
 * event arrives. Because of this, switching the selected fragment redirects map events without
 * registering a new listener.
 */
package com.quaralix.dachangcx.ui.main;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.quaralix.dachangcx.ui.main.base.frag.BaseMainFrag;
import com.quaralix.dachangcx.ui.widget.MapWidget;

class SelectedFragMapListener implements MapWidget.Listener {
    final MainViewModel mainViewModel;

    SelectedFragMapListener(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    @Override
    public void onCameraChange(MapWidget mapWidget, CameraPosition cameraPosition, boolean isAMove) {
        BaseMainFrag baseMainFrag = this.mainViewModel.getSelectedFrag();
        if (baseMainFrag != null) {
            baseMainFrag.onMapCameraChange(mapWidget, cameraPosition, isAMove);
        }
    }

    @Override
    public void onCameraChangeFinish(MapWidget mapWidget, CameraPosition cameraPosition) {
        BaseMainFrag baseMainFrag = this.mainViewModel.getSelectedFrag();
        if (baseMainFrag != null) {
            baseMainFrag.onMapCameraChangeFinish(mapWidget, cameraPosition);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The fragment is looked up on each event rather than stored, so the current selection
        // receives the click.
        BaseMainFrag baseMainFrag = this.mainViewModel.getSelectedFrag();
        if (baseMainFrag != null) {
            return baseMainFrag.onMarkerClick(marker);
        }
        // With no selected fragment, the click is reported as not handled.
        return false;
    }

    @Override
    public void onMapCenterAddressClick() {
        BaseMainFrag baseMainFrag = this.mainViewModel.getSelectedFrag();
        if (baseMainFrag != null) {
            baseMainFrag.onMapCenterAddressClick();
        }
    }
}
