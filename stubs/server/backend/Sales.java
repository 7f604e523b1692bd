// Stand-in for the app's backend server (NOT the real server): shop customers, sales carts, pending
// and finished orders, receipts and customer credit, order splits (stock out of warehouses), and the
// sales/finance reports computed from those records.
package backend;

import backend.BackendServer.C;
import com.google.gson.*;

import static backend.BackendServer.bad;
import static backend.J.*;
import java.time.LocalDate;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Sales {
  static void routes(BackendServer s) {
    // -- customers
    s.on("POST", "shopClient", c -> {
      Long shop = c.lng("shopId");
      if (shop != null) c.rec("shop", shop, "门店");
      c.add("client", o("shopId", shop, "clientName", c.need("clientName", "请输入客户名称"), "phone", c.strOr("phone", ""), "mobile", c.strOr("mobile", ""),
          "address", c.strOr("address", ""), "remark", c.strOr("remark", ""), "fromType", (int) c.num("fromType", 0), "staffId", c.staffId(),
          "avatar", "", "createTime", now(), "updateTime", now()));
      return true;
    });
    s.on("PUT", "shopClient", c -> {
      JsonObject cl = c.rec("client", "id", "客户");
      for (String k : new String[]{"clientName", "phone", "mobile", "address", "remark", "avatar"}) if (c.str(k) != null) cl.addProperty(k, c.str(k));
      if (s(cl, "clientName", "").isBlank()) throw bad("请输入客户名称");
      cl.addProperty("updateTime", now());
      return true;
    });
    s.on("GET", "shopClient/detail", c -> {
      JsonObject cl = c.rec("client", "id", "客户");
      return o(copy(cl, "id", "clientName", "phone", "mobile", "address", "remark", "fromType", "staffId", "updateTime", "shopId", "createTime", "avatar"),
          "name", s(cl, "clientName"), "staffName", c.name(lz(cl, "staffId")));
    });
    s.on("GET", "shopClient/delete", c -> {
      JsonObject cl = c.rec("client", "id", "客户");
      if (clientDebt(c, id(cl)) > 0.005) throw bad("该客户还有欠款，不能删除");
      cl.addProperty("deleted", true);
      return true;
    });
    s.on("GET", "shopClient/staffList", c -> {
      Long shop = c.lng("shopId");
      return map(c.of("identity").filter(i -> l(i, "shopId") != null && eq(i, "shopId", shop)).map(i -> lz(i, "staffId")).distinct()
          .map(id -> c.get("staff", id)).filter(Objects::nonNull).toList(), st -> Accounts.staffBean(st, null));
    });
    s.on("POST", "shopClient/list", c -> clientGroups(c, false));
    s.on("POST", "shopClient/orderlist", c -> clientGroups(c, true));

    // -- sales cart (per user and shop)
    s.on("POST", "shop/order/joinCart", c -> {
      JsonObject shop = c.rec("shop", "shopId", "门店");
      c.add("cart", put(line(c, c.b(), id(shop)), "userId", id(c.user), "createTime", now()));
      return true;
    });
    s.on("GET", "shop/order/listCart", c -> map(cart(c, c.needL("shopId", "请选择门店")), Sales::cartView));
    s.on("POST", "shop/order/deleteCart", c -> {
      long id = c.needL("goodsId", "请选择商品");   // the client sends the cart item id here
      List<JsonObject> l = cart(c, c.needL("shopId", "请选择门店"));
      JsonObject it = l.stream().filter(x -> id(x) == id).findFirst()
          .orElseGet(() -> l.stream().filter(x -> lz(x, "goodsSpecificationId") == id).findFirst().orElseThrow(() -> bad("购物车商品不存在")));
      c.db.del("cart", id(it));
      return true;
    });
    s.on("GET", "shop/order/numCart", c -> cart(c, c.needL("shopId", "请选择门店")).size());

    // -- orders (orderType 1 = paid at once, 2 = on credit) and pending orders
    s.on("POST", "shop/order/add", c -> {
      Draft d = draft(c);
      int type = (int) c.num("orderType", 1);
      if (type != 1 && type != 2) throw bad("订单类型错误");
      if (type == 1 && c.in("payType") == null) throw bad("请选择支付方式");
      if (d.client == null) throw bad("请选择客户");
      String now = now();
      JsonObject o = c.add("order", o("shopId", id(d.shop), "clientId", id(d.client), "staffId", c.staffId(), "orderTime", now, "orderType", type,
          "payType", type == 1 ? c.in("payType") : null, "channel", (int) c.num("channel", 1), "remark", c.strOr("remark", ""), "orderMoney", d.money,
          "payMoney", type == 1 ? d.money : 0, "debtMoney", type == 2 ? d.money : 0, "payTime", type == 1 ? now : null, "debtTime", type == 2 ? now : null,
          "separateStatus", 1));   // the app reads 1 as 待分仓
      o.addProperty("orderCode", "XS" + now.replaceAll("\\D", "") + String.format("%04d", id(o)));
      for (JsonObject l : d.lines) put(l, "id", id(c.add("orderLine", o("orderId", id(o)))), "shopOrderId", id(o), "separated", 0);
      o.add("lines", a(d.lines));
      d.finish(c);
      return true;
    });
    s.on("POST", "shop/order/joinPending", c -> {
      Draft d = draft(c);
      c.add("pending", o("shopId", id(d.shop), "clientId", d.client == null ? null : id(d.client), "staffId", c.staffId(), "remark", c.strOr("remark", ""),
          "orderMoney", d.money, "createDate", now(), "lines", a(d.lines)));
      d.finish(c);
      return true;
    });
    s.on("POST", "shop/order/listPending", c -> {
      Long shop = c.lng("shopId");
      String kw = c.strOr("keyWord", "").trim();
      String[] r = range(c.str("pendingDateStart"), c.str("pendingDateEnd"));
      return map(c.list("pending", p -> eq(p, "shopId", shop) && in(s(p, "createDate"), r) && (kw.isEmpty() || s(p, "remark", "").contains(kw)
          || s(c.get("client", l(p, "clientId")), "clientName", "").contains(kw) || hasGoods(p, kw))), p -> {
        JsonObject cl = c.get("client", l(p, "clientId"));
        return o(copy(p, "clientId", "createDate", "remark", "shopId"), "pendingId", id(p), "clientName", s(cl, "clientName", ""),
            "clientPhoned", s(cl, "phone", ""), "goodsVoList", map(lines(p), Sales::cartView));
      });
    });
    s.on("POST", "shop/order/deletePending", c -> {
      c.db.del("pending", id(c.rec("pending", "pendingId", "挂单")));
      return true;
    });
    s.on("POST", "shop/order/list", c -> {   // orderTimeStart carries the screen's start date and orderTimeEnd its end (SaleRecordFragment and SalesViewModel each swap them, so the swaps cancel); range() also takes them reversed
      Long staff = c.lng("staffId");
      Integer type = c.in("orderType"), channel = c.in("channel");
      String[] r = range(c.str("orderTimeStart"), c.str("orderTimeEnd"));
      return orderPage(c, o -> eq(o, "staffId", staff) && in(s(o, "orderTime"), r) && (type == null || type == 0 || i(o, "orderType") == type)
          && (channel == null || channel == 0 || i(o, "channel") == channel));
    });
    s.on("GET", "shop/order/detail", c -> orderView(c, c.rec("order", "orderId", "订单"), null));
    s.on("GET", "shop/order/orderGoods", c -> map(lines(c.rec("order", "orderId", "订单")).stream().filter(l -> left(l) > 1e-9).toList(),
        l -> put(cartView(l), "firstNumber", n(left(l)))));   // what is still to be split

    // -- order split: stock leaves warehouses for an order
    s.on("POST", "shop/order/separateList", c -> orderPage(c, o -> i(o, "separateStatus") != 2));
    s.on("GET", "shop/order/separateWarehouse", c -> {
      JsonObject sp = Goods.spec(c, c.needL("goodsSpecificationId", "请选择规格"));
      for (Long w : longs(arr(c.get("goods", lz(sp, "goodsId")), "warehouseIds"))) if (c.get("warehouse", w) != null) Goods.stock(c, w, id(sp));
      return map(c.list("stock", x -> lz(x, "specId") == id(sp) && c.get("warehouse", lz(x, "warehouseId")) != null), x -> o("id", id(x),
          "goodsId", lz(x, "goodsId"), "specificationId", id(sp), "warehouseId", lz(x, "warehouseId"), "firstStock", n(d(x, "qty")),
          "warehouseName", s(c.get("warehouse", lz(x, "warehouseId")), "warehouseName"), "secondStock", n(Goods.second(c.db, x))));
    });
    s.on("POST", "shop/order/separate", c -> {   // rows {shopOrderId, goodsSpecificationId, warehouseGoodsId (stock id), warehouseId, separateNumber (first units)}
      List<JsonObject> rows = splitRows(c.body);
      if (rows.isEmpty()) throw bad("请分仓");
      Map<JsonObject, Double> stockUse = new HashMap<>(), lineUse = new HashMap<>();
      List<JsonObject[]> todo = new ArrayList<>();
      for (JsonObject r : rows) {
        JsonObject o = c.rec("order", l(r, "shopOrderId"), "订单"), st = c.get("stock", l(r, "warehouseGoodsId"));
        double n = d(r, "separateNumber");
        if (n <= 0) throw bad("请输入数量");
        if (st == null || lz(st, "ent") != c.ent()) st = Goods.stock(c, id(c.rec("warehouse", l(r, "warehouseId"), "仓库")), lz(r, "goodsSpecificationId"));
        long spec = lz(st, "specId");
        JsonObject line = lines(o).stream().filter(l -> lz(l, "goodsSpecificationId") == spec && left(l) - lineUse.getOrDefault(l, 0.0) > 1e-9)
            .findFirst().orElse(null);
        if (line == null || n > left(line) - lineUse.getOrDefault(line, 0.0) + 1e-9) throw bad(s(r, "goodsName", "商品") + "分仓数量超过订单未分数量");
        if (n > d(st, "qty") - stockUse.getOrDefault(st, 0.0) + 1e-9) throw bad(s(c.get("warehouse", lz(st, "warehouseId")), "warehouseName") + "库存不足");
        stockUse.merge(st, n, Double::sum);
        lineUse.merge(line, n, Double::sum);
        todo.add(new JsonObject[]{o, line, st, r});
      }
      String now = now();
      for (JsonObject[] t : todo) {
        JsonObject o = t[0], line = t[1], st = t[2];
        double n = d(t[3], "separateNumber");
        st.addProperty("qty", d(st, "qty") - n);
        line.addProperty("separated", d(line, "separated") + n);
        c.add("outrec", o("orderId", id(o), "lineId", id(line), "shopId", lz(o, "shopId"), "warehouseId", lz(st, "warehouseId"), "stockId", id(st),
            "specId", lz(st, "specId"), "goodsId", lz(st, "goodsId"), "goodsName", s(line, "goodsName"), "qty", n, "separateUnit", l(t[3], "separateUnit"),
            "staffId", c.staffId(), "createTime", now));
        o.addProperty("separateStatus", lines(o).stream().allMatch(l -> left(l) <= 1e-9) ? 2 : 1);
      }
      return true;
    });
    s.on("POST", "warehousing/outWarehousingList", c -> {   // one row per order and warehouse
      Long wh = c.lng("warehouseId"), shop = c.lng("shopId"), op = c.lng("operator");
      String q = c.strOr("goodsName", "").trim();
      String[] r = range(c.str("begin"), c.str("end"));
      Map<String, List<JsonObject>> groups = c.of("outrec").filter(x -> eq(x, "warehouseId", wh) && eq(x, "shopId", shop) && eq(x, "staffId", op)
          && in(s(x, "createTime"), r)).collect(Collectors.groupingBy(x -> lz(x, "orderId") + "/" + lz(x, "warehouseId"), LinkedHashMap::new, Collectors.toList()));
      List<JsonObject> out = new ArrayList<>();
      groups.values().forEach(g -> {
        JsonObject f = g.get(g.size() - 1);
        if (q.isEmpty() || g.stream().anyMatch(x -> s(x, "goodsName", "").contains(q))) out.add(o(copy(f, "id", "warehouseId", "staffId", "createTime"),
            "shopOrderId", lz(f, "orderId"), "name", c.name(lz(f, "staffId")), "phone", c.phone(lz(f, "staffId")), "separateTime", s(f, "createTime"),
            "status", "已出库", "goodsList", map(g, x -> outView(c, x))));
      });
      out.sort(NEWEST);
      return page(c, out);
    });
    s.on("GET", "warehousing/outWarehousingDetail", c -> {
      JsonObject o = c.rec("order", "shopOrderId", "订单"), v = orderView(c, o, null);
      Long wh = c.lng("warehouseId");
      List<JsonObject> outs = c.list("outrec", x -> lz(x, "orderId") == id(o) && eq(x, "warehouseId", wh));
      JsonObject last = outs.isEmpty() ? o("staffId", lz(o, "staffId"), "createTime", "") : outs.get(outs.size() - 1);
      int split = i(o, "separateStatus");
      return o(copy(v, "goodsImg", "orderCode", "orderTime", "remark"), "channel", i(o, "channel") == 2 ? "线上" : "线下", "payTime", s(o, "payTime", ""),
          "name", c.name(lz(last, "staffId")), "phone", c.phone(lz(last, "staffId")), "orderType", i(o, "orderType") == 2 ? "赊账" : "现结",
          "separateTime", s(last, "createTime"), "shop", s(v, "shopName"), "staffId", String.valueOf(lz(o, "staffId")),
          "status", split == 2 ? "已出库" : split == 1 ? "部分出库" : "待出库", "goodsDetailedList", map(outs, x -> outView(c, x)));
    });
    s.on("GET", "warehousing/submitterSelect", c -> {
      Long wh = c.lng("warehouseId");
      return Goods.filters(c, c.of("outrec").filter(x -> eq(x, "warehouseId", wh)).map(x -> lz(x, "staffId")));
    });

    // -- receipts and customer credit
    s.on("POST", "proceeds/add", c -> {
      JsonObject cl = c.rec("client", "clientId", "客户");
      double money = c.num("money", 0), debt = clientDebt(c, id(cl));
      if (money <= 0) throw bad("请输入收款金额");
      if (money > debt + 0.005) throw bad("收款金额不能大于欠款金额" + money(debt));
      if (c.in("payType") == null) throw bad("请选择收款方式");
      c.add("receipt", o("clientId", id(cl), "shopId", l(cl, "shopId"), "money", r2(money), "payType", c.in("payType"), "remark", c.strOr("remark", ""),
          "staffId", c.staffId(), "createTime", now(), "cancellation", 0));
      return true;
    });
    s.on("POST", "proceeds/onDay", c -> {
      String[] r = period(c.strOr("dateStr", today()));
      return page(c, c.of("receipt").filter(x -> in(s(x, "createTime"), r)).sorted(NEWEST).map(x -> receiptView(c, x)).toList());
    });
    s.on("POST", "proceeds/record", c -> {   // startDate/endDate arrive swapped from the client; range() sorts them
      Long cl = c.lng("clientId");
      Integer pay = c.in("payType");
      String[] r = range(c.str("startDate"), c.str("endDate"));
      return page(c, c.of("receipt").filter(x -> eq(x, "clientId", cl) && in(s(x, "createTime"), r) && (pay == null || i(x, "payType") == pay))
          .sorted(NEWEST).map(x -> receiptView(c, x)).toList());
    });
    s.on("GET", "proceeds/cancellation", c -> {
      JsonObject x = c.rec("receipt", "id", "收款记录");
      if (i(x, "cancellation") == 1) throw bad("该收款记录已作废");
      put(x, "cancellation", 1, "cancelStaffId", c.staffId(), "cancelTime", now());
      return true;
    });
    s.on("POST", "shop/order/oncreditList", c -> {
      Long shop = c.lng("shopId");
      Map<JsonObject, Double> debt = new LinkedHashMap<>();
      for (JsonObject cl : c.list("client", cl -> !is(cl, "deleted") && (shop == null || shop == 0 || lz(cl, "shopId") == shop
          || c.of("order").anyMatch(o -> lz(o, "clientId") == id(cl) && lz(o, "shopId") == shop)))) {
        double d = clientDebt(c, id(cl));
        if (d > 0.005) debt.put(cl, d);
      }
      return o("totalDebtMoney", n(debt.values().stream().mapToDouble(Double::doubleValue).sum()), "listResultVo", groups(new ArrayList<>(debt.keySet()),
          cl -> s(cl, "clientName"), cl -> o("bigChar", initial(s(cl, "clientName")), "clientName", s(cl, "clientName"), "debtMoney", n(debt.get(cl)),
              "id", id(cl)), "bigChar", "listVoList"));
    });
    s.on("POST", "shop/order/oncreditOrder", c -> {
      Map<Long, Double> left = orderDebts(c, c.needL("clientId", "请选择客户"));
      return map(c.list("order", o -> left.getOrDefault(id(o), 0.0) > 0.005), o -> orderView(c, o, left));
    });

    // -- sales report (saleReport/*) and the shop's day
    s.on("POST", "saleReport/preview", c -> {
      List<JsonObject> os = orders(c, c.lng("shopId"), range(c.str("startDate"), c.str("endDate")), null, null);
      return put(summary(c, os, c.lng("shopId")), "saleList", stats(c, os, "staff"), "goodsList", stats(c, os, "goods"), "customerList", stats(c, os, "client"));
    });
    s.on("POST", "storageShop/preview", c -> {
      long shop = id(c.rec("shop", "shopId", "门店"));
      return summary(c, orders(c, shop, period(c.strOr("tiem", today())), null, null), shop);
    });
    s.on("POST", "saleReport/getSalesReportStatistics", c -> {
      Long shop = c.lng("shopId");
      String[] r = range(c.str("startDate"), c.str("endDate"));
      List<JsonObject> os = orders(c, shop, r, null, null);
      double total = c.of("client").filter(cl -> shop == null || shop == 0 || lz(cl, "shopId") == shop).mapToDouble(cl -> clientDebt(c, id(cl))).sum();
      return o("orderMoney", Math.round(sum(os, "orderMoney")), "payMoney", Math.round(sum(os, "payMoney")), "debtMoney", Math.round(sum(os, "debtMoney")),
          "repayment", Math.round(sum(receipts(c, shop, r), "money")), "totalDebtMoney", Math.round(total));
    });
    for (String by : new String[]{"sales", "goods", "customer"})
      s.on("POST", "saleReport/" + by + "Statistics", c -> page(c, objs(stats(c, orders(c, c.lng("shopId"), rankRange(c),
          c.lng("staffId"), c.in("orderType")), by))));

    // -- shop finance reports (shop/report/*)
    s.on("POST", "shop/report/incomeStatement", c -> page(c, buckets(c, false)));
    s.on("POST", "shop/report/incomeStatistics", c -> total(c, false));
    s.on("POST", "shop/report/operationsStatement", c -> page(c, buckets(c, true)));
    s.on("POST", "shop/report/operationsStatistics", c -> total(c, true));
    s.on("GET", "shop/report/managerStatistics", c -> operating(c, null, period(c.strOr("dateStr", today())), ""));
    s.on("POST", "shop/report/financeStatistics", c -> operating(c, c.lng("shopId"), period(c.strOr("strDate", today())), ""));
    s.on("POST", "shop/report/incomeOrder", c -> page(c, incomeOrders(c)));
    s.on("POST", "shop/report/incomeOrderCount", c -> n(sum(incomeOrders(c), "orderMoney")));
    s.on("POST", "shop/report/costStatement", c -> page(c, costItems(c)));
    s.on("POST", "shop/report/costStatementCount", c -> n(sum(costItems(c), "costSubtotal")));
    s.on("POST", "shop/report/costBatchList", c -> {   // inbound batches of one spec (the client fills specificationId from a field named warehouseId)
      Long spec = c.lng("specificationId"), shop = c.lng("shopId");
      double sold = soldQty(c, shop, spec);
      return page(c, c.of("inrec").filter(x -> eq(x, "specId", spec)).sorted(NEWEST).map(x -> {
        double cost = Goods.unitCost(c.db, x);
        return o(copy(x, "goodsName", "goodsSpecification", "createTime"), "recordRequestShopId", shop, "recordId", id(x), "cost", n(cost),
            "goodsSpecificationId", lz(x, "specId"), "number", n(d(x, "number")), "sellNumber", n(sold), "unit", Goods.unit(c.db, c.get("spec", lz(x, "specId"))),
            "warehouseIds", s(x, "warehouseId"), "costSubtotal", n(cost * d(x, "number")));
      }).toList());
    });
    s.on("GET", "shop/report/costDetail", c -> {
      JsonObject x = c.rec("inrec", "recordId", "入库记录");
      long cs = lz(x, "costStaffId"), ws = lz(x, "staffId");
      double cost = Goods.unitCost(c.db, x);
      return o(copy(x, "goodsName", "goodsSpecification", "remark"), "cost", n(cost), "costStaffName", c.name(cs), "costStaffPhone", c.phone(cs),
          "costSubtotal", n(cost * d(x, "number")), "costTime", s(x, "costTime", ""), "sellNumber", n(soldQty(c, null, lz(x, "specId"))),
          "unit", Goods.unit(c.db, c.get("spec", lz(x, "specId"))), "warehouseName", s(c.get("warehouse", lz(x, "warehouseId")), "warehouseName", ""),
          "warehousingName", c.name(ws), "warehousingPhone", c.phone(ws), "warehousingTime", s(x, "createTime"));
    });
  }

  // -- customers and credit

  private static JsonArray clientGroups(C c, boolean withOrders) {
    Long shop = c.lng("shopId"), staff = c.lng("staffId");
    String q = c.strOr("queryKey", "").trim();
    List<JsonObject> l = c.list("client", cl -> !is(cl, "deleted") && eq(cl, "shopId", shop)
        && (q.isEmpty() || s(cl, "clientName", "").contains(q) || s(cl, "phone", "").contains(q) || s(cl, "mobile", "").contains(q)));
    long me = staff != null && staff != 0 ? staff : c.staffId();   // "my customers": those I added or sold to
    if (withOrders) l.removeIf(cl -> lz(cl, "staffId") != me && c.of("order").noneMatch(o -> lz(o, "clientId") == id(cl) && lz(o, "staffId") == me));
    else if (staff != null && staff != 0)
      l.removeIf(cl -> lz(cl, "staffId") != staff && c.of("order").noneMatch(o -> lz(o, "clientId") == id(cl) && lz(o, "staffId") == staff));
    l.sort(Comparator.comparing((JsonObject cl) -> initial(s(cl, "clientName")).replace("#", "~")).thenComparing(cl -> s(cl, "clientName")));
    int p = c.page(), size = c.size();
    return groups(l.subList(Math.min(l.size(), (p - 1) * size), Math.min(l.size(), p * size)), cl -> s(cl, "clientName"),
        cl -> o(copy(cl, "clientName", "avatar", "id", "phone"), "bigChar", initial(s(cl, "clientName")), "name", c.name(lz(cl, "staffId")),
            "status", clientDebt(c, id(cl)) > 0.005 ? 2 : 1), "bigChar", "clientBriefVos");
  }
  /** Remaining debt per credit order of a client: receipts pay the oldest credit orders first. */
  static Map<Long, Double> orderDebts(C c, long clientId) {
    return fifo(c.list("order", o -> lz(o, "clientId") == clientId && i(o, "orderType") == 2), "debtMoney",
        c.of("receipt").filter(x -> lz(x, "clientId") == clientId && i(x, "cancellation") == 0));
  }
  static double clientDebt(C c, long clientId) { return Purchase.sum(orderDebts(c, clientId)); }

  // -- cart, lines, orders

  private static List<JsonObject> cart(C c, long shop) { return c.list("cart", x -> lz(x, "shopId") == shop && lz(x, "userId") == id(c.user)); }
  /** A sales line (CarItemBean shape) from client input, completed from the specification; firstNumber is in first units. */
  static JsonObject line(C c, JsonObject in, long shopId) {
    JsonObject sp = Goods.spec(c, lz(in, "goodsSpecificationId"));
    double first = d(in, "firstNumber"), price = d(in, "price");
    Double second = l(in, "secondNumber") != null ? d(in, "secondNumber") : null;
    int sellUnit = l(in, "sellUnit") == null ? 1 : i(in, "sellUnit");
    String su = Goods.secondUnit(c.db, sp);
    if (first <= 0) throw bad("请输入" + Goods.unit(c.db, sp) + "的数量");
    if (price < 0) throw bad("请输入单价");
    if (!su.isEmpty() && second == null) second = first * Goods.fsn(sp);
    return o("goodsId", lz(sp, "goodsId"), "goodsSpecificationId", id(sp), "goodsName", Goods.goodsName(c.db, sp), "goodsSpecification", s(sp, "specificationName"),
        "goodsImg", s(in, "goodsImg", ""), "firstNumber", first, "secondNumber", second, "firstUnit", Goods.unit(c.db, sp), "secondUnit", su,
        "firstSecondNumber", n(Goods.fsn(sp)), "price", price, "sellUnit", sellUnit, "shopId", shopId,
        "subtotal", r2(sellUnit == 1 || second == null ? first * price : second * price));
  }
  static JsonObject cartView(JsonObject l) {
    return copy(l, "id", "shopOrderId", "firstNumber", "firstSecondNumber", "firstUnit", "goodsId", "goodsImg", "goodsName", "goodsSpecification",
        "goodsSpecificationId", "price", "secondNumber", "secondUnit", "sellUnit", "shopId", "subtotal");
  }
  static List<JsonObject> lines(JsonObject o) { return objs(arr(o, "lines")); }
  private static boolean hasGoods(JsonObject o, String q) { return q.isEmpty() || lines(o).stream().anyMatch(l -> s(l, "goodsName", "").contains(q)); }
  static double left(JsonObject l) { return d(l, "firstNumber") - d(l, "separated"); }

  /** A checked order/pending body; finish() clears the used cart and the merged pending orders. */
  private static final class Draft {
    JsonObject shop, client; List<JsonObject> lines = new ArrayList<>(); double money; boolean fromCart; List<Long> pendings;
    void finish(C c) {
      if (fromCart) cart(c, id(shop)).forEach(x -> c.db.del("cart", id(x)));
      for (Long p : pendings) { JsonObject x = c.get("pending", p); if (x != null && lz(x, "ent") == c.ent()) c.db.del("pending", p); }
    }
  }
  private static Draft draft(C c) {
    Draft d = new Draft();
    d.shop = c.rec("shop", "shopId", "门店");
    if (i(d.shop, "status") != 1) throw bad("门店已停业");
    d.client = c.lng("clientId") == null ? null : c.rec("client", c.lng("clientId"), "客户");
    d.fromCart = c.num("cartOrder", 0) == 1;
    d.pendings = c.ids("pendingIds");
    for (JsonObject in : objs(arr(c.b(), "goodsDtoList"))) d.lines.add(line(c, in, id(d.shop)));
    if (d.lines.isEmpty() && d.fromCart) for (JsonObject x : cart(c, id(d.shop))) d.lines.add(line(c, x, id(d.shop)));
    if (d.lines.isEmpty()) throw bad("请添加货品");
    d.money = r2(sum(d.lines, "subtotal"));
    return d;
  }
  private static JsonObject orderPage(C c, Predicate<JsonObject> p) {
    Long shop = c.lng("shopId");
    String q = c.strOr("goodsName", "").trim();
    return page(c, c.of("order").filter(o -> eq(o, "shopId", shop) && hasGoods(o, q) && p.test(o)).sorted(NEWEST).map(o -> orderView(c, o, null)).toList());
  }
  /** SalesListBean / SalesDetailBean union; debtMoney is the order's remaining debt. */
  static JsonObject orderView(C c, JsonObject o, Map<Long, Double> debts) {
    long sid = lz(o, "staffId");
    JsonObject cl = c.get("client", l(o, "clientId"));
    double debt = i(o, "orderType") != 2 ? 0 : (debts != null ? debts : orderDebts(c, lz(o, "clientId"))).getOrDefault(id(o), 0.0);
    JsonArray goods = map(lines(o), Sales::cartView);
    return o(copy(o, "id", "orderTime", "orderType", "separateStatus", "orderMoney", "orderCode", "channel", "remark", "payTime", "payMoney", "payType", "debtTime"),
        "orderStatus", i(o, "orderType"), "debtMoney", n(debt), "staffId", sid, "staffName", c.name(sid), "staffPhone", c.phone(sid),
        "goodsList", goods, "goodsVoList", goods, "shopName", s(c.get("shop", lz(o, "shopId")), "shopName", ""),
        "clientName", s(cl, "clientName", ""), "clientPhone", s(cl, "phone", ""),
        "goodsImg", lines(o).stream().map(l -> s(l, "goodsImg", "")).filter(x -> !x.isEmpty()).findFirst().orElse(""));
  }
  private static JsonObject outView(C c, JsonObject x) {
    Number q = n(d(x, "qty"));
    return Goods.row(c, lz(x, "specId"), lz(x, "staffId"), "id", id(x), "shopOrderId", lz(x, "orderId"), "separateNumber", Math.round(d(x, "qty")),
        "firstNumber", q, "number", q, "createTime", s(x, "createTime"), "time", s(x, "createTime"), "type", 2);
  }
  /** Split rows: a JSON array of row maps, an object holding such rows under any key, or one row. */
  private static List<JsonObject> splitRows(JsonElement body) {
    List<JsonObject> out = new ArrayList<>();
    if (body.isJsonArray()) body.getAsJsonArray().forEach(e -> out.addAll(splitRows(e)));
    else if (body.isJsonObject() && body.getAsJsonObject().has("separateNumber")) out.add(body.getAsJsonObject());
    else if (body.isJsonObject()) body.getAsJsonObject().entrySet().forEach(e -> out.addAll(splitRows(e.getValue())));
    return out;
  }
  private static JsonObject receiptView(C c, JsonObject x) {
    long sid = lz(x, "staffId"), cs = lz(x, "cancelStaffId");
    return o(copy(x, "cancellation", "createTime", "id", "money", "payType", "remark", "clientId"), "cancellationStaffName", c.name(cs),
        "cancellationStaffPhone", c.phone(cs), "proceedsStaffName", c.name(sid), "proceedsStaffPhone", c.phone(sid),
        "clientName", s(c.get("client", lz(x, "clientId")), "clientName", ""));
  }

  // -- reports

  /** Orders of a shop (null/0: all shops) in a period, optionally of one staff and one order type. */
  static List<JsonObject> orders(C c, Long shop, String[] r, Long staff, Integer type) {
    if (shop != null && shop != 0) c.rec("shop", shop, "门店");
    return c.list("order", o -> eq(o, "shopId", shop) && eq(o, "staffId", staff) && in(s(o, "orderTime"), r) && (type == null || type == 0 || i(o, "orderType") == type));
  }
  private static List<JsonObject> receipts(C c, Long shop, String[] r) {
    return c.list("receipt", x -> i(x, "cancellation") == 0 && in(s(x, "createTime"), r) && eq(x, "shopId", shop));
  }
  private static double sum(List<JsonObject> l, String k) { return l.stream().mapToDouble(x -> d(x, k)).sum(); }
  static double lineCost(C c, JsonObject l) { return d(l, "firstNumber") * Goods.avgCost(c.db, c.ent(), lz(l, "goodsSpecificationId")); }
  /** StoreHomeBean / PreviewResult totals: all, paid at once (cash) and on credit (debt). */
  private static JsonObject summary(C c, List<JsonObject> os, Long shop) {
    List<JsonObject> cash = os.stream().filter(o -> i(o, "orderType") == 1).toList(), debt = os.stream().filter(o -> i(o, "orderType") == 2).toList();
    return o("orderMoney", n(sum(os, "orderMoney")), "cashNum", cash.size(), "cashMoney", n(sum(cash, "orderMoney")), "debtNum", debt.size(),
        "debtMoney", n(sum(debt, "orderMoney")), "status", shop == null || shop == 0 ? 1 : i(c.rec("shop", shop, "门店"), "status"));
  }
  /** Order lines grouped by staff, goods spec or client (ItemListBean / StatisticsResult: count is orders, or quantity for goods). */
  private static JsonArray stats(C c, List<JsonObject> os, String by) {
    Map<Long, double[]> acc = new LinkedHashMap<>();       // key -> {amount, cost, quantity}
    Map<Long, Set<Long>> orderIds = new HashMap<>();
    for (JsonObject o : os)
      for (JsonObject l : lines(o)) {
        long key = by.equals("goods") ? lz(l, "goodsSpecificationId") : lz(o, by.equals("client") || by.equals("customer") ? "clientId" : "staffId");
        double[] a = acc.computeIfAbsent(key, k -> new double[3]);
        a[0] += d(l, "subtotal");
        a[1] += lineCost(c, l);
        a[2] += d(l, "firstNumber");
        orderIds.computeIfAbsent(key, k -> new HashSet<>()).add(id(o));
      }
    List<JsonObject> out = new ArrayList<>();
    acc.forEach((k, a) -> {
      JsonObject sp = c.get("spec", k), cl = c.get("client", k);
      int orders = orderIds.get(k).size();
      JsonObject row = by.equals("goods") ? o("name", Goods.goodsName(c.db, sp), "specification", s(sp, "specificationName", ""), "unit", Goods.unit(c.db, sp), "count", Math.round(a[2]))
          : by.equals("sales") || by.equals("staff") ? o("name", c.name(k), "specification", c.phone(k), "unit", "", "count", orders)
          : o("name", s(cl, "clientName", "散客"), "specification", s(cl, "phone", ""), "unit", "", "count", orders);
      out.add(put(row, "base", orders, "totalAmount", n(a[0]), "profit", n(a[0] - a[1])));
    });
    boolean byCount = c.num("type", 2) == 1;
    out.sort(Comparator.comparing((JsonObject x) -> d(x, byCount ? "count" : "totalAmount")).reversed());
    return a(out);
  }
  /** A ranking's period: from startDate, one day, week or month by type (1, 3, 2) when no endDate comes (DataStatisticFragment's tabs). */
  private static String[] rankRange(C c) {
    String from = c.str("startDate"), to = c.str("endDate");
    if ((to == null || to.isBlank()) && from != null && !from.isBlank()) {
      LocalDate a = LocalDate.parse(day(from));
      double t = c.num("type", 1);
      to = (t == 3 ? a.plusDays(6) : t == 2 ? a.withDayOfMonth(a.lengthOfMonth()) : a).toString();
    }
    return range(from, to);
  }
  /** Operating figures of a shop (or all shops) over a period (ReportOperatingBean, with the InComeBean keys). */
  static JsonObject operating(C c, Long shop, String[] r, String label) {
    List<JsonObject> os = orders(c, shop, r, null, null);
    double income = sum(os, "orderMoney"), credit = sum(os, "debtMoney"), repay = sum(receipts(c, shop, r), "money");
    double cost = os.stream().flatMap(o -> lines(o).stream()).mapToDouble(l -> lineCost(c, l)).sum();
    return o("orderdate", label, "income", n(income), "cost", n(cost), "grossMargin", n(income - cost), "debtMoney", n(credit),
        "refundMoney", n(repay), "cash", n(sum(os, "payMoney") + repay), "oncredit", n(credit));
  }
  /** Per-period rows (type 2 = the month tab: by month; else, the day tab, by day), newest first; an open range lists only periods with data. */
  private static List<JsonObject> buckets(C c, boolean full) {
    String[] r = range(c.str("startDate"), c.str("endDate"));
    boolean months = c.num("type", 3) == 2;
    if (months && r[1] != null) r[1] = bound(r[1].substring(0, 7), false);   // by month the end names its month (a year picked sends Jan 1 to Dec 1)
    int len = months ? 7 : 10;
    TreeSet<String> keys = new TreeSet<>(Comparator.reverseOrder());
    if (r[0] != null && r[1] != null)
      for (LocalDate a = LocalDate.parse(day(r[0])), b = LocalDate.parse(day(r[1])); !a.isAfter(b) && keys.size() < 400; a = months ? a.plusMonths(1).withDayOfMonth(1) : a.plusDays(1))
        keys.add(a.toString().substring(0, len));
    else Stream.concat(c.of("order").map(o -> s(o, "orderTime")), c.of("receipt").map(x -> s(x, "createTime"))).filter(t -> in(t, r)).forEach(t -> keys.add(t.substring(0, len)));
    List<JsonObject> out = new ArrayList<>();
    for (String k : keys) {
      String[] p = period(k);
      if (r[0] != null && p[0].compareTo(r[0]) < 0) p[0] = r[0];
      if (r[1] != null && p[1].compareTo(r[1]) > 0) p[1] = r[1];
      JsonObject o = operating(c, c.lng("shopId"), p, k);
      out.add(full ? o : copy(o, "orderdate", "cash", "oncredit"));
    }
    return out;
  }
  private static JsonObject total(C c, boolean full) {
    String[] r = range(c.str("startDate"), c.str("endDate"));
    JsonObject o = operating(c, c.lng("shopId"), r, (r[0] == null ? "" : day(r[0])) + "~" + (r[1] == null ? "" : day(r[1])));
    return full ? o : copy(o, "orderdate", "cash", "oncredit");
  }
  /** Income entries: orders (orderType 1 or none) and receipts as "other income" (3); the app keeps no expenses (2, 4). */
  private static List<JsonObject> incomeOrders(C c) {
    Long shop = c.lng("shopId"), staff = c.lng("staffId");
    Integer kind = c.in("orderType"), pay = c.in("payType"), channel = c.in("channel");
    String[] r = range(day(c.str("startDate")), day(c.str("endDate")));   // whole days: a day row of the income report sends its day as both ends
    List<JsonObject> out = new ArrayList<>();
    if (kind == null || kind == 0 || kind == 1)
      for (JsonObject o : orders(c, shop, r, staff, null))
        if ((pay == null || l(o, "payType") != null && i(o, "payType") == pay) && (channel == null || channel == 0 || i(o, "channel") == channel))
          out.add(orderView(c, o, null));
    if ((kind == null || kind == 0 || kind == 3) && (channel == null || channel == 0 || channel == 1))
      for (JsonObject x : receipts(c, shop, r)) if (eq(x, "staffId", staff) && (pay == null || i(x, "payType") == pay)) {
        long sid = lz(x, "staffId");
        out.add(o(copy(x, "id", "payType", "remark"), "orderType", 3, "orderStatus", 1, "orderTime", s(x, "createTime"), "payTime", s(x, "createTime"),
            "orderMoney", n(d(x, "money")), "payMoney", n(d(x, "money")), "debtMoney", 0, "channel", 1, "orderCode", "SK" + s(x, "createTime").replaceAll("\\D", "") + id(x),
            "clientName", s(c.get("client", lz(x, "clientId")), "clientName", ""), "clientPhone", s(c.get("client", lz(x, "clientId")), "phone", ""),
            "staffName", c.name(sid), "staffPhone", c.phone(sid), "shopName", s(c.get("shop", l(x, "shopId")), "shopName", ""),
            "goodsList", new JsonArray(), "goodsVoList", new JsonArray()));
      }
    out.sort(Comparator.comparing((JsonObject x) -> s(x, "orderTime", "")).reversed());
    return out;
  }
  private static double soldQty(C c, Long shop, Long spec) {
    return c.of("order").filter(o -> eq(o, "shopId", shop)).flatMap(o -> lines(o).stream())
        .filter(l -> spec == null || lz(l, "goodsSpecificationId") == spec).mapToDouble(l -> d(l, "firstNumber")).sum();
  }
  /** Sold quantity and cost per spec for a shop (CostItemBean rows). */
  private static List<JsonObject> costItems(C c) {
    Long shop = c.lng("shopId");
    Map<Long, List<JsonObject>> bySpec = new LinkedHashMap<>();
    orders(c, shop, range(c.str("startDate"), c.str("endDate")), null, null)
        .forEach(o -> lines(o).forEach(l -> bySpec.computeIfAbsent(lz(l, "goodsSpecificationId"), k -> new ArrayList<>()).add(l)));
    List<JsonObject> out = new ArrayList<>();
    bySpec.forEach((spec, ls) -> {
      JsonObject sp = c.get("spec", spec), last = c.of("inrec").filter(x -> lz(x, "specId") == spec).reduce((a, b) -> b).orElse(o());
      double qty = sum(ls, "firstNumber"), cost = Goods.avgCost(c.db, c.ent(), spec);
      out.add(o("recordRequestShopId", shop, "cost", n(cost), "goodsName", Goods.goodsName(c.db, sp), "goodsSpecification", s(sp, "specificationName", ""),
          "goodsSpecificationId", spec, "sellNumber", n(qty), "number", n(qty), "unit", Goods.unit(c.db, sp), "costSubtotal", n(qty * cost),
          "warehouseIds", c.of("outrec").filter(x -> lz(x, "specId") == spec && eq(x, "shopId", shop)).map(x -> s(x, "warehouseId")).distinct().collect(Collectors.joining(",")),
          "createTime", s(last, "createTime", ""), "recordId", l(last, "id")));
    });
    return out;
  }
}
