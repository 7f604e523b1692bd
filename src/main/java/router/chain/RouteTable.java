/*
 * Maps fixed paths under one scheme and host to the screen classes they open, filled once by a
 * static block when the class loads. Keys are complete uris without a trailing slash, the form
 * RouteMatcher.base produces, and SchemeMatcher rewrites alias uris onto the same scheme and host
 * so they find these keys.
 */
package router.chain;

import java.util.LinkedHashMap;
import java.util.Map;

import com.lanmetor.warehouse.ui.mine.EnterpriseEditActivity;
import com.lanmetor.warehouse.ui.mine.InviteActivity;
import com.lanmetor.warehouse.ui.mine.UserSettingActivity;
import com.lanmetor.warehouse.ui.mine.VipActivity;
import com.lanmetor.warehouse.ui.operation.SaleReportActivity;
import com.lanmetor.warehouse.ui.report.cost.CostReportActivity;
import com.lanmetor.warehouse.ui.report.income.InComeReportActivity;
import com.lanmetor.warehouse.ui.report.instock.InStockReportActivity;
import com.lanmetor.warehouse.ui.report.operating.OperatingStatementActivity;
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditHomeActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SaleDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditHomeActivity;

/**
 * Route table: route uri -> screen. The same paths are also reached under the alias
 * schemes/hosts in ALIASES (matcher.SchemeMatcher).
 */
public final class RouteTable {

    /**
     * Every key in routes starts with these two, and SchemeMatcher rewrites alias uris onto them,
     * so changing either moves every route.
     */
    public static final String SCHEME = "zfj";
    public static final String HOST = "warehouse.com";

    /** Other scheme://host forms the callers write for the same paths. */
    public static final String[] ALIASES = {"demo://shop.example", "app://router.example"};

    /**
     * A LinkedHashMap keeps the static block's order, so iterating it, as SchemeMatcher.fallback
     * does with a route map, visits the routes in that order; putting a path twice would replace
     * its class but keep its first place.
     */
    public static final Map<String, Class<?>> routes = new LinkedHashMap<>();

    static {
        put("/app/mine/enterpriseEdit", EnterpriseEditActivity.class);
        put("/app/mine/vip", VipActivity.class);
        put("/app/mine/invite", InviteActivity.class);
        put("/app/mine/userSetting", UserSettingActivity.class);
        put("/app/report/saleReport", SaleReportActivity.class);
        put("/app/report/inComeReport", InComeReportActivity.class);
        put("/app/report/storeCreditHome", StoreCreditHomeActivity.class);
        put("/app/report/creditHome", CreditHomeActivity.class);
        put("/app/report/costReport", CostReportActivity.class);
        put("/app/report/purchaseReport", PurchaseReportActivity.class);
        put("/app/report/operatingStatement", OperatingStatementActivity.class);
        put("/app/report/inStockReport", InStockReportActivity.class);
        put("/app/report/purchaseDetail", PurchaseDetailActivity.class);
        put("/app/report/saleDetail", SaleDetailActivity.class);
    }

    private static void put(String path, Class<?> target) {
        // For example "/app/mine/vip" becomes SCHEME + "://" + HOST + "/app/mine/vip".
        routes.put(SCHEME + "://" + HOST + path, target);
    }

    private RouteTable() {
    }
}
