/*
 * View contract for the video player screen; it adds nothing to the base activity view.
 */
package com.quaralix.dachangcx.ui.videoPlayer;

import com.pririvel.library.ui.view.BaseActivityView;

public interface VideoPlayerView extends BaseActivityView {
}
