/*
 * Routes LiveData changes to one of many screens: each instance pairs a target (an activity,
 * fragment or dialog) with an integer kind, and onChanged switches on kind to cast the target and
 * the emitted value to the types that branch expects. Each branch then updates the target's view
 * binding, shows toasts, finishes the screen, posts an EventBus event or starts an activity. Kinds
 * 0 to 28 each have a fixed target type, and any other kind, negative ones included, falls to the
 * default branch. Most branches read the target's binding, do nothing when it is null, and show
 * empty text or zero for null fields. Kinds 8 and 10 share UserSession: when it has no user, they
 * load the stored user from preferences before using it.
 */
package observer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.lanmetor.appcore.entity.RequestState;
import com.lanmetor.warehouse.apis.BillStorageUser;
import com.lanmetor.warehouse.apis.CostResult;
import com.lanmetor.warehouse.apis.CostSkip;
import com.lanmetor.warehouse.apis.EnterprisePayResult;
import com.lanmetor.warehouse.apis.PreviewResult;
import com.lanmetor.warehouse.base.BaseActivity;
import com.lanmetor.warehouse.base.BaseFragment;
import com.lanmetor.warehouse.dialog.AddSupplierDialog;
import com.lanmetor.warehouse.dialog.CaptchaDialog;
import com.lanmetor.warehouse.entity.AuditStatus;
import com.lanmetor.warehouse.entity.CaptchaData;
import com.lanmetor.warehouse.entity.EmployeeBean;
import com.lanmetor.warehouse.entity.EnterpriseInfo;
import com.lanmetor.warehouse.entity.InStoreDetailBean;
import com.lanmetor.warehouse.entity.ListResultBean;
import com.lanmetor.warehouse.entity.ReportOperatingBean;
import com.lanmetor.warehouse.entity.StaffBean;
import com.lanmetor.warehouse.entity.StoreInfo;
import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.entity.UserCenterStatus;
import com.lanmetor.warehouse.entity.UserData;
import com.lanmetor.warehouse.entity.VipHelper;
import com.lanmetor.warehouse.ui.MainActivity;
import com.lanmetor.warehouse.ui.commodity.CommodityListActivity;
import com.lanmetor.warehouse.ui.home.EditProfileActivity;
import com.lanmetor.warehouse.ui.home.RolePermissionActivity;
import com.lanmetor.warehouse.ui.mine.ChangeActivity;
import com.lanmetor.warehouse.ui.mine.EnterpriseEditActivity;
import com.lanmetor.warehouse.ui.mine.LoginFragment;
import com.lanmetor.warehouse.ui.mine.MineFragment;
import com.lanmetor.warehouse.ui.mine.MineInfoActivity;
import com.lanmetor.warehouse.ui.mine.UserSettingActivity;
import com.lanmetor.warehouse.ui.mine.VipActivity;
import com.lanmetor.warehouse.ui.operation.CostFragment;
import com.lanmetor.warehouse.ui.operation.DataStatisticFragment;
import com.lanmetor.warehouse.ui.operation.SaleFragment;
import com.lanmetor.warehouse.ui.report.cost.BatchCostReportActivity;
import com.lanmetor.warehouse.ui.report.cost.CostReportActivity;
import com.lanmetor.warehouse.ui.report.finance.FinanceHomeActivity;
import com.lanmetor.warehouse.ui.report.income.InComeReportActivity;
import com.lanmetor.warehouse.ui.report.income.InComeTypeFragment;
import com.lanmetor.warehouse.ui.report.instock.InStockDetailActivity;
import com.lanmetor.warehouse.ui.report.instock.InStockReportActivity;
import com.lanmetor.warehouse.ui.report.operating.OperatingStatementActivity;
import com.lanmetor.warehouse.ui.report.operating.OperatingStatementFragment;
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportTypeFragment;
import com.lanmetor.warehouse.ui.warehouse.AddWareActivity;
import com.lanmetor.warehouse.ui.warehouse.CostRegistrationActivity;
import com.lanmetor.warehouse.ui.warehouse.RegisterWareHouseActivity;
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeDetailActivity;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;

import openid.client.ImageLoadUtil;
import openid.client.KotlinIntrinsics;

import app.adapter.BannerAdapter;
import app.adapter.SpinnerItemTextAdapter;

import app.viewmodel.MainViewModel;
import app.viewmodel.PresentedVipContinuationKt;

import app.binding.ActivityCostRegistrationBinding;
import app.binding.BannerTabBinding;
import app.binding.DialogCaptchaBinding;
import app.binding.ActivityCostReportBinding;
import app.binding.FragmentCostBinding;
import app.binding.DataStatisticBinding;
import app.binding.DetailFormBinding;
import app.binding.ActivityNickNameBinding;
import app.binding.EnterpriseEditBinding;
import app.binding.FinanceHomeBinding;
import app.binding.FragmentReportBinding;
import app.binding.InComeReportBinding;
import app.binding.FragmentInComeTypeBinding;
import app.binding.InStockDetailBinding;
import app.binding.InStockReportBinding;
import app.binding.MineBinding;
import app.binding.ActivityOperatingStatementBinding;
import app.binding.RefreshListBinding;
import app.binding.SaleFragmentBinding;

import app.download.WarePrefs;
import app.widget.CommonUtils;
import app.collections.ListUtil;
import app.cost.StoreSelectionListener;
import app.warehouse.model.UserDataChangedEvent;

import org.greenrobot.eventbus.EventBus;
import app.session.UserSession;
import kotlin.text.StringsKt;
import kotlin.Unit;
import resources.ResourceCompat;
import income.ShopSelectListener;
import instock.WarehouseSelectListener;
import report.BillStorageUserSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared LiveData observer; {@code kind} selects which screen handles the change.
 */
public final class ObserverDispatcher implements Observer {
    /**
     * Picks the branch in onChanged. It must match the runtime class of target, because every
     * branch casts target without checking, and a mismatch throws ClassCastException on the first
     * delivered value.
     */
    public final int kind;
    /**
     * The screen or dialog that emitted values are applied to. It is held as Object and cast
     * separately in each branch.
     */
    public final Object target;

    /**
     * Stores both values as given with no checks, so a wrong kind and target pairing only fails
     * once LiveData delivers a value.
     */
    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs for every value the observed LiveData emits. The expected type of value also depends on
     * kind, and a value of another type fails the cast at the top of its branch.
     */
    @Override
    public final void onChanged(Object value) {
        // Each branch ends with return, so exactly one branch runs per emission, and the default
        // branch covers every kind outside 0 to 28.
        switch (kind) {
            case 0: {
                // Kind 0 toggles the loading indicator: true shows it and false dismisses it.
                BaseActivity activity = (BaseActivity) target;
                Boolean show = (Boolean) value;
                int i = BaseActivity.DEFAULT_FLAG;
                KotlinIntrinsics.requireParam(activity, "this$0");
                KotlinIntrinsics.requireValue(show, "it");
                // show is unboxed here, so a null value reaching this test would throw
                // NullPointerException.
                if (show) {
                    activity.showLoading();
                } else {
                    activity.dismissLoading();
                }
                return;
            }
            case 1: {
                // Kind 1 shows a toast for each non-empty message on a BaseFragment.
                BaseFragment fragment = (BaseFragment) target;
                String message = (String) value;
                int i = BaseFragment.DEFAULT_FLAG;
                KotlinIntrinsics.requireParam(fragment, "this$0");
                KotlinIntrinsics.requireValue(message, "it");
                // Empty strings produce no toast. Calling length() means a null message reaching
                // this line would throw.
                if (message.length() > 0) {
                    fragment.showToast(message);
                }
                return;
            }
            case 2: {
                // Kind 2 closes the add-supplier dialog once the operation reports success.
                AddSupplierDialog dialog = (AddSupplierDialog) target;
                Boolean success = (Boolean) value;
                KotlinIntrinsics.requireParam(dialog, "this$0");
                KotlinIntrinsics.requireValue(success, "it");
                // Only true dismisses the dialog. false leaves it open so the user can retry or
                // cancel.
                if (success) {
                    dialog.dismiss();
                }
                return;
            }
            case 3: {
                // Kind 3 delivers captcha data to the captcha dialog.
                CaptchaDialog dialog = (CaptchaDialog) target;
                CaptchaData data = (CaptchaData) value;
                int i = CaptchaDialog.NO_VALUE;
                KotlinIntrinsics.requireParam(dialog, "this$0");
                // A null captcha is ignored. Otherwise the view gets the new data and any running
                // animation on the refresh icon is stopped, in that order.
                if (data != null) {
                    DialogCaptchaBinding binding = (DialogCaptchaBinding) dialog.binding;
                    if (binding != null) {
                        binding.captchaView.setCaptchaData(data);
                        binding.refreshIcon.clearAnimation();
                    }
                }
                return;
            }
            case 4: {
                // Kind 4 closes the commodity list screen once a request reaches the Finished
                // state.
                Activity activity = (CommodityListActivity) target;
                RequestState state = (RequestState) value;
                CommodityListActivity.Companion companion = CommodityListActivity.Companion;
                KotlinIntrinsics.requireParam(activity, "this$0");
                // Compared by identity against the Finished constant, so every other state, and
                // null, leaves the screen open.
                if (state == RequestState.Finished) {
                    activity.finish();
                }
                return;
            }
            case 5: {
                // Kind 5 fills the name and phone fields of the profile screen from an employee
                // record.
                EditProfileActivity activity = (EditProfileActivity) target;
                EmployeeBean bean = (EmployeeBean) value;
                int i = EditProfileActivity.INITIAL_VALUE;
                KotlinIntrinsics.requireParam(activity, "this$0");
                // A null record changes nothing. A null name or phone is shown as empty text. The
                // binding is read again for the phone view, and a missing binding or view skips
                // that field.
                if (bean != null) {
                    ActivityNickNameBinding binding = (ActivityNickNameBinding) activity.binding;
                    if (binding != null) {
                        TextView nameView = binding.nameView;
                        if (nameView != null) {
                            String name = bean.getName();
                            if (name == null) {
                                name = "";
                            }
                            nameView.setText(name);
                        }
                    }
                    ActivityNickNameBinding phoneBinding = (ActivityNickNameBinding) activity.binding;
                    NormalTextView phoneView = phoneBinding != null ? phoneBinding.phoneView : null;
                    if (phoneView != null) {
                        String phone = bean.getPhone();
                        phoneView.setText(phone != null ? phone : "");
                    }
                }
                return;
            }
            case 6: {
                // Kind 6 sets up the role-permission banner from a list of items.
                RolePermissionActivity activity = (RolePermissionActivity) target;
                List list = (List) value;
                KotlinIntrinsics.requireParam(activity, "this$0");
                BannerTabBinding tabBinding = (BannerTabBinding) activity.binding;
                Banner bannerView = tabBinding != null ? tabBinding.banner : null;
                if (bannerView != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE. For example, an empty non-null list
                    // hides the banner but still passes the check below, so an adapter is attached
                    // to the hidden banner.
                    bannerView.setVisibility(list == null || list.isEmpty() ? 8 : 0);
                }
                if (list != null) {
                    BannerTabBinding bannerBinding = (BannerTabBinding) activity.binding;
                    Banner banner = bannerBinding != null ? bannerBinding.banner : null;
                    if (banner != null) {
                        // Every emission builds a new adapter and indicator and adds the activity
                        // as a lifecycle observer again, so the banner is reconfigured from
                        // scratch each time.
                        banner.setAdapter(new BannerAdapter(list));
                        banner.addBannerLifecycleObserver(activity);
                        banner.setIndicator(new RectangleIndicator(activity));
                        banner.setIndicatorNormalColorRes(2131034172);
                        banner.setIndicatorSelectedColorRes(2131034184);
                        // Indicator sizes are given in dp and passed through dpToPx: 8 for normal
                        // width, 11 for selected width, and 3 each for height, corner radius and
                        // spacing.
                        banner.setIndicatorNormalWidth(KotlinIntrinsics.dpToPx(8));
                        banner.setIndicatorSelectedWidth(KotlinIntrinsics.dpToPx(11));
                        banner.setIndicatorHeight(KotlinIntrinsics.dpToPx(3));
                        banner.setIndicatorRadius(KotlinIntrinsics.dpToPx(3));
                        banner.setIndicatorSpace(KotlinIntrinsics.dpToPx(3));
                    }
                }
                return;
            }
            case 7: {
                // Kind 7 reports the result of a switch request on ChangeActivity.
                ChangeActivity activity = (ChangeActivity) target;
                Boolean success = (Boolean) value;
                int i = ChangeActivity.defaultType;
                KotlinIntrinsics.requireParam(activity, "this$0");
                // A null result does nothing. true shows the success toast and closes the screen.
                // false shows the failure toast and keeps the screen open.
                if (success != null) {
                    if (success) {
                        activity.showToast("切换成功");
                        activity.finish();
                    } else {
                        activity.showToast("切换失败");
                    }
                }
                return;
            }
            case 8: {
                // Kind 8 fills the enterprise edit form from EnterpriseInfo. It does nothing when
                // the info or the binding is null.
                EnterpriseEditActivity activity = (EnterpriseEditActivity) target;
                EnterpriseInfo info = (EnterpriseInfo) value;
                int i = EnterpriseEditActivity.DEFAULT_FLAG5;
                KotlinIntrinsics.requireParam(activity, "this$0");
                if (info != null) {
                    EnterpriseEditBinding enterpriseBinding = (EnterpriseEditBinding) activity.binding;
                    if (enterpriseBinding != null) {
                        String name = info.getName();
                        // When the info has no name, the logged-in user's nickname is used
                        // instead. The result is empty text when there is no user or the nickname
                        // is null.
                        if (name == null) {
                            // Restore the cached user from preferences when not loaded yet
                            if (UserSession.INSTANCE.getUserData() == null) {
                                // Reads the JSON stored under USER_DATA and parses it with Gson
                                // into UserData. A missing or empty entry leaves the session user
                                // null.
                                String stored = WarePrefs.INSTANCE.getPrefs().getString("USER_DATA", "");
                                UserSession.INSTANCE.setUserData(stored == null || stored.length() == 0 ? null
                                        : WarePrefs.INSTANCE.getGson().fromJson(stored, UserData.class));
                            }
                            UserData userData = UserSession.INSTANCE.getUserData();
                            if (userData != null) {
                                name = userData.getNickName();
                                if (name == null) {
                                    name = "";
                                }
                            } else {
                                name = "";
                            }
                        }
                        enterpriseBinding.nameView.setText(name);
                        String middle;
                        // Keeps only the text before the first T when the birthday contains one,
                        // so a value like XTY becomes X. A birthday without a T is used whole, and
                        // a null birthday becomes empty.
                        if (info.getBirthday() == null || !StringsKt.contains(info.getBirthday(), "T", false)) {
                            middle = info.getBirthday() != null ? info.getBirthday() : "";
                        } else {
                            middle = (String) ListUtil.first(StringsKt.split(info.getBirthday(), new String[]{"T"}, false, 0));
                        }
                        // selectedTime is updated even when the birthday view is missing, so the
                        // stored choice and the shown text start from the same value.
                        activity.selectedTime = middle;
                        EnterpriseEditBinding birthBinding = (EnterpriseEditBinding) activity.binding;
                        TextView birthdayView = birthBinding == null ? null : birthBinding.birthdayView;
                        if (birthdayView != null) {
                            birthdayView.setText(middle);
                        }
                        // Sex, enterprise name, legal person and identity number are copied
                        // across, with null text fields shown empty.
                        enterpriseBinding.sexView.selectSex(info.getSex());
                        TextView enterpriseView = enterpriseBinding.enterpriseView;
                        String enterpriseName = info.getEnterpriseName();
                        enterpriseView.setText(enterpriseName != null ? enterpriseName : "");
                        TextView legalPersonView = enterpriseBinding.legalPersonView;
                        String legalPerson = info.getLegalPerson();
                        legalPersonView.setText(legalPerson != null ? legalPerson : "");
                        TextView identityView = enterpriseBinding.identityView;
                        String identityNumber = info.getIdentityNumber();
                        identityView.setText(identityNumber != null ? identityNumber : "");
                        List<String> licenseList = null;
                        // The license field is split on commas and each piece goes to the photo
                        // picker without removal enabled. A null license leaves licenseList null,
                        // and noLicenses then stays true, so no photos are shown.
                        if (info.getLicense() != null) {
                            licenseList = ListUtil.asList(StringsKt.split(info.getLicense(), new String[]{","}, false, 0));
                        }
                        boolean noLicenses;
                        if (licenseList != null) {
                            noLicenses = licenseList.isEmpty();
                        } else {
                            noLicenses = true;
                        }
                        if (!noLicenses) {
                            enterpriseBinding.photoPicker.showPhotos(licenseList, false);
                        }
                        // Pending review disables submit and changes its label. A failed review
                        // turns on edit mode, makes every photo removable and sets a resource
                        // label. Any other status, null included, leaves the form as filled.
                        Integer status = info.getAuditStatus();
                        int pendingReview = AuditStatus.PendingReview.getType();
                        if (status != null && status == pendingReview) {
                            enterpriseBinding.submitBtn.disable();
                            enterpriseBinding.submitBtn.setConfirmText("资料审核中");
                            return;
                        }
                        int failed = AuditStatus.TheReviewFailed.getType();
                        if (status != null && status == failed) {
                            activity.setEditMode(true);
                            enterpriseBinding.photoPicker.markAllRemovable();
                            enterpriseBinding.submitBtn.setConfirmText(activity.getString(2131820807));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                // Kind 9 closes the activity that hosts the login fragment once login reaches
                // Finished.
                LoginFragment fragment = (LoginFragment) target;
                RequestState state = (RequestState) value;
                int i = LoginFragment.DEFAULT_FLAG6;
                KotlinIntrinsics.requireParam(fragment, "this$0");
                if (state == RequestState.Finished) {
                    // getActivity returns null while the fragment is detached, so finishing is
                    // skipped in that case instead of throwing.
                    Activity exitActivity = fragment.getActivity();
                    if (exitActivity != null) {
                        exitActivity.finish();
                    }
                }
                return;
            }
            case 10: {
                // Kind 10 builds the member card on the mine screen from EnterpriseInfo, the
                // session user and the audit status.
                MineFragment fragment = (MineFragment) target;
                EnterpriseInfo enterpriseInfo = (EnterpriseInfo) value;
                int i = MineFragment.DEFAULT_FLAG7;
                KotlinIntrinsics.requireParam(fragment, "this$0");
                // The pending count is requested only while its LiveData still holds null, so
                // later emissions do not request it again. The lambda forwards vm and its argument
                // c to presentedVip.
                if (fragment.getViewModel().getPendingCount().getValue() == null) {
                    MainViewModel vm = fragment.getViewModel();
                    vm.request(false, c -> PresentedVipContinuationKt.presentedVip(vm, c));
                }
                // Restore the cached user from preferences when not loaded yet
                if (UserSession.INSTANCE.getUserData() == null) {
                    String stored = WarePrefs.INSTANCE.getPrefs().getString("USER_DATA", "");
                    UserSession.INSTANCE.setUserData(stored == null || stored.length() == 0 ? null
                            : WarePrefs.INSTANCE.getGson().fromJson(stored, UserData.class));
                }
                // With no user even after restoring from preferences, only the open-member prompt
                // is shown and the rest of the card is skipped.
                boolean isLoggedOut = UserSession.INSTANCE.getUserData() == null;
                if (isLoggedOut) {
                    fragment.showOpenMember();
                    return;
                }
                // isBoss chooses the card layout further down: true gives the membership layout,
                // false gives the employee layout.
                boolean isMember = UserSession.INSTANCE.isBoss();
                MineBinding binding = (MineBinding) fragment.binding;
                if (binding != null) {
                    AuditStatus status = fragment.getViewModel().getAuditStatus().getValue();
                    AuditStatus approvedStatus = AuditStatus.Approved;
                    // Any audit status other than Approved, null included, shows a resource
                    // placeholder name and the register-merchant prompt, and fills nothing else.
                    if (status != approvedStatus) {
                        binding.enterpriseNameView.setText(fragment.getString(2131820861));
                        fragment.showRegisterMerchant();
                        return;
                    }
                    // result is set to Unit only after the card has been filled, so it stays null
                    // exactly when enterpriseInfo is null, and that case also leads to the
                    // register-merchant prompt.
                    Object result = null;
                    if (enterpriseInfo != null) {
                        View ivChange = binding.ivChangeView;
                        KotlinIntrinsics.requireValue(ivChange, "ivChange");
                        // Throughout this branch, 0 is View.VISIBLE and 8 is View.GONE.
                        ivChange.setVisibility(0);
                        binding.avatarView.setImageDrawable(ResourceCompat.Drawables.getDrawable(fragment.requireContext(), 2131558409));
                        View memberImageView = binding.memberIconView;
                        KotlinIntrinsics.requireValue(memberImageView, "memberIv");
                        memberImageView.setVisibility(isMember ? 0 : 8);
                        if (isMember) {
                            TextView goText = binding.goTextView;
                            KotlinIntrinsics.requireValue(goText, "goTxt");
                            goText.setVisibility(0);
                            binding.goTextView.setTextColor(ResourceCompat.getColor(fragment.requireContext(), 2131034160));
                            binding.cardView.setBackground(ResourceCompat.Drawables.getDrawable(fragment.requireContext(), 2131165514));
                            binding.enterpriseNameView.setText(enterpriseInfo.getEnterpriseName() != null ? enterpriseInfo.getEnterpriseName() : "");
                            binding.memberIconView.setVisibility(0);
                            // This icon remains only when the type is 1. Every other type replaces
                            // it two lines further down.
                            binding.memberIconView.setImageDrawable(ResourceCompat.Drawables.getDrawable(fragment.requireContext(), 2131558447));
                            Integer type = enterpriseInfo.getType();
                            // Only type 1 takes the else branch and marks the membership expired.
                            // Every other type, null included, counts as an active VIP. For
                            // example, a null type shows the version and vip-type text, the expiry
                            // date (empty if null), and the active-VIP link text.
                            if (type == null || type != 1) {
                                binding.memberIconView.setImageDrawable(ResourceCompat.Drawables.getDrawable(fragment.requireContext(), 2131558444));
                                fragment.setUserStatus(UserCenterStatus.IsVip);
                                binding.vipTextView.setText(CommonUtils.boldString(fragment.getString(2131820829, VipHelper.INSTANCE.versionText(enterpriseInfo.getVersionType()), VipHelper.INSTANCE.vipText(enterpriseInfo.getVipType()))));
                                TextView expireTextView = binding.expireTextView;
                                expireTextView.setText(fragment.getString(2131820828, enterpriseInfo.getExpireDate() != null ? enterpriseInfo.getExpireDate() : ""));
                                binding.goTextView.setText(fragment.getString(2131820851));
                            } else {
                                fragment.setUserStatus(UserCenterStatus.VipExpired);
                                TextView vipTextView = binding.vipTextView;
                                String string = fragment.getString(2131820854);
                                KotlinIntrinsics.requireValue(string, "getString(R.string.str_mine_open_member)");
                                vipTextView.setText(CommonUtils.boldString(string));
                                binding.expireTextView.setText(fragment.getString(2131820853));
                                binding.goTextView.setText(fragment.getString(2131820840));
                            }
                            // Both VIP states use the same colour for the expiry text, and only
                            // the employee branch below uses a different one.
                            binding.expireTextView.setTextColor(ResourceCompat.getColor(fragment.requireContext(), 2131034173));
                        } else {
                            // The employee card shows the enterprise name in bold in the vip line
                            // (empty if null) and the identity in the expiry line.
                            fragment.setUserStatus(UserCenterStatus.IsEmployee);
                            binding.enterpriseNameView.setText(fragment.getString(2131820852));
                            binding.cardView.setBackground(ResourceCompat.Drawables.getDrawable(fragment.requireContext(), 2131165515));
                            TextView vipTextView2 = binding.vipTextView;
                            String enterpriseName = enterpriseInfo.getEnterpriseName();
                            vipTextView2.setText(enterpriseName != null ? CommonUtils.boldString(enterpriseName) : "");
                            TextView expireTextView2 = binding.expireTextView;
                            String identity = enterpriseInfo.getIdentity();
                            boolean noIdentity = false;
                            // A null or empty identity is replaced by the fixed placeholder text
                            // in the formatted string.
                            if (identity == null || identity.length() == 0) {
                                noIdentity = true;
                            }
                            expireTextView2.setText(fragment.getString(2131820824, noIdentity ? "暂无身份" : identity));
                            TextView goTextView = binding.goTextView;
                            KotlinIntrinsics.requireValue(goTextView, "goTxt");
                            // Employees get no go link, because that text view is hidden.
                            goTextView.setVisibility(8);
                            binding.expireTextView.setTextColor(ResourceCompat.getColor(fragment.requireContext(), 2131034180));
                        }
                        result = Unit.INSTANCE;
                    }
                    // Reached with a null result only when enterpriseInfo was null, even though
                    // the user is logged in and approved.
                    if (result == null) {
                        fragment.showRegisterMerchant();
                        return;
                    }
                    return;
                }
                return;
            }
            case 11: {
                MineInfoActivity activity = (MineInfoActivity) target;
                // Kind 11 passes payment results on the profile screen to the shared
                // handlePayResult helper. A null result is ignored.
                EnterprisePayResult payload = (EnterprisePayResult) value;
                int i = MineInfoActivity.DEFAULT_CODE;
                KotlinIntrinsics.requireParam(activity, "this$0");
                if (payload != null) {
                    KotlinIntrinsics.handlePayResult(activity, payload);
                    return;
                }
                return;
            }
            case 12: {
                UserSettingActivity activity = (UserSettingActivity) target;
                // Kind 12 logs out whatever the emitted value is; the value is only cast, never
                // read.
                Boolean ignored = (Boolean) value;
                int i = UserSettingActivity.DEFAULT_CODE;
                KotlinIntrinsics.requireParam(activity, "this$0");
                // Clears the session, resets the token-expired flag, posts UserDataChangedEvent on
                // the default EventBus, then closes the screen. Because the event is posted after
                // exitLogin, any subscriber that reacts to it sees the session already cleared.
                UserSession.INSTANCE.exitLogin();
                WarePrefs.INSTANCE.setTokenExpired(false);
                EventBus.getDefault().post(new UserDataChangedEvent());
                activity.finish();
                return;
            }
            case 13: {
                VipActivity activity = (VipActivity) target;
                // Kind 13 sends VIP purchase results through the same handlePayResult helper as
                // kind 11. A null result is ignored.
                EnterprisePayResult payload = (EnterprisePayResult) value;
                int i = VipActivity.DEFAULT_VALUE;
                KotlinIntrinsics.requireParam(activity, "this$0");
                if (payload != null) {
                    KotlinIntrinsics.handlePayResult(activity, payload);
                    return;
                }
                return;
            }
            case 14: {
                // Kind 14 feeds a page of results into the cost fragment's refresh list. A null
                // page is passed on unchanged.
                CostFragment fragment = (CostFragment) target;
                ListResultBean page = (ListResultBean) value;
                KotlinIntrinsics.requireParam(fragment, "this$0");
                FragmentCostBinding binding = (FragmentCostBinding) fragment.binding;
                if (binding != null) {
                    RefreshRecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        // The second argument is always null here. Paging behaviour belongs to
                        // setPageData.
                        recyclerView.setPageData(page, null);
                        return;
                    }
                    return;
                }
                return;
            }
            case 15: {
                // Kind 15 does the same as kind 14, using the statistics fragment's refreshList.
                DataStatisticFragment fragment = (DataStatisticFragment) target;
                ListResultBean page = (ListResultBean) value;
                KotlinIntrinsics.requireParam(fragment, "this$0");
                DataStatisticBinding binding = (DataStatisticBinding) fragment.binding;
                if (binding != null) {
                    RefreshRecyclerView recyclerView = binding.refreshList;
                    if (recyclerView != null) {
                        recyclerView.setPageData(page, null);
                        return;
                    }
                    return;
                }
                return;
            }
            case 16: {
                // Kind 16 fills the sales summary. A null preview shows 0.0 for every amount and 0
                // for both counts.
                SaleFragment fragment = (SaleFragment) target;
                PreviewResult result = (PreviewResult) value;
                KotlinIntrinsics.requireParam(fragment, "this$0");
                SaleFragmentBinding b = fragment.binding;
                if (b != null) {
                    b.orderMoneyView.setText(result == null ? "0.0" : ImageLoadUtil.formatMoney(result.getOrderMoney()));
                    b.cashMoneyView.setText(result == null ? "0.0" : ImageLoadUtil.formatMoney(result.getCashMoney()));
                    // The count sits inside the fixed label text, so a cash count of 3 produces
                    // 现结(3笔). The credit label below follows the same pattern.
                    b.cashNumView.setText(new StringBuilder().append("现结(").append(result == null ? 0 : result.getCashNum()).append("笔)").toString());
                    TextView debtMoneyView = b.debtMoneyView;
                    debtMoneyView.setText(result == null ? "0.0" : ImageLoadUtil.formatMoney(result.getDebtMoney()));
                    b.debtNumView.setText(new StringBuilder().append("赊账(").append(result == null ? 0 : result.getDebtNum()).append("笔)").toString());
                    // The binding is read again before each list. showItemList receives a null
                    // view or a null list when either is missing, and only the goods list passes
                    // true as the third argument.
                    SaleFragmentBinding b2 = fragment.binding;
                    fragment.showItemList(b2 == null ? null : b2.saleListView, result == null ? null : result.getSaleList(), false);
                    SaleFragmentBinding b3 = fragment.binding;
                    fragment.showItemList(b3 == null ? null : b3.goodsListView, result == null ? null : result.getGoodsList(), true);
                    SaleFragmentBinding b4 = fragment.binding;
                    fragment.showItemList(b4 == null ? null : b4.customerListView, result == null ? null : result.getCustomerList(), false);
                    return;
                }
                return;
            }
            case 17: {
                // Kind 17 feeds a page into the batch cost report's refresh list in the same way
                // as kind 14.
                BatchCostReportActivity activity = (BatchCostReportActivity) target;
                ListResultBean page = (ListResultBean) value;
                KotlinIntrinsics.requireParam(activity, "this$0");
                RefreshListBinding binding = (RefreshListBinding) activity.binding;
                if (binding != null) {
                    RefreshRecyclerView recyclerView = binding.refreshList;
                    if (recyclerView != null) {
                        recyclerView.setPageData(page, null);
                        return;
                    }
                    return;
                }
                return;
            }
            case 18: {
                // Kind 18 fills the cost report's shop spinner from the store list. A null list is
                // ignored.
                CostReportActivity activity = (CostReportActivity) target;
                List<StoreItemBean> storeBeans = (List<StoreItemBean>) value;
                CostReportActivity.Companion companion = CostReportActivity.Companion;
                KotlinIntrinsics.requireParam(activity, "this$0");
                if (storeBeans != null) {
                    // Index 0 is a fixed all-shops label. Null entries are skipped and null shop
                    // names become empty labels, so shops A and B give [全部店铺, A, B].
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("全部店铺");
                    for (StoreItemBean it : storeBeans) {
                        if (it != null) {
                            arrayList.add(it.getShopName() != null ? it.getShopName() : "");
                        }
                    }
                    ActivityCostReportBinding c = (ActivityCostReportBinding) activity.binding;
                    if (c != null) {
                        SpinnerView spinnerView = c.spinnerView;
                        if (spinnerView != null) {
                            // Every emission binds a new item list and a new
                            // StoreSelectionListener tied to this activity.
                            spinnerView.bindItems(arrayList, new StoreSelectionListener(activity));
                        }
                    }
                    return;
                }
                return;
            }
            case 19: {
                // Kind 19 fills the finance home totals. When the report is null, every amount
                // passes null into formatTwoDecimals.
                FinanceHomeActivity activity = (FinanceHomeActivity) target;
                ReportOperatingBean report = (ReportOperatingBean) value;
                KotlinIntrinsics.requireParam(activity, "this$0");
                FinanceHomeBinding binding = (FinanceHomeBinding) activity.binding;
                if (binding != null) {
                    binding.incomeView.setText(CommonUtils.formatTwoDecimals(report == null ? null : report.getIncome()));
                    binding.refundView.setText(CommonUtils.formatTwoDecimals(report == null ? null : report.getRefundMoney()));
                    binding.debtView.setText(CommonUtils.formatTwoDecimals(report == null ? null : report.getDebtMoney()));
                    // isFinanceCall decides what fills the last two views: true gives cost and
                    // gross margin, false gives cash and on-credit amounts in the same views.
                    if (activity.isFinanceCall()) {
                        binding.costView.setText(CommonUtils.formatTwoDecimals(report == null ? null : report.getCost()));
                        TextView marginView = binding.marginView;
                        marginView.setText(CommonUtils.formatTwoDecimals(report == null ? null : report.getGrossMargin()));
                    } else {
                        binding.costView.setText(CommonUtils.formatTwoDecimals(report == null ? null : report.getCash()));
                        TextView oncreditView = binding.marginView;
                        oncreditView.setText(CommonUtils.formatTwoDecimals(report == null ? null : report.getOncredit()));
                    }
                    return;
                }
                return;
            }
            case 20: {
                // Kind 20 builds the income report's shop spinner the same way as kind 18, binding
                // it to a ShopSelectListener.
                InComeReportActivity activity = (InComeReportActivity) target;
                List<StoreItemBean> storeBeans = (List<StoreItemBean>) value;
                KotlinIntrinsics.requireParam(activity, "this$0");
                if (storeBeans != null) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("全部店铺");
                    for (StoreItemBean it : storeBeans) {
                        if (it != null) {
                            arrayList.add(it.getShopName() != null ? it.getShopName() : "");
                        }
                    }
                    InComeReportBinding income = (InComeReportBinding) activity.binding;
                    if (income != null) {
                        SpinnerView shopSpinner = income.shopSpinner;
                        if (shopSpinner != null) {
                            shopSpinner.bindItems(arrayList, new ShopSelectListener(activity));
                        }
                    }
                    return;
                }
                return;
            }
            case 21: {
                // Kind 21 shows a single income number, formatted without a currency symbol. The
                // number is passed on even when it is null.
                InComeTypeFragment fragment = (InComeTypeFragment) target;
                Number income = (Number) value;
                KotlinIntrinsics.requireParam(fragment, "this$0");
                FragmentInComeTypeBinding incomeBinding = (FragmentInComeTypeBinding) fragment.binding;
                NormalTextView incomeView = incomeBinding != null ? incomeBinding.incomeView : null;
                if (incomeView != null) {
                    incomeView.setText(CommonUtils.formatPriceSpanNoSymbol(income));
                    return;
                }
                return;
            }
            case 22: {
                // Kind 22 fills the stock detail screen. It does nothing when the detail or the
                // binding is null, and null text fields become empty.
                InStockDetailActivity activity = (InStockDetailActivity) target;
                InStoreDetailBean detail = (InStoreDetailBean) value;
                InStockDetailActivity.Companion companion = InStockDetailActivity.Companion;
                KotlinIntrinsics.requireParam(activity, "this$0");
                if (detail != null) {
                    InStockDetailBinding binding = (InStockDetailBinding) activity.binding;
                    if (binding != null) {
                        TextView goodsNameView = binding.goodsNameView;
                        goodsNameView.setText(detail.getGoodsName() == null ? "" : detail.getGoodsName());
                        TextView specView = binding.specView;
                        specView.setText(detail.getGoodsSpecification() == null ? "" : detail.getGoodsSpecification());
                        TextView unitView = binding.unitView;
                        unitView.setText(detail.getUnit() == null ? "" : detail.getUnit());
                        TextView initStockView = binding.initStockView;
                        // Each stock figure goes through formatNumber and is then joined with the
                        // unit by appendUnit. A null unit counts as empty text, and the same rule
                        // holds for the inbound, outbound, gain/loss and today figures.
                        initStockView.setText(KotlinIntrinsics.appendUnit(CommonUtils.formatNumber(detail.getInitStock()), detail.getUnit() == null ? "" : detail.getUnit()));
                        TextView inStockView = binding.inStockView;
                        inStockView.setText(KotlinIntrinsics.appendUnit(CommonUtils.formatNumber(detail.getWarehousingStock()), detail.getUnit() == null ? "" : detail.getUnit()));
                        TextView outStockView = binding.outStockView;
                        outStockView.setText(KotlinIntrinsics.appendUnit(CommonUtils.formatNumber(detail.getOutStock()), detail.getUnit() == null ? "" : detail.getUnit()));
                        TextView gainLossView = binding.gainLossView;
                        gainLossView.setText(KotlinIntrinsics.appendUnit(CommonUtils.formatNumber(detail.getGainOrLoss()), detail.getUnit() == null ? "" : detail.getUnit()));
                        Number gainOrLoss = detail.getGainOrLoss();
                        // Gain or loss picks one of three colours, and null counts as 0. For
                        // example, 5 takes the first colour, -2 the second, and 0 or null the
                        // third. The inner test only ever sees nonzero values, so it is
                        // effectively a positive check.
                        if ((gainOrLoss == null ? 0.0 : gainOrLoss.doubleValue()) != 0.0) {
                            Number number = detail.getGainOrLoss();
                            if ((number == null ? 0.0 : number.doubleValue()) >= 0.0) {
                                binding.gainLossView.setTextColor(ResourceCompat.getColor(activity, 2131034161));
                            } else {
                                binding.gainLossView.setTextColor(ResourceCompat.getColor(activity, 2131034183));
                            }
                        } else {
                            binding.gainLossView.setTextColor(ResourceCompat.getColor(activity, 2131034163));
                        }
                        TextView todayStockView = binding.todayStockView;
                        todayStockView.setText(KotlinIntrinsics.appendUnit(CommonUtils.formatNumber(detail.getToDayStock()), detail.getUnit() == null ? "" : detail.getUnit()));
                        TextView dateView = binding.dateView;
                        dateView.setText(detail.getDate() != null ? detail.getDate() : "");
                        TextView remarkView = binding.remarkView;
                        // A null remark goes through nullToUnknown instead of showing as empty
                        // text.
                        remarkView.setText(CommonUtils.nullToUnknown(detail.getRemark()));
                        return;
                    }
                    return;
                }
                return;
            }
            case 23: {
                // Kind 23 builds the warehouse spinner like kind 18. It uses warehouse names, an
                // all-warehouses label at index 0 and a WarehouseSelectListener.
                InStockReportActivity activity = (InStockReportActivity) target;
                List<StoreItemBean> storeBeans = (List<StoreItemBean>) value;
                InStockReportActivity.Companion companion = InStockReportActivity.Companion;
                KotlinIntrinsics.requireParam(activity, "this$0");
                if (storeBeans != null) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("全部仓库");
                    for (StoreItemBean it : storeBeans) {
                        if (it != null) {
                            arrayList.add(it.getWarehouseName() != null ? it.getWarehouseName() : "");
                        }
                    }
                    InStockReportBinding inStock = (InStockReportBinding) activity.binding;
                    if (inStock != null) {
                        SpinnerView warehouseSpinner = inStock.warehouseSpinner;
                        if (warehouseSpinner != null) {
                            warehouseSpinner.bindItems(arrayList, new WarehouseSelectListener(activity));
                        }
                    }
                    return;
                }
                return;
            }
            case 24: {
                // Kind 24 writes operating totals into the host activity's views, not the
                // fragment's.
                OperatingStatementFragment fragment = (OperatingStatementFragment) target;
                ReportOperatingBean report = (ReportOperatingBean) value;
                OperatingStatementFragment.Companion companion = OperatingStatementFragment.Companion;
                KotlinIntrinsics.requireParam(fragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // The cast also requires the host to be an OperatingStatementActivity.
                ActivityOperatingStatementBinding binding = ((OperatingStatementActivity) fragment.requireActivity()).binding;
                if (binding != null) {
                    // A null report or a null field shows 0.0. Each double goes to formatPriceSpan
                    // with false as the second argument.
                    binding.incomeView.setText(CommonUtils.formatPriceSpan(report != null && report.getIncome() != null ? report.getIncome().doubleValue() : 0.0, false));
                    binding.costView.setText(CommonUtils.formatPriceSpan(report != null && report.getCost() != null ? report.getCost().doubleValue() : 0.0, false));
                    TextView marginView = binding.grossMarginView;
                    marginView.setText(CommonUtils.formatPriceSpan(report != null && report.getGrossMargin() != null ? report.getGrossMargin().doubleValue() : 0.0, false));
                    return;
                }
                return;
            }
            case 25: {
                // Kind 25 fills the type spinner with bill storage users, led by an all entry.
                PurchaseReportTypeFragment fragment = (PurchaseReportTypeFragment) target;
                List<BillStorageUser> users = (List<BillStorageUser>) value;
                KotlinIntrinsics.requireParam(fragment, "this$0");
                FragmentReportBinding f = (FragmentReportBinding) fragment.binding;
                if (f != null) {
                    SpinnerView sp = f.typeSpinner;
                    if (sp != null) {
                        // Copies the list so the LiveData's own list is not changed, then inserts
                        // a BillStorageUser with a null first argument and the all label at index
                        // 0. A null list would throw NullPointerException in the ArrayList
                        // constructor.
                        List<BillStorageUser> items = new ArrayList<>(users);
                        items.add(0, new BillStorageUser(null, "全部"));
                        SpinnerItemTextAdapter list = new SpinnerItemTextAdapter(sp, 1);
                        list.setItems(items);
                        // A new SpinnerItemTextAdapter and listener are bound on every emission,
                        // replacing any previous binding.
                        sp.bindAdapter(list, new BillStorageUserSelectListener(fragment));
                    }
                    return;
                }
                return;
            }
            case 26: {
                // Kind 26 fills the warehouse form with the shop name and three staff lists.
                AddWareActivity activity = (AddWareActivity) target;
                StoreInfo info = (StoreInfo) value;
                int i = AddWareActivity.DEFAULT_ID;
                KotlinIntrinsics.requireParam(activity, "this$0");
                if (info != null) {
                    DetailFormBinding formBinding = (DetailFormBinding) activity.binding;
                    if (formBinding != null) {
                        TextView inputText = formBinding.inputText;
                        inputText.setText(info.getShopName() != null ? info.getShopName() : "");
                        // Managers, supervisors and sales staff each become EmployeeBean items
                        // that carry only name, avatar and staff id, and each list goes to its own
                        // adapter. A null group gives an empty list and null entries are skipped.
                        ArrayList librarianList = new ArrayList();
                        if (info.getManager() != null) {
                            for (StaffBean bean : info.getManager()) {
                                if (bean != null) {
                                    librarianList.add(new EmployeeBean(null, bean.getName(), null, bean.getAvatar(), bean.getStaffId(), null, null, null, null, null, null, null, false));
                                }
                            }
                        }
                        activity.getLibrarianAdapter().setItems(librarianList);
                        ArrayList accountingList = new ArrayList();
                        if (info.getSupervisor() != null) {
                            for (StaffBean bean : info.getSupervisor()) {
                                if (bean != null) {
                                    accountingList.add(new EmployeeBean(null, bean.getName(), null, bean.getAvatar(), bean.getStaffId(), null, null, null, null, null, null, null, false));
                                }
                            }
                        }
                        activity.getAccountingAdapter().setItems(accountingList);
                        ArrayList buyerList = new ArrayList();
                        if (info.getSales() != null) {
                            for (StaffBean bean : info.getSales()) {
                                if (bean != null) {
                                    buyerList.add(new EmployeeBean(null, bean.getName(), null, bean.getAvatar(), bean.getStaffId(), null, null, null, null, null, null, null, false));
                                }
                            }
                        }
                        activity.getBuyerAdapter().setItems(buyerList);
                        return;
                    }
                    return;
                }
                return;
            }
            case 27: {
                // Kind 27 shows one cost registration record and updates the skip cursor.
                CostRegistrationActivity activity = (CostRegistrationActivity) target;
                CostResult result = (CostResult) value;
                CostRegistrationActivity.Companion companion = CostRegistrationActivity.Companion;
                KotlinIntrinsics.requireParam(activity, "this$0");
                // An id of 0 is treated as the end of the data. The skip id is set to -1 and a
                // toast is shown, while the form keeps the previous record. A null result throws
                // NullPointerException at this call.
                if (result.getId() == 0) {
                    CostSkip h = activity.getSkip();
                    if (h != null) {
                        h.setId(-1);
                    }
                    activity.showToast("没有更多数据了");
                    return;
                }
                ActivityCostRegistrationBinding bg = (ActivityCostRegistrationBinding) activity.binding;
                if (bg != null) {
                    CostSkip h2 = activity.getSkip();
                    if (h2 != null) {
                        // The skip object takes the id of the record now on screen, and the next
                        // request depends on it.
                        h2.setId(result.getId());
                    }
                    bg.goodsNameView.setText(result.getGoodsName());
                    TextView timeAndPhoneView = bg.timeAndPhoneView;
                    // Creation time and phone are joined by one space. StringBuilder writes a null
                    // part as the text null.
                    timeAndPhoneView.setText(new StringBuilder().append(result.getCreateTime()).append(" ").append(result.getPhone()).toString());
                    TextView specView = bg.specView;
                    specView.setText(String.valueOf(result.getGoodsSpecification()));
                    bg.quantityGroup.setRightHint(result.getFirstUnit());
                    bg.quantityGroup.setInputValue(String.valueOf(result.getFirstNumber()));
                    Double cost = result.getCost();
                    // A zero cost leaves the cost input unchanged. Any other value is written into
                    // the input as text.
                    if (cost == null || cost != 0.0) {
                        bg.costInput.setInputValue(String.valueOf(Double.valueOf(result.getCost())));
                    }
                    bg.totalView.setText(String.valueOf(result.getCostTotal()));
                    return;
                }
                return;
            }
            case 28: {
                // Kind 28 closes the warehouse registration screen once the request reaches
                // Finished, like kind 4.
                Activity activity = (RegisterWareHouseActivity) target;
                RequestState state = (RequestState) value;
                int i = RegisterWareHouseActivity.DEFAULT_VALUE;
                KotlinIntrinsics.requireParam(activity, "this$0");
                if (state == RequestState.Finished) {
                    activity.finish();
                }
                return;
            }
            default: {
                // Every kind outside 0 to 28 ends up here. The target must be an
                // EmployeeDetailActivity. The value is cast to Boolean but never read: the branch
                // always posts UserDataChangedEvent and then starts MainActivity.
                Context context = (EmployeeDetailActivity) target;
                Boolean success = (Boolean) value;
                int i = EmployeeDetailActivity.defaultId;
                KotlinIntrinsics.requireParam(context, "this$0");
                EventBus.getDefault().post(new UserDataChangedEvent());
                context.startActivity(new Intent(context, MainActivity.class));
                return;
            }
        }
    }
}
