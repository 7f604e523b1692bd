// Stand-in for the app's backend server (NOT the real server): suppliers, the purchase cart,
// purchase bills (received through warehousing/bill/*), supplier payments and purchase statistics.
package backend;

import backend.BackendServer.C;
import com.google.gson.*;

import static backend.BackendServer.bad;
import static backend.J.*;
import java.util.*;
import java.util.stream.Collectors;

final class Purchase {
  static void routes(BackendServer s) {
    // -- suppliers
    s.on("POST", "enterpriseSupplier/enterpriseSupplierSave", c -> {
      String name = c.need("supplierName", "请输入供应商名称");
      if (live(c).stream().anyMatch(x -> name.equals(s(x, "supplierName")))) throw bad("供应商已存在");
      c.add("supplier", o("supplierName", name, "phone", c.strOr("phone", ""), "mobile", c.strOr("mobile", ""), "address", c.strOr("address", ""),
          "remark", c.strOr("remark", ""), "fromType", "1", "staffId", c.staffId(), "createTime", now(), "updateTime", now()));
      return true;
    });
    s.on("POST", "enterpriseSupplier/getEnterpriseSupplierList", c -> {
      String q = c.strOr("searchInfo", "").trim();
      return groups(live(c).stream().filter(x -> s(x, "supplierName", "").contains(q) || s(x, "phone", "").contains(q)).toList(), x -> s(x, "supplierName"),
          x -> o(copy(x, "address", "fromType", "id", "mobile", "phone", "remark", "staffId", "supplierName"), "enterpriseId", lz(x, "ent"),
              "index", initial(s(x, "supplierName"))), "index", "supplierVoList");
    });
    s.on("POST", "enterpriseSupplier/getConditionSupplierList", c -> map(live(c), x -> o("enterpriseId", lz(x, "ent"), "id", id(x),
        "name", s(x, "supplierName"), "phone", s(x, "phone"), "status", 1, "userId", lz(x, "staffId"))));
    s.on("POST", "enterpriseSupplier/getEnterpriseSupplierById", c -> {
      JsonObject x = c.rec("supplier", "enterpriseSupplierId", "供应商");
      return o(copy(x, "address", "id", "mobile", "phone", "remark", "supplierName", "updateTime", "fromType"),
          "storageUserName", c.name(lz(x, "staffId")), "operator", c.name(lz(x, "staffId")));
    });
    s.on("POST", "enterpriseSupplier/updateEnterpriseSupplierById", c -> {
      JsonObject x = c.rec("supplier", "id", "供应商");
      String name = c.strOr("supplierName", "").trim();
      if (!name.isEmpty()) {
        if (live(c).stream().anyMatch(y -> y != x && name.equals(s(y, "supplierName")))) throw bad("供应商已存在");
        x.addProperty("supplierName", name);
      }
      for (String k : new String[]{"phone", "mobile", "address", "remark"}) if (c.str(k) != null) x.addProperty(k, c.str(k));
      x.addProperty("updateTime", now());
      return true;
    });
    s.on("POST", "enterpriseSupplier/delByDelStatus", c -> {
      JsonObject x = c.rec("supplier", "enterpriseSupplierId", "供应商");
      if (sum(billDebts(c.db, lz(x, "ent"), id(x))) > 0.005) throw bad("该供应商还有欠款，不能删除");
      x.addProperty("deleted", true);
      return 1;
    });

    // -- purchase cart (per user)
    s.on("POST", "purchaseGoods/addRedisShoppingCat", c -> {
      JsonObject sp = Goods.spec(c, c.needL("goodsSpecificationId", "请选择规格")), w = c.rec("warehouse", "warehouseId", "仓库");
      double n = c.num("number", 0), price = c.num("price", -1);
      if (n <= 0) throw bad("请输入数量");
      if (price < 0) throw bad("请输入单价");
      c.add("pcart", o("userId", id(c.user), "goodsId", lz(sp, "goodsId"), "warehouseId", id(w), "warehouseName", s(w, "warehouseName"),
          "goodsName", Goods.goodsName(c.db, sp), "number", n, "price", price, "goodsSpecificationId", id(sp), "specification", Goods.unitDes(c.db, sp),
          "totalPrice", r2(n * price), "goodsImage", a(texts(c.raw("goodsImage")))));
      return true;
    });
    s.on("POST", "purchaseGoods/getRedisCatNumber", c -> cart(c).size());
    s.on("POST", "purchaseGoods/getRedisShoppingCatList", c -> {
      List<JsonObject> l = cart(c);
      return o("resultList", map(l, x -> o(copy(x, "goodsId", "warehouseId", "warehouseName", "goodsName", "price", "goodsSpecificationId",
              "specification", "totalPrice", "goodsImage"), "number", Math.round(d(x, "number")))),
          "totalMoney", r2(l.stream().mapToDouble(x -> d(x, "totalPrice")).sum()));
    });
    s.on("POST", "purchaseGoods/delRedisCatByGoodsId", c -> {
      List<Long> ids = c.ids("goodsSpecificationId");
      if (ids.isEmpty()) throw bad("请选择商品");
      cart(c).stream().filter(x -> ids.contains(lz(x, "goodsSpecificationId"))).forEach(x -> c.db.del("pcart", id(x)));
      return true;
    });
    s.on("POST", "purchaseGoods/settlementGoods", c -> {
      JsonObject sup = c.rec("supplier", "supplierId", "供应商"), w = c.rec("warehouse", "warehousingId", "仓库");
      List<JsonObject> lines = new ArrayList<>();
      for (JsonObject q : objs(arr(c.b(), "purchaseBillQueries"))) {
        JsonObject sp = Goods.spec(c, lz(q, "goodsSpecificationId"));
        double n = d(q, "number"), price = d(q, "price");
        if (n <= 0) throw bad("请输入" + Goods.goodsName(c.db, sp) + "的数量");
        if (price < 0) throw bad("单价不能小于0");
        lines.add(o("goodsId", lz(sp, "goodsId"), "specId", id(sp), "goodsName", Goods.goodsName(c.db, sp), "specification", s(sp, "specificationName"),
            "goodsImg", String.join(",", texts(q.get("goodsImage"))), "number", n, "price", price, "subtotal", r2(n * price), "received", 0));
      }
      if (lines.isEmpty()) throw bad("请添加进货商品");
      String now = now();
      JsonObject b = c.add("bill", o("supplierId", id(sup), "warehouseId", id(w), "staffId", c.staffId(), "billTime", now,
          "remark", s(c.b(), "remark", ""), "channel", 1, "billMoney", r2(lines.stream().mapToDouble(l -> d(l, "subtotal")).sum())));
      b.addProperty("billCode", "CG" + now.replaceAll("\\D", "") + String.format("%04d", id(b)));
      for (JsonObject l : lines) {
        c.add("billLine", put(l, "billId", id(b)));
        Goods.addWarehouses(c.get("goods", lz(l, "goodsId")), List.of(id(w)));
        cart(c).stream().filter(x -> lz(x, "goodsSpecificationId") == lz(l, "specId") && lz(x, "warehouseId") == id(w)).forEach(x -> c.db.del("pcart", id(x)));
      }
      return true;
    });

    // -- supplier debts and payments
    s.on("POST", "purchaseBill/getPurchaseBillList", c -> {
      Map<JsonObject, Double> debt = new LinkedHashMap<>();
      for (JsonObject x : c.list("supplier", x -> true)) { double d = sum(billDebts(c.db, c.ent(), id(x))); if (d > 0.005) debt.put(x, d); }
      return o("money", money(debt.values().stream().mapToDouble(Double::doubleValue).sum()), "purchaseBillVo", groups(new ArrayList<>(debt.keySet()),
          x -> s(x, "supplierName"), x -> o("index", initial(s(x, "supplierName")), "supplierId", id(x), "supplierMoney", r2(debt.get(x)),
              "supplierName", s(x, "supplierName")), "index", "purchaseGoodsDtoList"));
    });
    s.on("POST", "purchaseBill/getPurchaseBillDetailBySupplierId", c -> {
      Map<Long, Double> left = billDebts(c.db, c.ent(), c.needL("supplierId", "请选择供应商"));
      return o("dataList", map(c.list("bill", b -> left.getOrDefault(id(b), 0.0) > 0.005), b -> brief(c, b, left, true)), "debtMoneySum", r2(sum(left)));
    });
    s.on("POST", "purchaseBill/getPayChannelEnums", c -> s.catalog.get("payChannels"));
    s.on("POST", "purchaseStatistics/billChannelEnums", c -> s.catalog.get("billChannels"));
    s.on("POST", "purchaseBill/getPayment2Pay", c -> {
      JsonObject sup = c.rec("supplier", "supplierId", "供应商");
      double money = c.num("payMoney", 0), debt = sum(billDebts(c.db, c.ent(), id(sup)));
      if (money <= 0) throw bad("请输入付款金额");
      if (money > debt + 0.005) throw bad("付款金额不能大于欠款金额" + money(debt));
      c.add("payment", o("supplierId", id(sup), "money", r2(money), "channel", (int) c.num("channel", 0), "remark", c.strOr("remark", ""),
          "staffId", c.staffId(), "createTime", now(), "cancellation", 0));
      return true;
    });
    s.on("POST", "purchaseBill/toVoid", c -> {
      JsonObject p = c.rec("payment", "id", "付款记录");
      if (i(p, "cancellation") == 1) throw bad("该付款记录已作废");
      put(p, "cancellation", 1, "cancelTime", now());
      return true;
    });
    s.on("POST", "purchaseBill/getPaymentRecord", c -> {
      Long sup = c.lng("supplierId");
      Integer ch = c.in("channel");
      String[] r = range(c.str("startTime"), c.str("endTime"));
      return page(c, c.of("payment").filter(p -> eq(p, "supplierId", sup) && (ch == null || i(p, "channel") == ch) && in(s(p, "createTime"), r))
          .sorted(NEWEST).map(p -> o(copy(p, "cancellation", "id", "money", "remark", "supplierId", "createTime"), "channel", s(p, "channel"),
              "channelStr", label(s, "payChannels", i(p, "channel")), "enterpriseId", lz(p, "ent"), "phone", c.phone(lz(p, "staffId")),
              "name", c.name(lz(p, "staffId")), "supplierName", s(c.get("supplier", lz(p, "supplierId")), "supplierName", ""))).toList());
    });

    // -- purchase statistics
    s.on("POST", "purchaseStatistics/getStatisticsInfo", c -> {   // the period's bills (sumMoneyOne) and those still owed: 赊账(number笔), sumMoneyTwo
      String[] r = period(c.strOr("searchTime", today()));
      List<JsonObject> bills = c.list("bill", b -> in(s(b, "billTime"), r));
      Map<Long, Double> left = allBillDebts(c);
      List<Double> owed = bills.stream().map(b -> left.getOrDefault(id(b), 0.0)).filter(x -> x > 0.005).toList();
      return o("number", owed.size(), "sumMoneyOne", r2(bills.stream().mapToDouble(b -> d(b, "billMoney")).sum()),
          "sumMoneyTwo", r2(owed.stream().mapToDouble(Double::doubleValue).sum()));
    });
    s.on("POST", "purchaseStatistics/getPurchaseBillRecordList", c -> {
      Long staff = c.lng("staffId");
      String[] r = range(c.str("startTime"), c.str("endTime"));
      return page(c, c.of("bill").filter(b -> eq(b, "staffId", staff) && in(s(b, "billTime"), r)).sorted(NEWEST).map(b -> billView(c, b)).toList());
    });
    s.on("POST", "purchaseStatistics/getPurchaseBillRecordDetail", c -> billView(c, c.rec("bill", "id", "进货单")));
    s.on("POST", "purchaseStatistics/getBillStorageUserList", c -> {
      Set<Long> ids = new LinkedHashSet<>();
      c.of("identity").filter(i -> i(i, "type") == Accounts.BUYER).forEach(i -> ids.add(lz(i, "staffId")));
      c.of("bill").forEach(b -> ids.add(lz(b, "staffId")));
      return map(ids.stream().map(id -> c.get("staff", id)).filter(Objects::nonNull).toList(),
          st -> o(copy(st, "id", "name", "phone", "status", "userId"), "enterpriseId", lz(st, "ent")));
    });
    s.on("POST", "purchaseStatistics/getPurchaseReport", c -> {
      String[] r = range(c.str("startTime"), c.str("endTime"));
      int len = is(c.b(), "onlyMonth") ? 7 : 10;
      Map<Long, Double> left = allBillDebts(c);
      TreeMap<String, double[]> acc = new TreeMap<>(Comparator.reverseOrder());   // period -> {paid, owed, total}
      for (JsonObject b : c.list("bill", b -> in(s(b, "billTime"), r))) {
        double[] a = acc.computeIfAbsent(s(b, "billTime").substring(0, len), k -> new double[3]);
        double debt = left.getOrDefault(id(b), 0.0), money = d(b, "billMoney");
        a[0] += money - debt; a[1] += debt; a[2] += money;
      }
      double[] t = new double[3];
      JsonArray list = new JsonArray();
      acc.forEach((k, a) -> {
        String[] p = period(k);
        list.add(o("billMoneyS", r2(a[1]), "billMoneyX", r2(a[0]), "costSum", r2(a[2]), "date1", day(p[0]), "date2", day(p[1])));
        for (int i = 0; i < 3; i++) t[i] += a[i];
      });
      return o("list", list, "totalBillMoneyS", money(t[1]), "totalBillMoneyX", money(t[0]), "totalCostSum", money(t[2]));   // S 赊 owed, X 现 paid
    });
    s.on("POST", "purchaseStatistics/purchaseReportDetails", c -> {
      Long staff = c.lng("staffId");
      Integer ch = c.in("channel"), pay = c.in("payStatus");
      String[] r = range(c.str("startTime"), c.str("endTime"));
      Map<Long, Double> left = allBillDebts(c);
      List<JsonObject> bills = c.of("bill").filter(b -> eq(b, "staffId", staff) && in(s(b, "billTime"), r) && (ch == null || ch == 0 || i(b, "channel") == ch)
          && (pay == null || (pay != 1 && pay != 2) || (pay == 1) == (left.getOrDefault(id(b), 0.0) > 0.005))).sorted(NEWEST).toList();
      return o("dataPage", page(c, bills.stream().map(b -> brief(c, b, left, false)).toList()),
          "totalMoney", money(bills.stream().mapToDouble(b -> d(b, "billMoney")).sum()));
    });
  }

  // -- helpers

  private static List<JsonObject> live(C c) { return c.list("supplier", x -> !is(x, "deleted")); }
  private static List<JsonObject> cart(C c) { return c.list("pcart", x -> lz(x, "userId") == id(c.user)); }
  private static List<String> texts(JsonElement e) {
    List<String> l = new ArrayList<>();
    if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> { if (!x.isJsonNull() && !x.getAsString().isBlank()) l.add(x.getAsString()); });
    return l;
  }
  static String label(BackendServer s, String list, int code) {
    return objs(s.catalog.getAsJsonArray(list)).stream().filter(x -> i(x, "code") == code).map(x -> s(x, "label")).findFirst().orElse("");
  }
  static double sum(Map<Long, Double> m) { return r2(m.values().stream().mapToDouble(Double::doubleValue).sum()); }
  /** Remaining debt per bill of a supplier: payments settle the oldest bills first. */
  static Map<Long, Double> billDebts(Db db, long ent, long supplierId) {
    return fifo(db.list("bill", ent, b -> lz(b, "supplierId") == supplierId), "billMoney",
        db.of("payment", ent).filter(p -> lz(p, "supplierId") == supplierId && i(p, "cancellation") == 0));
  }
  private static Map<Long, Double> allBillDebts(C c) {
    Map<Long, Double> out = new HashMap<>();
    c.of("bill").map(b -> lz(b, "supplierId")).distinct().forEach(sup -> out.putAll(billDebts(c.db, c.ent(), sup)));
    return out;
  }
  private static String goodsInfo(C c, JsonObject b) {
    return Goods.billLines(c.db, b).stream().map(l -> s(l, "goodsName") + " " + s(l, "specification") + "×" + n(d(l, "number"))).collect(Collectors.joining("/"));
  }
  /** PurchaseBillDetailItem (numeric staffId) or PurchaseBillDetailDto (text staffId). */
  private static JsonObject brief(C c, JsonObject b, Map<Long, Double> left, boolean numericStaff) {
    long sid = lz(b, "staffId");
    return o(copy(b, "billCode", "billMoney", "billTime", "id"), "debtMoney", left.getOrDefault(id(b), 0.0), "goodsInfo", goodsInfo(c, b),
        "staffId", numericStaff ? (Object) sid : String.valueOf(sid), "staffName", c.name(sid), "staffPhone", c.phone(sid));
  }
  /** Bill / PurchaseBillRecordDetail union. */
  private static JsonObject billView(C c, JsonObject b) {
    long sid = lz(b, "staffId");
    double debt = billDebts(c.db, lz(b, "ent"), lz(b, "supplierId")).getOrDefault(id(b), 0.0);
    String st = Goods.billStatus(c.db, b);
    List<JsonObject> lines = Goods.billLines(c.db, b);
    return o(copy(b, "billCode", "billTime", "remark", "staffId"), "billId", id(b), "billMoney", money(d(b, "billMoney")),
        "billStatus", st.equals("已入库") ? 2 : st.equals("部分入库") ? 1 : 0, "billStatusStr", st, "debtMoney", n(debt),
        "channel", label(c.s, "billChannels", i(b, "channel")), "payStatus", debt > 0.005 ? "1" : "2", "payStatusStr", debt > 0.005 ? "赊账" : "已支付",
        "phone", c.phone(sid), "staffName", c.name(sid), "purchaseDetailStr", goodsInfo(c, b),
        "specificationInfo", lines.stream().map(l -> s(l, "specification", "")).collect(Collectors.joining(",")),
        "supplierName", s(c.get("supplier", lz(b, "supplierId")), "supplierName", ""), "warehouseName", s(c.get("warehouse", lz(b, "warehouseId")), "warehouseName", ""),
        "purchaseDetailList", map(lines, l -> o(copy(l, "goodsImg", "goodsName", "id", "number", "price", "subtotal", "specification"),
            "billId", id(b), "goodsSpecification", s(l, "specification", ""), "goodsSpecificationId", lz(l, "specId"), "intoWareNumber", n(d(l, "received")),
            "secondNumber", Math.round(d(l, "number") * Goods.fsn(c.get("spec", lz(l, "specId")))))));
  }
}
