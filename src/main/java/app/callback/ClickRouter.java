/*
 * Routes one View click to one of thirty handlers, chosen by the integer action fixed at
 * construction, and casts target to the dialog, activity or fragment that owns that handler. Each
 * handler reads its owner's binding, view model or fields. It then validates form input and shows
 * a toast on the first blank field, starts another screen with extras, posts an event on the
 * default EventBus, or queues work through a view model's request call. That call takes a lambda
 * that forwards the continuation c. Actions 0 to 28 have their own cases and every other value
 * reaches the default branch, so target and action must agree or the cast throws
 * ClassCastException.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;

import com.lanmetor.warehouse.apis.PurchaseGoodsItem;
import com.lanmetor.warehouse.apis.SupplierDetail;
import com.lanmetor.warehouse.dialog.AddCommodityDialog;
import com.lanmetor.warehouse.dialog.AddEmployeeDialog;
import com.lanmetor.warehouse.dialog.AddManagerDialog;
import com.lanmetor.warehouse.dialog.BaseSpinnerDialog;
import com.lanmetor.warehouse.dialog.CaptchaDialog;
import com.lanmetor.warehouse.dialog.CityPickerDialog;
import com.lanmetor.warehouse.dialog.CommodityUnitDialog;
import com.lanmetor.warehouse.dialog.DialogAppUpdate;
import com.lanmetor.warehouse.dialog.DialogTokenExpired;
import com.lanmetor.warehouse.dialog.EditSupplierDialog;
import com.lanmetor.warehouse.dialog.InvalidDialog;
import com.lanmetor.warehouse.dialog.InventoryCheckDialog;
import com.lanmetor.warehouse.dialog.OrderPayWayDialog;
import com.lanmetor.warehouse.dialog.PrivacyAgreementDialog;
import com.lanmetor.warehouse.dialog.StoreEditDialog;
import com.lanmetor.warehouse.dialog.WarnDialog;
import com.lanmetor.warehouse.entity.AppVersionInfo;
import com.lanmetor.warehouse.entity.BannerBean;
import com.lanmetor.warehouse.entity.CommodityUnit;
import com.lanmetor.warehouse.entity.EmployeeBean;
import com.lanmetor.warehouse.entity.EmployeeRequestBean;
import com.lanmetor.warehouse.entity.EmployeeShowType;
import com.lanmetor.warehouse.entity.OrderDetailBean;
import com.lanmetor.warehouse.entity.RefreshBean;
import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.entity.TimeDataType;
import com.lanmetor.warehouse.entity.UserData;
import com.lanmetor.warehouse.ui.SplashActivity;
import com.lanmetor.warehouse.ui.commodity.CommodityListActivity;
import com.lanmetor.warehouse.ui.company.ChooseBankActivity;
import com.lanmetor.warehouse.ui.company.CompanyInformationActivity;
import com.lanmetor.warehouse.ui.mine.HtmlActivity;
import com.lanmetor.warehouse.ui.mine.InviteActivity;
import com.lanmetor.warehouse.ui.mine.LoginFragment;
import com.lanmetor.warehouse.ui.mine.UserSettingActivity;
import com.lanmetor.warehouse.ui.operation.DataStatisticFragment;
import com.lanmetor.warehouse.ui.report.finance.FinanceHomeActivity;
import com.lanmetor.warehouse.ui.warehouse.AddWareActivity;
import com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity;
import com.lanmetor.warehouse.ui.warehouse.RegisterWareHouseActivity;
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeListActivity;
import com.lanmetor.warehouse.ui.warehouse.order.InventoryCheckActivity;
import com.lanmetor.warehouse.ui.warehouse.order.InventoryCheckDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseCheckRecordActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditInfoActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseHomeActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRecordActivity;
import com.lanmetor.warehouse.ui.warehouse.sidebar.SideBarActivity;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

import app.viewmodel.AddEmployeeContinuationKt;
import app.viewmodel.LoginContinuationKt;
import app.viewmodel.LoginPictureCodeContinuationKt;
import app.viewmodel.EmployeeViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.DownloadTask;
import app.viewmodel.UpdateSupplierContinuation;
import app.viewmodel.PurchaseCreditViewModel;
import app.viewmodel.WxAppShare;
import app.viewmodel.ShareViewModel;

import app.binding.DetailPanelBinding;
import app.binding.EditFormBinding;
import app.binding.DialogAppUpdateBinding;
import app.binding.LoginBinding;
import app.binding.EmployeeListBinding;

import app.session.UserSession;
import app.download.WarePrefs;
import org.greenrobot.eventbus.EventBus;
import app.warehouse.model.EmployeeList;
import app.warehouse.model.InvalidPayRecordEvent;
import app.warehouse.model.UserDataChangedEvent;
import app.employee.EmployeeConfirmClickListener;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/*
 * Click listener shared by many screens; action selects which handler runs on target.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 28 each pick a case, and any other value, including
     * negative ones and 29, runs the default branch.
     */
    public final int action;
    /**
     * Owner of the clicked view. Its runtime type must be the class the chosen case casts to,
     * otherwise onClick throws ClassCastException on that case's first line before any work is
     * done.
     */
    public final Object target;

    /**
     * Every branch ends with return, so no case falls through into the next. The view argument is
     * used only by case 4, which animates it. All other cases work purely on target.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AddCommodityDialog dialog = (AddCommodityDialog) target;
                // The list screen is started from the dialog's host activity and the dialog then
                // dismisses itself, in that order.
                dialog.startActivity(new Intent(dialog.requireActivity(), CommodityListActivity.class));
                dialog.dismiss();
                return;
            }
            case 1: {
                AddEmployeeDialog dialog = (AddEmployeeDialog) target;
                // The dialog's generic binding field is cast to DetailPanelBinding. A null binding
                // or a null field anywhere in the chain leaves name null.
                DetailPanelBinding binding = (DetailPanelBinding) dialog.binding;
                String name;
                AppCompatEditText nameEdit;
                Editable nameText;
                CharSequence trimmedName;
                // Each link of the chain may be null, and any null yields a null name, which the
                // check below treats like an empty one. Trimming first means a name of only
                // spaces, such as "   ", becomes "" and is rejected.
                if (binding != null && (nameEdit = binding.inputFirst) != null && (nameText = nameEdit.getText()) != null
                        && (trimmedName = StringsKt.trim((CharSequence) nameText)) != null) {
                    name = trimmedName.toString();
                } else {
                    name = null;
                }
                // The name is checked before the phone, so with both blank only the name toast
                // appears and no request is made.
                if (name == null || name.length() == 0) {
                    Context context = dialog.requireContext();
                    // The message comes from a string resource by id, and the toast is skipped if
                    // the lookup gives null.
                    String message = dialog.getString(2131820885);
                    if (message != null) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    DetailPanelBinding phoneBinding = (DetailPanelBinding) dialog.binding;
                    String phone;
                    AppCompatEditText phoneEdit;
                    Editable phoneText;
                    // Unlike the name, the phone text is not trimmed, so a value made only of
                    // spaces passes the emptiness check and is sent as is.
                    if (phoneBinding != null && (phoneEdit = phoneBinding.inputSecond) != null
                            && (phoneText = phoneEdit.getText()) != null) {
                        phone = phoneText.toString();
                    } else {
                        phone = null;
                    }
                    if (phone == null || phone.length() == 0) {
                        Context context = dialog.requireContext();
                        String message = dialog.getString(2131820947);
                        if (message != null) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        EmployeeViewModel viewModel = dialog.getEmployeeViewModel();
                        // The lambda defers the add call until the view model runs it with its
                        // continuation c, passing the collected name and phone. The first argument
                        // is true here, as in cases 17 and 18, and false in cases 4, 7 and 9.
                        viewModel.request(true, c -> AddEmployeeContinuationKt.addEmployeeContinuation(viewModel, name, phone, c));
                    }
                }
                return;
            }
            case 2: {
                AddManagerDialog dialog = (AddManagerDialog) target;
                Context context = dialog.requireContext();
                // Opens the warehouse chooser with mode 4 through the activity's Launcher helper.
                // This handler does not dismiss the dialog.
                ChooseWareActivity.Launcher.start(context, 4);
                return;
            }
            // Cases 3, 6, 8 and 13 only dismiss their dialog and do nothing else.
            case 3: {
                ((BaseSpinnerDialog) target).dismiss();
                return;
            }
            case 4: {
                CaptchaDialog dialog = (CaptchaDialog) target;
                // spin the refresh icon while a new captcha image loads
                Animation animation = new RotateAnimation(0.0F, 360.0F,
                        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                // Linear interpolation with INFINITE repeats gives a steady 800 ms per full turn
                // around the view's centre (0.5 of its own width and height). Nothing in this
                // handler stops the animation.
                animation.setInterpolator(new LinearInterpolator());
                animation.setDuration(800L);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setFillAfter(false);
                // fillAfter false means the view returns to its unrotated state when the animation
                // ends. The spin starts before the request is queued, so the icon turns as soon as
                // the click lands.
                view.startAnimation(animation);
                LoginViewModel viewModel = dialog.getViewModel();
                // Passes false as the first argument and a lambda that runs the picture-code call
                // with the view model and continuation c.
                viewModel.request(false, c -> LoginPictureCodeContinuationKt.loginPictureCodeContinuation(viewModel, c));
                return;
            }
            case 5: {
                CityPickerDialog dialog = (CityPickerDialog) target;
                // Clears the chosen province and city and sets the level back to 1 before
                // updateView redraws, so the picker shows level 1 with nothing selected.
                dialog.setProvince(null);
                dialog.setCity(null);
                dialog.setLevel(1);
                dialog.updateView();
                return;
            }
            case 6: {
                ((CommodityUnitDialog) target).dismiss();
                return;
            }
            case 7: {
                DialogAppUpdate dialog = (DialogAppUpdate) target;
                // Only update type 1 reacts, and it is switched to 2 before anything else. A
                // second click during the download sees type 2 and does nothing, so only one
                // download is queued.
                if (dialog.getUpdateType() == 1) {
                    dialog.setUpdateType(2);
                    DialogAppUpdateBinding binding = (DialogAppUpdateBinding) dialog.binding;
                    // With a null binding the type still becomes 2 but no view changes and no
                    // download starts, so later clicks stay ignored.
                    if (binding != null) {
                        binding.titleText.setText(dialog.getString(2131820926));
                        // INVISIBLE rather than GONE keeps the buttons' layout space while the
                        // progress indicator is shown in their place.
                        binding.updateButton.setVisibility(View.INVISIBLE);
                        binding.cancelButton.setVisibility(View.INVISIBLE);
                        View progressGroup = binding.progressIndicator;
                        progressGroup.setVisibility(View.VISIBLE);
                        AppVersionInfo versionInfo = dialog.getAppVersionInfo();
                        if (versionInfo != null) {
                            String fileUrl = versionInfo.getFileUrl();
                            if (fileUrl != null) {
                                MainViewModel viewModel = dialog.getViewModel();
                                // The app's cache directory is given to DownloadTask as the target
                                // folder, together with the file URL. With no version info or no
                                // URL, the dialog still shows the progress state but nothing is
                                // downloaded.
                                String cacheDir = dialog.requireContext().getCacheDir().getAbsolutePath();
                                viewModel.request(false, c -> new DownloadTask(fileUrl, cacheDir, viewModel).invoke(c));
                            }
                        }
                    }
                }
                return;
            }
            case 8: {
                ((DialogTokenExpired) target).dismiss();
                return;
            }
            case 9: {
                EditSupplierDialog dialog = (EditSupplierDialog) target;
                // Name, phone, mobile, address and remark come from inputA to inputE of the same
                // binding. Each is read with the same null-tolerant chain, and a missing link
                // gives null.
                EditFormBinding nameBinding = (EditFormBinding) dialog.binding;
                String supplierName;
                AppCompatEditText nameEdit;
                Editable nameText;
                if (nameBinding != null && (nameEdit = nameBinding.inputA) != null
                        && (nameText = nameEdit.getText()) != null) {
                    supplierName = nameText.toString();
                } else {
                    supplierName = null;
                }
                // Only the first two fields are required, and each failing check shows its own
                // fixed message. Mobile, address and remark may be empty or null and are stored as
                // read.
                if (supplierName == null || supplierName.length() == 0) {
                    Context context = dialog.requireContext();
                    Toast.makeText(context, "\u8bf7\u8f93\u5165\u59d3\u540d", Toast.LENGTH_SHORT).show();
                } else {
                    EditFormBinding phoneBinding = (EditFormBinding) dialog.binding;
                    String phone;
                    AppCompatEditText phoneEdit;
                    Editable phoneText;
                    if (phoneBinding != null && (phoneEdit = phoneBinding.inputB) != null
                            && (phoneText = phoneEdit.getText()) != null) {
                        phone = phoneText.toString();
                    } else {
                        phone = null;
                    }
                    if (phone == null || phone.length() == 0) {
                        Context context = dialog.requireContext();
                        Toast.makeText(context, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801", Toast.LENGTH_SHORT).show();
                    } else {
                        EditFormBinding mobileBinding = (EditFormBinding) dialog.binding;
                        String mobile;
                        AppCompatEditText mobileEdit;
                        Editable mobileText;
                        if (mobileBinding != null && (mobileEdit = mobileBinding.inputC) != null
                                && (mobileText = mobileEdit.getText()) != null) {
                            mobile = mobileText.toString();
                        } else {
                            mobile = null;
                        }
                        EditFormBinding addressBinding = (EditFormBinding) dialog.binding;
                        String address;
                        AppCompatEditText addressEdit;
                        Editable addressText;
                        if (addressBinding != null && (addressEdit = addressBinding.inputD) != null
                                && (addressText = addressEdit.getText()) != null) {
                            address = addressText.toString();
                        } else {
                            address = null;
                        }
                        EditFormBinding remarkBinding = (EditFormBinding) dialog.binding;
                        String remark;
                        AppCompatEditText remarkEdit;
                        Editable remarkText;
                        if (remarkBinding != null && (remarkEdit = remarkBinding.inputE) != null
                                && (remarkText = remarkEdit.getText()) != null) {
                            remark = remarkText.toString();
                        } else {
                            remark = null;
                        }
                        // The edited values are written straight into the dialog's SupplierDetail
                        // object, so that object changes as soon as the request is queued. With no
                        // supplier, nothing is written or sent.
                        SupplierDetail supplier = dialog.getSupplier();
                        if (supplier != null) {
                            supplier.setSupplierName(supplierName);
                            supplier.setPhone(phone);
                            supplier.setMobile(mobile);
                            supplier.setAddress(address);
                            supplier.setRemark(remark);
                            PurchaseCreditViewModel viewModel = dialog.getViewModel();
                            // reset runs on the view model before the update request is queued.
                            // The request receives an UpdateSupplierContinuation holding the view
                            // model and the edited supplier.
                            viewModel.reset();
                            viewModel.request(false, new UpdateSupplierContinuation(viewModel, supplier));
                        }
                    }
                }
                return;
            }
            case 10: {
                InvalidDialog dialog = (InvalidDialog) target;
                // The event carries no data and is posted on the default EventBus before the
                // dialog closes.
                EventBus.getDefault().post(new InvalidPayRecordEvent());
                dialog.dismiss();
                return;
            }
            case 11: {
                OrderPayWayDialog dialog = (OrderPayWayDialog) target;
                // With a null binding the click is ignored entirely.
                if (dialog.binding != null) {
                    Integer chosenId = null;
                    // The adapter items are CommodityUnit rows. For example, with rows of id 3 and
                    // 5 both marked chosen, chosenId ends as 5, and with none marked it stays null
                    // and the toast is shown.
                    Iterable payWays = dialog.getAdapter().getItems();
                    if (payWays != null) {
                        // the last chosen entry wins
                        for (CommodityUnit unit : (Iterable<CommodityUnit>) payWays) {
                            if (unit.getUserChoose()) {
                                chosenId = unit.getId();
                            }
                        }
                    }
                    if (chosenId == null) {
                        Context context = dialog.requireContext();
                        Toast.makeText(context, "\u8bf7\u9009\u62e9\u8fd8\u6b3e\u65b9\u5f0f", Toast.LENGTH_SHORT).show();
                    } else {
                        // The listener is optional. When it is absent, the chosen id is computed
                        // and dropped, and this handler never dismisses the dialog either way.
                        int payWayId = chosenId.intValue();
                        Function1<Integer, Unit> listener = dialog.getPayWayListener();
                        if (listener != null) {
                            listener.invoke(payWayId);
                        }
                    }
                }
                return;
            }
            case 12: {
                PrivacyAgreementDialog dialog = (PrivacyAgreementDialog) target;
                // Writes false under the PRIVACY_FIRST_SHOW key in the shared preferences before
                // dismissing.
                WarePrefs.INSTANCE.getPrefs().putBoolean("PRIVACY_FIRST_SHOW", false);
                dialog.dismiss();
                return;
            }
            case 13: {
                ((StoreEditDialog) target).dismiss();
                return;
            }
            case 14: {
                SplashActivity activity = (SplashActivity) target;
                // Only the first banner of the view model's live data is used. A null or empty
                // list, a null first banner, or a null or empty Android URL leaves the splash
                // screen untouched.
                List<BannerBean> banners = activity.getViewModel().getLiveData().getValue();
                if (banners != null && !banners.isEmpty()) {
                    BannerBean banner = banners.get(0);
                    String url = null;
                    if (banner != null) {
                        url = banner.getAndroidUrl();
                    }
                    if (url != null && url.length() != 0) {
                        // The URL goes into a Bundle under URL with key_extra set to false. The
                        // splash activity then finishes, so it is removed from the back stack once
                        // the page opens.
                        Intent intent = new Intent(activity, HtmlActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("URL", url);
                        bundle.putBoolean("key_extra", false);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
                return;
            }
            case 15: {
                CommodityListActivity activity = (CommodityListActivity) target;
                // Self-sourced lists ignore the click. Otherwise the warehouse chooser opens with
                // key_extra 1 and key_type 2.
                if (!activity.isSelfSourced()) {
                    Intent intent = new Intent(activity, ChooseWareActivity.class);
                    intent.putExtra("key_extra", 1);
                    intent.putExtra("key_type", 2);
                    activity.startActivity(intent);
                }
                return;
            }
            case 16: {
                CompanyInformationActivity activity = (CompanyInformationActivity) target;
                // Opens the bank chooser with no extras.
                activity.startActivity(new Intent(activity, ChooseBankActivity.class));
                return;
            }
            case 17: {
                InviteActivity activity = (InviteActivity) target;
                // load the saved user lazily from preferences
                if (UserSession.INSTANCE.getUserData() == null) {
                    // A null or empty USER_DATA string leaves the user null. Otherwise the JSON is
                    // parsed with the shared Gson into UserData and cached in the session, so
                    // later clicks skip this preferences read. Malformed JSON makes Gson throw.
                    String userJson = WarePrefs.INSTANCE.getPrefs().getString("USER_DATA", "");
                    UserSession.INSTANCE.setUserData(userJson == null || userJson.length() == 0 ? null
                            : WarePrefs.INSTANCE.getGson().fromJson(userJson, UserData.class));
                }
                // There are three outcomes. With no user a fixed toast is shown; with no
                // mini-program data yet the share request starts; with cached data the share
                // dialog opens directly.
                if (UserSession.INSTANCE.getUserData() == null) {
                    activity.showToast("\u8bf7\u5148\u767b\u5f55");
                } else if (activity.getViewModel().getMiniProgramData().getValue() == null) {
                    // loaded is set to true before the share request is queued, with true as the
                    // request's first argument.
                    activity.loaded = true;
                    ShareViewModel viewModel = activity.getViewModel();
                    viewModel.request(true, c -> new WxAppShare(viewModel).invoke(c));
                } else {
                    activity.showShareDialog();
                }
                return;
            }
            case 18: {
                LoginFragment fragment = (LoginFragment) target;
                // Checks run in order: phone, then captcha code, then the privacy checkbox. The
                // first failure shows its resource string and stops. A null binding ignores the
                // click.
                LoginBinding binding = (LoginBinding) fragment.binding;
                if (binding != null) {
                    // String.valueOf turns a null Editable into the text "null", which
                    // TextUtils.isEmpty does not count as empty.
                    String phone = String.valueOf(binding.etPhone.getText());
                    if (TextUtils.isEmpty(phone)) {
                        fragment.showToast(fragment.getString(2131820947));
                        return;
                    }
                    String code = String.valueOf(binding.etCaptcha.getText());
                    if (TextUtils.isEmpty(code)) {
                        fragment.showToast(fragment.getString(2131820946));
                        return;
                    }
                    if (!binding.privacy.isChecked()) {
                        fragment.showToast(fragment.getString(2131820948));
                    } else {
                        LoginViewModel viewModel = fragment.getViewModel();
                        // The login call gets the view model twice, then the phone, the code and
                        // the continuation c.
                        viewModel.request(true, c -> LoginContinuationKt.loginContinuation(viewModel, viewModel, phone, code, c));
                    }
                }
                return;
            }
            case 19: {
                UserSettingActivity activity = (UserSettingActivity) target;
                // Clears the session and resets the token-expired flag to false. It then posts a
                // UserDataChangedEvent before closing the settings screen.
                UserSession.INSTANCE.exitLogin();
                WarePrefs.INSTANCE.setTokenExpired(false);
                EventBus.getDefault().post(new UserDataChangedEvent());
                activity.finish();
                return;
            }
            case 20: {
                DataStatisticFragment fragment = (DataStatisticFragment) target;
                // Moves the statistics window forward one step: a day on the fragment's own
                // Calendar, 7 days on the week date, or one month on the month date. Calendar
                // clamps the day, so adding a month to day 31 lands on day 30 of a 30-day month.
                int timeType = fragment.getDateType();
                if (timeType == TimeDataType.DAY.getType()) {
                    // The day case changes the fragment's Calendar in place. The week and month
                    // cases build a fresh Calendar and store the new Date back through their
                    // setters.
                    fragment.getCalendar().add(Calendar.DATE, 1);
                } else if (timeType == TimeDataType.WEEK.getType()) {
                    Date weekDate = fragment.getWeekDate();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(weekDate);
                    calendar.add(Calendar.DATE, 7);
                    fragment.setWeekDate(calendar.getTime());
                } else if (timeType == TimeDataType.MONTH.getType()) {
                    Date monthDate = fragment.getMonthDate();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(monthDate);
                    calendar.add(Calendar.MONTH, 1);
                    fragment.setMonthDate(calendar.getTime());
                }
                // loadData runs for every type. For a type matching none of the three, no date
                // changes and the same period is loaded again.
                fragment.loadData();
                return;
            }
            // Delegates entirely to the activity's openReport.
            case 21: {
                ((FinanceHomeActivity) target).openReport();
                return;
            }
            case 22: {
                ChooseWareActivity activity = (ChooseWareActivity) target;
                // The key_extra extra carries the integer from EmployeeShowType.AddWareHouse into
                // the add screen.
                int type = EmployeeShowType.AddWareHouse.getType();
                Intent intent = new Intent(activity, AddWareActivity.class);
                intent.putExtra("key_extra", type);
                activity.startActivity(intent);
                return;
            }
            case 23: {
                RegisterWareHouseActivity activity = (RegisterWareHouseActivity) target;
                Long warehouseId = null;
                // Without a store item, a null warehouse id is passed to the side bar launch,
                // along with mode 1.
                StoreItemBean storeItem = activity.storeItem;
                if (storeItem != null) {
                    warehouseId = storeItem.getWarehouseId();
                }
                SideBarActivity.Companion.launch(activity, 1, warehouseId);
                return;
            }
            case 24: {
                EmployeeDetailActivity activity = (EmployeeDetailActivity) target;
                // Nothing happens until the view model holds employee info. A null name is passed
                // as an empty string with the fixed message, and an EmployeeConfirmClickListener
                // bound to this activity is set as the dialog's presenter.
                EmployeeBean employee = activity.getViewModel().getInfoLiveData().getValue();
                if (employee != null) {
                    String name = employee.getName();
                    WarnDialog dialog = WarnDialog.Companion.newInstance(name != null ? name : "",
                            "\u5c06\u4e0d\u518d\u62c5\u4efb\u73b0\u6709\u5c97\u4f4d\uff0c\u4e14\u4e0d\u5f71\u54cd\u5386\u53f2\u6570\u636e");
                    dialog.setPresenter(new EmployeeConfirmClickListener(activity));
                    dialog.show(activity.getSupportFragmentManager(), "WarnDialog");
                }
                return;
            }
            case 25: {
                EmployeeListActivity activity = (EmployeeListActivity) target;
                // autoLoad picks between two modes. When true, the button opens an add dialog
                // chosen by the request's show type; when false, it confirms the current
                // selection.
                if (activity.autoLoad) {
                    EmployeeRequestBean request = activity.request;
                    if (request != null) {
                        // BuyerManager opens AddManagerDialog and every other show type opens
                        // AddEmployeeDialog. A null request opens nothing.
                        if (request.getShowType() == EmployeeShowType.BuyerManager.getType()) {
                            new AddManagerDialog().show(activity.getSupportFragmentManager(), "AddManagerDialog");
                        } else {
                            new AddEmployeeDialog().show(activity.getSupportFragmentManager(), "AddEmployeeDialog");
                        }
                    }
                } else {
                    ArrayList selected = new ArrayList<>();
                    EmployeeListBinding binding = (EmployeeListBinding) activity.binding;
                    if (binding != null) {
                        RefreshRecyclerView recyclerView = binding.refreshView;
                        if (recyclerView != null) {
                            Iterable data = recyclerView.getData();
                            if (data != null) {
                                // Only EmployeeBean rows marked chosen are collected, and other
                                // RefreshBean types in the list are skipped. A null binding, view
                                // or data gives an empty selection.
                                for (RefreshBean bean : (Iterable<RefreshBean>) data) {
                                    if (bean instanceof EmployeeBean && ((EmployeeBean) bean).getUserChoose()) {
                                        selected.add(bean);
                                    }
                                }
                            }
                        }
                    }
                    // An empty selection keeps the screen open with a toast. Otherwise the
                    // selection is posted with the request's role type and the screen finishes. A
                    // null request still finishes, but without posting.
                    if (selected.isEmpty()) {
                        activity.showToast("\u8bf7\u9009\u62e9\u5458\u5de5");
                    } else {
                        EmployeeRequestBean request = activity.request;
                        if (request != null) {
                            EventBus.getDefault().post(new EmployeeList(request.getRoleType(), selected));
                        }
                        activity.finish();
                    }
                }
                return;
            }
            case 26: {
                InventoryCheckActivity activity = (InventoryCheckActivity) target;
                // A null extra key opens the record screen without key_extra. Otherwise the key is
                // passed as a long.
                Number warehouseId = activity.getExtraKey();
                Intent intent = new Intent(activity, WareHouseCheckRecordActivity.class);
                if (warehouseId != null) {
                    intent.putExtra("key_extra", warehouseId.longValue());
                }
                activity.startActivity(intent);
                return;
            }
            case 27: {
                InventoryCheckDetailActivity activity = (InventoryCheckDetailActivity) target;
                OrderDetailBean orderDetail = activity.orderDetail;
                // status "2": the check is finished, so show its records
                if (Objects.equals(orderDetail != null ? orderDetail.getCheckStatus() : null, "2")) {
                    // Here the warehouse id comes from the view model, not from the activity
                    // extras as in case 26. A null order detail, or any status other than "2",
                    // opens InventoryCheckDialog instead.
                    Number warehouseId = activity.getViewModel().getWarehouseId();
                    Intent intent = new Intent(activity, WareHouseCheckRecordActivity.class);
                    if (warehouseId != null) {
                        intent.putExtra("key_extra", warehouseId.longValue());
                    }
                    activity.startActivity(intent);
                } else {
                    new InventoryCheckDialog().show(activity.getSupportFragmentManager(), "InventoryCheckDialog");
                }
                return;
            }
            case 28: {
                CreditInfoActivity activity = (CreditInfoActivity) target;
                // callType and goodsItem are each added only when non-null. goodsItem goes in
                // under key_extra and callType as an int under key_type.
                Number creditType = activity.callType;
                PurchaseGoodsItem goodsItem = activity.goodsItem;
                Intent intent = new Intent(activity, CreditDetailActivity.class);
                if (goodsItem != null) {
                    intent.putExtra("key_extra", goodsItem);
                }
                if (creditType != null) {
                    intent.putExtra("key_type", creditType.intValue());
                }
                activity.startActivity(intent);
                return;
            }
            default: {
                // Reached for action 29 and every value outside 0 to 28, so a target that is not a
                // PurchaseHomeActivity throws ClassCastException here.
                PurchaseHomeActivity activity = (PurchaseHomeActivity) target;
                Date selectedDate = activity.selectedDate;
                Intent intent = new Intent(activity, PurchaseRecordActivity.class);
                if (selectedDate != null) {
                    // The selected Date goes in under key_date. A null date opens the record
                    // screen without that extra.
                    intent.putExtra("key_date", selectedDate);
                }
                activity.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Arguments come as target then action, the reverse of the field order. The router holds
     * target for as long as the view keeps this listener.
     */
    public ClickRouter(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
