// Stand-in for BadgeView's q.rorbin.badgeview.Badge (a number/dot badge drawn over a target view).
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    /** n > 0 shows the number, n < 0 a dot, 0 hides the badge */
    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();

    /** a text ("" shows a dot; null hides the badge) */
    Badge setBadgeText(String badgeText);

    String getBadgeText();

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeGravity(int gravity);

    Badge bindTarget(View view);

    View getTargetView();

    void hide(boolean animate);
}
