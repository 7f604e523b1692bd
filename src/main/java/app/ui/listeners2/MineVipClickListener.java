/*
 * Click handler for MineFragment. Kind 0 first makes sure the session has a user, parsing the
 * stored JSON when the session holds none. It then opens the enterprise edit page or the VIP page
 * according to the fragment's user center status. Other kinds defer to the fragment's
 * navigateByLoginState.
 */
package app.ui.listeners2;

import android.content.Context;
import android.view.View;

import com.lanmetor.warehouse.entity.HintType;
import com.lanmetor.warehouse.entity.UserCenterStatus;
import com.lanmetor.warehouse.entity.UserData;
import com.lanmetor.warehouse.ui.mine.MineFragment;

import app.session.UserSession;
import openid.client.ImageLoadUtil;
import app.download.WarePrefs;

/**
 * Kind 0 routes by membership state; every other kind delegates to navigateByLoginState.
 */
public final class MineVipClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public final int kind;

    public MineVipClickListener(MineFragment mineFragment, int n) {
        this.kind = n;
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MineFragment fragment = this.fragment;
                UserData cached = UserSession.INSTANCE.getUserData();
                // When the session holds no user, the JSON stored under USER_DATA is parsed back
                // into it; an empty or missing value leaves the session at null.
                if (cached == null) {
                    // Restore the stored user from preferences
                    String json = WarePrefs.INSTANCE.getPrefs().getString("USER_DATA", "");
                    UserSession.INSTANCE.setUserData(json == null || json.length() == 0 ? null
                            : WarePrefs.INSTANCE.getGson().fromJson(json, UserData.class));
                }
                // The session is read again after the restore, so a user parsed from preferences
                // counts as logged in.
                if (UserSession.INSTANCE.getUserData() == null) {
                    fragment.showToast(HintType.UnLogin.getDes());
                } else {
                    UserCenterStatus status = fragment.getUserStatus();
                    // For example, NotMerchant opens the enterprise edit route, while IsVip and
                    // VipExpired both open the VIP route.
                    switch (status) {
                        case NotMerchant: {
                            Context context = fragment.requireContext();
                            ImageLoadUtil.INSTANCE.navigate(context, "zfj://warehouse.com/app/mine/enterpriseEdit", null);
                            break;
                        }
                        case IsVip:
                        case VipExpired: {
                            Context context = fragment.requireContext();
                            ImageLoadUtil.INSTANCE.navigate(context, "zfj://warehouse.com/app/mine/vip", null);
                            break;
                        }
                        // Any other status does nothing, with no toast and no navigation.
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                MineFragment fragment = this.fragment;
                fragment.navigateByLoginState();
                return;
            }
        }
    }
}
