/*
 * LiveData observer for the home fragment, where kind picks the payload. Kind 0 takes a
 * PermissionBean and stores it in RolePermissionChecker. It then uses the selected project's type
 * to open the finance home as operations manager or boss, or else the role permission screen. Any
 * other kind takes the banner list: it hides the banner when the list is null or empty, and
 * otherwise installs a fresh adapter and indicator.
 */
package app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.lanmetor.warehouse.entity.CallType;
import com.lanmetor.warehouse.entity.PermissionBean;
import com.lanmetor.warehouse.entity.ProjectManagerBean;
import com.lanmetor.warehouse.entity.RolePermissionChecker;
import com.lanmetor.warehouse.entity.RoleType;
import com.lanmetor.warehouse.entity.UserCenterStatus;
import com.lanmetor.warehouse.ui.home.HomeFragment;
import com.lanmetor.warehouse.ui.home.RolePermissionActivity;
import com.lanmetor.warehouse.ui.report.finance.FinanceHomeActivity;

import openid.client.KotlinIntrinsics;

import app.adapter.BannerAdapter;
import app.binding.FragmentHomeBinding;
import kotlin.text.StringsKt;

import java.util.List;

public final class HomeDataObserver implements Observer {
    public final int kind;
    public final HomeFragment fragment;

    public HomeDataObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 and 1 act as false and true in the role tests below. 0 also serves as the visible
        // state for the banner.
        final int i = 0;
        final int i2 = 1;
        switch (this.kind) {
            case 0:
                final HomeFragment homeFragment = this.fragment;
                PermissionBean permissionBean = (PermissionBean) obj;
                KotlinIntrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A null bean is ignored. When the user center status is NonePermission, a toast
                // is shown and no screen opens.
                if (permissionBean != null) {
                    if (homeFragment.getHintViewModel().getUserCenterStatus().getValue() == UserCenterStatus.NonePermission) {
                        homeFragment.showToast("暂无权限");
                    } else {
                        // The permission is stored before any branch runs, so it is kept even when
                        // no project is selected and nothing opens.
                        RolePermissionChecker.INSTANCE.setPermission(permissionBean);
                        ProjectManagerBean projectManagerBean = homeFragment.getSelectedProject();
                        if (projectManagerBean != null) {
                            String type = projectManagerBean.getType();
                            // The project type must exactly equal the role's int type written in
                            // decimal: the test is case-sensitive with no trimming. A null type
                            // never matches. Operations manager is checked before boss.
                            if (((type == null || !StringsKt.equals(type, String.valueOf(RoleType.OperationsManager.getType()), false)) ? i : i2) != 0) {
                                FinanceHomeActivity.Companion navigator = FinanceHomeActivity.Companion;
                                Context requireContext = homeFragment.requireContext();
                                KotlinIntrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                // Both finance branches pass CallType.Store and the whole project
                                // bean.
                                navigator.start(requireContext, RoleType.OperationsManager.getType(), CallType.Store.getType(), projectManagerBean);
                            } else {
                                String type1 = projectManagerBean.getType();
                                if (((type1 == null || !StringsKt.equals(type1, String.valueOf(RoleType.BOSS.getType()), false)) ? i : i2) != 0) {
                                    FinanceHomeActivity.Companion navigator2 = FinanceHomeActivity.Companion;
                                    Context requireContext2 = homeFragment.requireContext();
                                    KotlinIntrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                                    navigator2.start(requireContext2, RoleType.BOSS.getType(), CallType.Store.getType(), projectManagerBean);
                                } else {
                                    RolePermissionActivity.Companion companion = RolePermissionActivity.Companion;
                                    Context requireContext3 = homeFragment.requireContext();
                                    KotlinIntrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                                    Number staffId = projectManagerBean.getStaffId();
                                    Intent intent = new Intent(requireContext3, RolePermissionActivity.class);
                                    // staffId goes under key_extra as a long only when it is
                                    // present. The bean itself always goes under key_from.
                                    if (staffId != null) {
                                        intent.putExtra("key_extra", staffId.longValue());
                                    }
                                    intent.putExtra("key_from", permissionBean);
                                    requireContext3.startActivity(intent);
                                }
                            }
                        }
                    }
                }
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                List list = (List) obj;
                KotlinIntrinsics.checkNotNullParameter(homeFragment2, "this$0");
                FragmentHomeBinding binding = (FragmentHomeBinding) homeFragment2.binding;
                View banner = binding == null ? null : binding.banner;
                if (banner != null) {
                    // Visible (0) only for a non-null, non-empty list; otherwise 8, View.GONE. A
                    // null list returns right after, while an empty list still gets an adapter.
                    banner.setVisibility(!(list != null && !list.isEmpty()) ? 8 : i);
                }
                if (list == null) {
                    return;
                }
                // The binding is read again, and any null along the way ends the update quietly.
                FragmentHomeBinding binding2 = (FragmentHomeBinding) homeFragment2.binding;
                if (binding2 == null) {
                    return;
                }
                Banner banner2 = binding2.banner;
                if (banner2 == null) {
                    return;
                }
                // Each emission builds a new adapter from the list and repeats the lifecycle and
                // indicator setup.
                banner2.setAdapter(new BannerAdapter(list));
                banner2.addBannerLifecycleObserver(homeFragment2.getViewLifecycleOwner());
                banner2.setIndicator(new RectangleIndicator(homeFragment2.requireContext()));
                // Indicator sizes are given in dp and converted to pixels: 8 wide normally, 11
                // wide when selected, 3 high, radius 3 and spacing 3. The two colors come from
                // resources.
                banner2.setIndicatorNormalColorRes(2131034172).setIndicatorSelectedColorRes(2131034184).setIndicatorNormalWidth(KotlinIntrinsics.dpToPx(8)).setIndicatorSelectedWidth(KotlinIntrinsics.dpToPx(11)).setIndicatorHeight(KotlinIntrinsics.dpToPx(3)).setIndicatorRadius(KotlinIntrinsics.dpToPx(3)).setIndicatorSpace(KotlinIntrinsics.dpToPx(3));
                return;
        }
    }
}
