// 替身：BadgeView（q.rorbin:badgeview，Maven 仓库未提供）的 q.rorbin.badgeview.Badge，只含项目调用的设置方法。
package q.rorbin.badgeview;

public interface Badge {
    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeBackgroundColor(int color);

    Badge setShowShadow(boolean showShadow);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(android.view.View targetView);
}
