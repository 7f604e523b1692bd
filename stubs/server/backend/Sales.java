// Stand-in for the app's backend server (NOT the real server): shop customers, sales carts, pending
// and finished orders, receipts and customer credit, order splits (stock out of warehouses), and the
// sales/finance reports computed from those records.
package backend;

import backend.BackendServer.C;
import com.google.gson.*;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static backend.BackendServer.bad;

final class Sales {
    static void routes(BackendServer s) {
        // ---------------- customers
        s.on("POST", "shopClient", c -> {
            long ent = c.ent();
            Long shop = c.lng("shopId");
            if (shop != null) c.db.need("shop", shop, ent, "门店");
            String name = c.need("clientName", "请输入客户名称");
            c.db.add("client", J.o("ent", ent, "shopId", shop, "clientName", name, "phone", c.strOr("phone", ""), "mobile", c.strOr("mobile", ""),
                    "address", c.strOr("address", ""), "remark", c.strOr("remark", ""), "fromType", c.in("fromType") == null ? 0 : c.in("fromType"),
                    "staffId", c.staffId(), "avatar", "", "createTime", J.now(), "updateTime", J.now()));
            return true;
        });
        s.on("PUT", "shopClient", c -> {
            JsonObject cl = c.db.need("client", c.needL("id", "缺少客户id"), c.ent(), "客户");
            for (String k : new String[]{"clientName", "phone", "mobile", "address", "remark", "avatar"}) if (c.str(k) != null) cl.addProperty(k, c.str(k));
            if (J.s(cl, "clientName", "").isBlank()) throw bad("请输入客户名称");
            cl.addProperty("updateTime", J.now());
            return true;
        });
        s.on("GET", "shopClient/detail", c -> clientView(c, c.db.need("client", c.needL("id", "缺少客户id"), c.ent(), "客户")));
        s.on("GET", "shopClient/delete", c -> {
            long ent = c.ent();
            JsonObject cl = c.db.need("client", c.needL("id", "缺少客户id"), ent, "客户");
            if (clientDebt(c.db, ent, J.lz(cl, "id")) > 0.005) throw bad("该客户还有欠款，不能删除");
            cl.addProperty("deleted", true);
            return true;
        });
        s.on("GET", "shopClient/staffList", c -> {
            long ent = c.ent();
            Long shop = c.lng("shopId");
            return J.map(c.db.of("identity", ent).filter(i -> J.l(i, "shopId") != null && J.eq(i, "shopId", shop)).map(i -> J.lz(i, "staffId")).distinct()
                    .map(id -> c.db.get("staff", id)).filter(Objects::nonNull).collect(Collectors.toList()), st -> Accounts.staffBean(c.db, st, null));
        });
        s.on("POST", "shopClient/list", c -> clientGroups(c, false));
        s.on("POST", "shopClient/orderlist", c -> clientGroups(c, true));

        // ---------------- sales cart
        s.on("POST", "shop/order/joinCart", c -> {
            long ent = c.ent();
            JsonObject shop = c.db.need("shop", c.needL("shopId", "请选择门店"), ent, "门店");
            JsonObject line = line(c, c.b(), J.lz(shop, "id"));
            line.addProperty("ent", ent);
            line.addProperty("userId", J.lz(c.user, "id"));
            line.addProperty("createTime", J.now());
            c.db.add("cart", line);
            return true;
        });
        s.on("GET", "shop/order/listCart", c -> J.map(cart(c, c.needL("shopId", "请选择门店")), Sales::cartView));
        s.on("POST", "shop/order/deleteCart", c -> {
            long shop = c.needL("shopId", "请选择门店"), id = c.needL("goodsId", "缺少购物车商品id");
            List<JsonObject> l = cart(c, shop);
            JsonObject it = l.stream().filter(x -> J.lz(x, "id") == id).findFirst()
                    .orElseGet(() -> l.stream().filter(x -> J.lz(x, "goodsSpecificationId") == id).findFirst().orElseThrow(() -> bad("购物车商品不存在")));
            c.db.del("cart", J.lz(it, "id"));
            return true;
        });
        s.on("GET", "shop/order/numCart", c -> cart(c, c.needL("shopId", "请选择门店")).size());

        // ---------------- orders and pending orders
        s.on("POST", "shop/order/add", c -> {
            long ent = c.ent();
            Draft d = draft(c, ent);
            int type = c.in("orderType") == null ? 1 : c.in("orderType");
            if (type != 1 && type != 2) throw bad("订单类型错误");
            if (type == 1 && c.in("payType") == null) throw bad("请选择支付方式");
            if (d.client == null) throw bad("请选择客户");
            String now = J.now();
            JsonObject o = c.db.add("order", J.o("ent", ent, "shopId", J.lz(d.shop, "id"), "clientId", J.lz(d.client, "id"), "staffId", c.staffId(),
                    "orderTime", now, "orderType", type, "payType", type == 1 ? c.in("payType") : null, "channel", c.in("channel") == null ? 1 : c.in("channel"),
                    "remark", c.strOr("remark", ""), "orderMoney", d.money, "payMoney", type == 1 ? d.money : 0, "debtMoney", type == 2 ? d.money : 0,
                    "payTime", type == 1 ? now : null, "debtTime", type == 2 ? now : null, "separateStatus", 0));
            o.addProperty("orderCode", "XS" + now.replaceAll("\\D", "") + String.format("%04d", J.lz(o, "id")));
            for (JsonObject l : d.lines) {
                l.addProperty("id", J.lz(c.db.add("orderLine", J.o("ent", ent, "orderId", J.lz(o, "id"))), "id"));
                l.addProperty("shopOrderId", J.lz(o, "id"));
                l.addProperty("separated", 0);
            }
            o.add("lines", J.a(d.lines));
            d.finish(c);
            return true;
        });
        s.on("POST", "shop/order/joinPending", c -> {
            long ent = c.ent();
            Draft d = draft(c, ent);
            c.db.add("pending", J.o("ent", ent, "shopId", J.lz(d.shop, "id"), "clientId", d.client == null ? null : J.lz(d.client, "id"), "staffId", c.staffId(),
                    "remark", c.strOr("remark", ""), "orderMoney", d.money, "createDate", J.now(), "lines", J.a(d.lines)));
            d.finish(c);
            return true;
        });
        s.on("POST", "shop/order/listPending", c -> {
            long ent = c.ent();
            Long shop = c.lng("shopId");
            String kw = c.strOr("keyWord", "").trim();
            String[] r = J.range(c.str("pendingDateStart"), c.str("pendingDateEnd"));
            return J.map(c.db.list("pending", ent, p -> J.eq(p, "shopId", shop) && J.in(J.s(p, "createDate"), r) && (kw.isEmpty()
                            || J.s(c.db.get("client", J.l(p, "clientId")), "clientName", "").contains(kw) || J.s(p, "remark", "").contains(kw)
                            || J.objs(J.arr(p, "lines")).stream().anyMatch(l -> J.s(l, "goodsName", "").contains(kw)))), p -> {
                JsonObject cl = c.db.get("client", J.l(p, "clientId"));
                return J.o("clientId", J.l(p, "clientId"), "clientName", J.s(cl, "clientName", ""), "clientPhoned", J.s(cl, "phone", ""),
                        "createDate", J.s(p, "createDate"), "goodsVoList", J.map(J.objs(J.arr(p, "lines")), Sales::cartView), "pendingId", J.lz(p, "id"),
                        "remark", J.s(p, "remark", ""), "shopId", J.lz(p, "shopId"));
            });
        });
        s.on("POST", "shop/order/deletePending", c -> {
            JsonObject p = c.db.need("pending", c.needL("pendingId", "缺少挂单id"), c.ent(), "挂单");
            c.db.del("pending", J.lz(p, "id"));
            return true;
        });
        s.on("POST", "shop/order/list", c -> {
            long ent = c.ent();
            Long shop = c.lng("shopId"), staff = c.lng("staffId");
            Integer type = c.in("orderType"), channel = c.in("channel");
            String q = c.strOr("goodsName", "").trim();
            String[] r = J.range(c.str("orderTimeStart"), c.str("orderTimeEnd"));
            return J.page(c, c.db.of("order", ent).filter(o -> J.eq(o, "shopId", shop) && J.eq(o, "staffId", staff) && J.in(J.s(o, "orderTime"), r)
                            && (type == null || type == 0 || J.i(o, "orderType") == type) && (channel == null || channel == 0 || J.i(o, "channel") == channel)
                            && (q.isEmpty() || lines(o).stream().anyMatch(l -> J.s(l, "goodsName", "").contains(q))))
                    .sorted(newest("orderTime")).map(o -> orderView(c, o, null)).collect(Collectors.toList()));
        });
        s.on("GET", "shop/order/detail", c -> orderView(c, c.db.need("order", c.needL("orderId", "缺少订单id"), c.ent(), "订单"), null));
        s.on("GET", "shop/order/orderGoods", c -> {
            JsonObject o = c.db.need("order", c.needL("orderId", "缺少订单id"), c.ent(), "订单");
            return J.map(lines(o).stream().filter(l -> left(l) > 1e-9).collect(Collectors.toList()), l -> {
                JsonObject v = cartView(l);
                v.addProperty("firstNumber", J.n(left(l)));
                return v;
            });
        });

        // ---------------- order split (stock out)
        s.on("POST", "shop/order/separateList", c -> {
            long ent = c.ent();
            Long shop = c.lng("shopId");
            String q = c.strOr("goodsName", "").trim();
            return J.page(c, c.db.of("order", ent).filter(o -> J.eq(o, "shopId", shop) && J.i(o, "separateStatus") != 2
                    && (q.isEmpty() || lines(o).stream().anyMatch(l -> J.s(l, "goodsName", "").contains(q))))
                    .sorted(newest("orderTime")).map(o -> orderView(c, o, null)).collect(Collectors.toList()));
        });
        s.on("GET", "shop/order/separateWarehouse", c -> {
            long ent = c.ent();
            JsonObject sp = Goods.spec(c, c.needL("goodsSpecificationId", "缺少规格id"));
            JsonObject g = c.db.get("goods", J.lz(sp, "goodsId"));
            for (Long w : J.longs(J.arr(g, "warehouseIds"))) if (c.db.get("warehouse", w) != null) Goods.stock(c.db, ent, w, J.lz(sp, "id"));
            return J.map(c.db.list("stock", ent, x -> J.lz(x, "specId") == J.lz(sp, "id") && c.db.get("warehouse", J.lz(x, "warehouseId")) != null), x -> {
                double q = J.d(x, "qty");
                return J.o("id", J.lz(x, "id"), "goodsId", J.lz(x, "goodsId"), "specificationId", J.lz(sp, "id"), "warehouseId", J.lz(x, "warehouseId"),
                        "warehouseName", J.s(c.db.get("warehouse", J.lz(x, "warehouseId")), "warehouseName"), "firstStock", J.n(q),
                        "secondStock", J.n(Goods.secondUnit(c.db, sp).isEmpty() ? 0 : q * Goods.fsn(sp)));
            });
        });
        s.on("POST", "shop/order/separate", c -> {
            long ent = c.ent();
            List<JsonObject> rows = splitRows(c.body);
            if (rows.isEmpty()) throw bad("请分仓");
            Map<JsonObject, Double> stockUse = new HashMap<>(), lineUse = new HashMap<>();
            List<Object[]> todo = new ArrayList<>();
            for (JsonObject r : rows) {
                JsonObject o = c.db.need("order", J.l(r, "shopOrderId"), ent, "订单");
                double n = J.d(r, "separateNumber");
                if (n <= 0) throw bad("请输入数量");
                JsonObject st = c.db.get("stock", J.l(r, "warehouseGoodsId"));
                if (st == null || J.lz(st, "ent") != ent) st = Goods.stock(c.db, ent, c.db.need("warehouse", J.l(r, "warehouseId"), ent, "仓库").get("id").getAsLong(),
                        J.lz(r, "goodsSpecificationId"));
                long spec = J.lz(st, "specId");
                JsonObject line = lines(o).stream().filter(l -> J.lz(l, "goodsSpecificationId") == spec && left(l) - lineUse.getOrDefault(l, 0.0) > 1e-9)
                        .findFirst().orElseThrow(() -> bad(J.s(r, "goodsName", "商品") + "分仓数量超过订单未分数量"));
                if (n > left(line) - lineUse.getOrDefault(line, 0.0) + 1e-9) throw bad(J.s(line, "goodsName") + "分仓数量超过订单未分数量");
                if (n > J.d(st, "qty") - stockUse.getOrDefault(st, 0.0) + 1e-9)
                    throw bad(J.s(c.db.get("warehouse", J.lz(st, "warehouseId")), "warehouseName") + "库存不足");
                stockUse.merge(st, n, Double::sum);
                lineUse.merge(line, n, Double::sum);
                todo.add(new Object[]{o, line, st, n, r});
            }
            String now = J.now();
            for (Object[] t : todo) {
                JsonObject o = (JsonObject) t[0], line = (JsonObject) t[1], st = (JsonObject) t[2], r = (JsonObject) t[4];
                double n = (double) t[3];
                st.addProperty("qty", J.d(st, "qty") - n);
                line.addProperty("separated", J.d(line, "separated") + n);
                c.db.add("outrec", J.o("ent", ent, "orderId", J.lz(o, "id"), "lineId", J.lz(line, "id"), "shopId", J.lz(o, "shopId"),
                        "warehouseId", J.lz(st, "warehouseId"), "stockId", J.lz(st, "id"), "specId", J.lz(st, "specId"), "goodsId", J.lz(st, "goodsId"),
                        "goodsName", J.s(line, "goodsName"), "goodsSpecification", J.s(line, "goodsSpecification"), "qty", n,
                        "separateUnit", J.l(r, "separateUnit"), "staffId", c.staffId(), "createTime", now));
                o.addProperty("separateStatus", lines(o).stream().allMatch(l -> left(l) <= 1e-9) ? 2 : 1);
            }
            return true;
        });
        s.on("POST", "warehousing/outWarehousingList", c -> {
            long ent = c.ent();
            Long wh = c.lng("warehouseId"), shop = c.lng("shopId"), op = c.lng("operator");
            String q = c.strOr("goodsName", "").trim();
            String[] r = J.range(c.str("begin"), c.str("end"));
            Map<String, List<JsonObject>> groups = c.db.of("outrec", ent).filter(x -> J.eq(x, "warehouseId", wh) && J.eq(x, "shopId", shop)
                    && J.eq(x, "staffId", op) && J.in(J.s(x, "createTime"), r)).collect(Collectors.groupingBy(x -> J.lz(x, "orderId") + "/" + J.lz(x, "warehouseId"), LinkedHashMap::new, Collectors.toList()));
            List<JsonObject> out = new ArrayList<>();
            groups.values().forEach(g -> {
                if (!q.isEmpty() && g.stream().noneMatch(x -> J.s(x, "goodsName", "").contains(q))) return;
                JsonObject f = g.get(g.size() - 1);
                long sid = J.lz(f, "staffId");
                out.add(J.o("id", J.lz(f, "id"), "shopOrderId", J.lz(f, "orderId"), "warehouseId", J.lz(f, "warehouseId"), "staffId", sid,
                        "name", Accounts.staffName(c.db, sid), "phone", Accounts.staffPhone(c.db, sid), "createTime", J.s(f, "createTime"),
                        "separateTime", J.s(f, "createTime"), "status", "已出库", "goodsList", J.map(g, x -> outView(c, x))));
            });
            out.sort(newest("separateTime"));
            return J.page(c, out);
        });
        s.on("GET", "warehousing/outWarehousingDetail", c -> {
            long ent = c.ent();
            JsonObject o = c.db.need("order", c.needL("shopOrderId", "缺少订单id"), ent, "订单");
            Long wh = c.lng("warehouseId");
            List<JsonObject> outs = c.db.list("outrec", ent, x -> J.lz(x, "orderId") == J.lz(o, "id") && J.eq(x, "warehouseId", wh));
            JsonObject v = orderView(c, o, null);
            JsonObject last = outs.isEmpty() ? null : outs.get(outs.size() - 1);
            long sid = last == null ? J.lz(o, "staffId") : J.lz(last, "staffId");
            return J.o("channel", J.i(o, "channel") == 2 ? "线上" : "线下", "name", Accounts.staffName(c.db, sid), "phone", Accounts.staffPhone(c.db, sid),
                    "goodsImg", J.s(v, "goodsImg", ""), "orderCode", J.s(o, "orderCode"), "orderTime", J.s(o, "orderTime"),
                    "orderType", J.i(o, "orderType") == 2 ? "赊账" : "现结", "payTime", J.s(o, "payTime", ""), "separateTime", last == null ? "" : J.s(last, "createTime"),
                    "remark", J.s(o, "remark", ""), "shop", J.s(c.db.get("shop", J.lz(o, "shopId")), "shopName", ""), "staffId", String.valueOf(J.lz(o, "staffId")),
                    "status", J.i(o, "separateStatus") == 2 ? "已出库" : J.i(o, "separateStatus") == 1 ? "部分出库" : "待出库",
                    "goodsDetailedList", J.map(outs, x -> outView(c, x)));
        });
        s.on("GET", "warehousing/submitterSelect", c -> {
            Long wh = c.lng("warehouseId");
            return Goods.filters(c, c.db.of("outrec", c.ent()).filter(x -> J.eq(x, "warehouseId", wh)).map(x -> J.lz(x, "staffId")));
        });

        // ---------------- receipts and credit
        s.on("POST", "proceeds/add", c -> {
            long ent = c.ent();
            JsonObject cl = c.db.need("client", c.needL("clientId", "请选择客户"), ent, "客户");
            double money = c.dbl("money") == null ? 0 : c.dbl("money");
            if (money <= 0) throw bad("请输入收款金额");
            double debt = clientDebt(c.db, ent, J.lz(cl, "id"));
            if (money > debt + 0.005) throw bad("收款金额不能大于欠款金额" + J.money(debt));
            Integer pay = c.in("payType");
            if (pay == null) throw bad("请选择收款方式");
            c.db.add("receipt", J.o("ent", ent, "clientId", J.lz(cl, "id"), "shopId", J.l(cl, "shopId"), "money", J.r2(money), "payType", pay,
                    "remark", c.strOr("remark", ""), "staffId", c.staffId(), "createTime", J.now(), "cancellation", 0));
            return true;
        });
        s.on("POST", "proceeds/onDay", c -> {
            String[] r = J.period(c.strOr("dateStr", J.today()));
            return J.page(c, c.db.of("receipt", c.ent()).filter(x -> J.in(J.s(x, "createTime"), r)).sorted(newest("createTime"))
                    .map(x -> receiptView(c, x)).collect(Collectors.toList()));
        });
        s.on("POST", "proceeds/record", c -> {
            Long cl = c.lng("clientId");
            Integer pay = c.in("payType");
            String[] r = J.range(c.str("startDate"), c.str("endDate"));
            return J.page(c, c.db.of("receipt", c.ent()).filter(x -> J.eq(x, "clientId", cl) && J.in(J.s(x, "createTime"), r)
                    && (pay == null || J.i(x, "payType") == pay)).sorted(newest("createTime")).map(x -> receiptView(c, x)).collect(Collectors.toList()));
        });
        s.on("GET", "proceeds/cancellation", c -> {
            JsonObject x = c.db.need("receipt", c.needL("id", "缺少收款记录id"), c.ent(), "收款记录");
            if (J.i(x, "cancellation") == 1) throw bad("该收款记录已作废");
            x.addProperty("cancellation", 1);
            x.addProperty("cancelStaffId", c.staffId());
            x.addProperty("cancelTime", J.now());
            return true;
        });
        s.on("POST", "shop/order/oncreditList", c -> {
            long ent = c.ent();
            Long shop = c.lng("shopId");
            List<JsonObject> clients = c.db.list("client", ent, cl -> !J.is(cl, "deleted") && (shop == null || shop == 0 || J.lz(cl, "shopId") == shop
                    || c.db.of("order", ent).anyMatch(o -> J.lz(o, "clientId") == J.lz(cl, "id") && J.lz(o, "shopId") == shop)));
            Map<JsonObject, Double> debt = new LinkedHashMap<>();
            for (JsonObject cl : clients) { double d = clientDebt(c.db, ent, J.lz(cl, "id")); if (d > 0.005) debt.put(cl, d); }
            return J.o("totalDebtMoney", J.n(debt.values().stream().mapToDouble(Double::doubleValue).sum()),
                    "listResultVo", J.groups(new ArrayList<>(debt.keySet()), cl -> J.s(cl, "clientName"), cl -> J.o("bigChar", J.initial(J.s(cl, "clientName")),
                            "clientName", J.s(cl, "clientName"), "debtMoney", J.n(debt.get(cl)), "id", J.lz(cl, "id")), "bigChar", "listVoList"));
        });
        s.on("POST", "shop/order/oncreditOrder", c -> {
            long ent = c.ent(), cl = c.needL("clientId", "请选择客户");
            Map<Long, Double> left = orderDebts(c.db, ent, cl);
            return J.map(c.db.list("order", ent, o -> left.getOrDefault(J.lz(o, "id"), 0.0) > 0.005), o -> orderView(c, o, left));
        });

        // ---------------- sales report (saleReport/*)
        s.on("POST", "saleReport/preview", c -> {
            long ent = c.ent();
            Long shop = c.lng("shopId");
            List<JsonObject> os = orders(c, ent, shop, J.range(c.str("startDate"), c.str("endDate")), null, null);
            JsonObject shopRec = shop == null || shop == 0 ? null : c.db.need("shop", shop, ent, "门店");
            Function<Integer, Stream<JsonObject>> byType = t -> os.stream().filter(o -> J.i(o, "orderType") == t);
            return J.o("orderMoney", J.n(sum(os.stream(), "orderMoney")), "cashNum", byType.apply(1).count(), "cashMoney", J.n(sum(byType.apply(1), "orderMoney")),
                    "debtNum", byType.apply(2).count(), "debtMoney", J.n(sum(byType.apply(2), "orderMoney")), "status", shopRec == null ? 1 : J.i(shopRec, "status"),
                    "saleList", stats(c, os, "staff"), "goodsList", stats(c, os, "goods"), "customerList", stats(c, os, "client"));
        });
        s.on("POST", "saleReport/getSalesReportStatistics", c -> {
            long ent = c.ent();
            Long shop = c.lng("shopId");
            String[] r = J.range(c.str("startDate"), c.str("endDate"));
            List<JsonObject> os = orders(c, ent, shop, r, null, null);
            double repay = c.db.of("receipt", ent).filter(x -> J.i(x, "cancellation") == 0 && J.in(J.s(x, "createTime"), r) && shopMatch(c, x, shop))
                    .mapToDouble(x -> J.d(x, "money")).sum();
            double total = c.db.of("client", ent).filter(cl -> shop == null || shop == 0 || J.lz(cl, "shopId") == shop)
                    .mapToDouble(cl -> clientDebt(c.db, ent, J.lz(cl, "id"))).sum();
            return J.o("orderMoney", Math.round(sum(os.stream(), "orderMoney")), "payMoney", Math.round(sum(os.stream(), "payMoney")),
                    "debtMoney", Math.round(sum(os.stream(), "debtMoney")), "repayment", Math.round(repay), "totalDebtMoney", Math.round(total));
        });
        s.on("POST", "saleReport/salesStatistics", c -> J.page(c, J.objs(stats(c, statOrders(c), "staff"))));
        s.on("POST", "saleReport/goodsStatistics", c -> J.page(c, J.objs(stats(c, statOrders(c), "goods"))));
        s.on("POST", "saleReport/customerStatistics", c -> J.page(c, J.objs(stats(c, statOrders(c), "client"))));

        // ---------------- shop finance reports (shop/report/*)
        s.on("POST", "shop/report/incomeStatement", c -> J.page(c, buckets(c, false)));
        s.on("POST", "shop/report/incomeStatistics", c -> total(c, false));
        s.on("POST", "shop/report/operationsStatement", c -> J.page(c, buckets(c, true)));
        s.on("POST", "shop/report/operationsStatistics", c -> total(c, true));
        s.on("GET", "shop/report/managerStatistics", c -> operating(c, c.ent(), null, J.period(c.strOr("dateStr", J.today())), ""));
        s.on("POST", "shop/report/financeStatistics", c -> operating(c, c.ent(), c.lng("shopId"), J.period(c.strOr("strDate", J.today())), ""));
        s.on("POST", "shop/report/incomeOrder", c -> J.page(c, incomeOrders(c)));
        s.on("POST", "shop/report/incomeOrderCount", c -> J.n(incomeOrders(c).stream().mapToDouble(x -> J.d(x, "orderMoney")).sum()));
        s.on("POST", "shop/report/costStatement", c -> J.page(c, costItems(c)));
        s.on("POST", "shop/report/costStatementCount", c -> J.n(costItems(c).stream().mapToDouble(x -> J.d(x, "costSubtotal")).sum()));
        s.on("POST", "shop/report/costBatchList", c -> {
            long ent = c.ent();
            Long spec = c.lng("specificationId");
            Long shop = c.lng("shopId");
            double sold = soldQty(c, ent, shop, spec);
            return J.page(c, c.db.of("inrec", ent).filter(x -> J.eq(x, "specId", spec)).sorted(newest("createTime")).map(x -> {
                JsonObject sp = c.db.get("spec", J.lz(x, "specId"));
                double cost = unitCost(c.db, x);
                return J.o("recordRequestShopId", shop, "recordId", J.lz(x, "id"), "cost", J.n(cost), "goodsName", J.s(x, "goodsName"),
                        "goodsSpecification", J.s(x, "goodsSpecification"), "goodsSpecificationId", J.lz(x, "specId"), "number", J.n(J.d(x, "number")),
                        "sellNumber", J.n(sold), "unit", Goods.unit(c.db, sp), "warehouseIds", String.valueOf(J.lz(x, "warehouseId")),
                        "costSubtotal", J.n(cost * J.d(x, "number")), "createTime", J.s(x, "createTime"));
            }).collect(Collectors.toList()));
        });
        s.on("GET", "shop/report/costDetail", c -> {
            long ent = c.ent();
            JsonObject x = c.db.need("inrec", c.needL("recordId", "缺少记录id"), ent, "入库记录");
            JsonObject sp = c.db.get("spec", J.lz(x, "specId"));
            long cs = J.lz(x, "costStaffId"), ws = J.lz(x, "staffId");
            double cost = unitCost(c.db, x);
            return J.o("cost", J.n(cost), "costStaffName", Accounts.staffName(c.db, cs), "costStaffPhone", Accounts.staffPhone(c.db, cs),
                    "costSubtotal", J.n(cost * J.d(x, "number")), "costTime", J.s(x, "costTime", ""), "goodsName", J.s(x, "goodsName"),
                    "goodsSpecification", J.s(x, "goodsSpecification"), "remark", J.s(x, "remark", ""), "sellNumber", J.n(soldQty(c, ent, null, J.lz(x, "specId"))),
                    "unit", Goods.unit(c.db, sp), "warehouseName", J.s(c.db.get("warehouse", J.lz(x, "warehouseId")), "warehouseName", ""),
                    "warehousingName", Accounts.staffName(c.db, ws), "warehousingPhone", Accounts.staffPhone(c.db, ws), "warehousingTime", J.s(x, "createTime"));
        });
    }

    // ------------------------------------------------------------------ customers

    static JsonObject clientView(C c, JsonObject cl) {
        long sid = J.lz(cl, "staffId");
        JsonObject o = J.copy(cl, "id", "clientName", "phone", "mobile", "address", "remark", "fromType", "staffId", "updateTime", "shopId", "createTime", "avatar");
        o.addProperty("name", J.s(cl, "clientName"));
        o.addProperty("staffName", Accounts.staffName(c.db, sid));
        return o;
    }
    private static JsonArray clientGroups(C c, boolean withOrders) {
        long ent = c.ent();
        Long shop = c.lng("shopId"), staff = c.lng("staffId");
        String q = c.strOr("queryKey", "").trim();
        List<JsonObject> l = c.db.list("client", ent, cl -> !J.is(cl, "deleted") && J.eq(cl, "shopId", shop)
                && (q.isEmpty() || J.s(cl, "clientName", "").contains(q) || J.s(cl, "phone", "").contains(q) || J.s(cl, "mobile", "").contains(q)));
        if (withOrders) l.removeIf(cl -> c.db.of("order", ent).noneMatch(o -> J.lz(o, "clientId") == J.lz(cl, "id") && J.eq(o, "staffId", staff)));
        else if (staff != null && staff != 0) l.removeIf(cl -> J.lz(cl, "staffId") != staff
                && c.db.of("order", ent).noneMatch(o -> J.lz(o, "clientId") == J.lz(cl, "id") && J.lz(o, "staffId") == staff));
        l.sort(Comparator.comparing((JsonObject cl) -> J.initial(J.s(cl, "clientName")).replace("#", "~")).thenComparing(cl -> J.s(cl, "clientName")));
        int p = c.page(), size = c.size();
        List<JsonObject> slice = l.subList(Math.min(l.size(), (p - 1) * size), Math.min(l.size(), p * size));
        return J.groups(slice, cl -> J.s(cl, "clientName"), cl -> J.o("bigChar", J.initial(J.s(cl, "clientName")), "clientName", J.s(cl, "clientName"),
                "avatar", J.s(cl, "avatar", ""), "id", J.lz(cl, "id"), "phone", J.s(cl, "phone", ""), "name", Accounts.staffName(c.db, J.lz(cl, "staffId")),
                "status", clientDebt(c.db, ent, J.lz(cl, "id")) > 0.005 ? 2 : 1), "bigChar", "clientBriefVos");
    }
    /** Remaining debt per credit order of a client: receipts pay the oldest credit orders first. */
    static Map<Long, Double> orderDebts(Db db, long ent, long clientId) {
        double paid = db.of("receipt", ent).filter(x -> J.lz(x, "clientId") == clientId && J.i(x, "cancellation") == 0).mapToDouble(x -> J.d(x, "money")).sum();
        Map<Long, Double> out = new LinkedHashMap<>();
        for (JsonObject o : db.list("order", ent, o -> J.lz(o, "clientId") == clientId && J.i(o, "orderType") == 2)) {
            double d = J.d(o, "debtMoney"), use = Math.min(d, paid);
            paid -= use;
            out.put(J.lz(o, "id"), J.r2(d - use));
        }
        return out;
    }
    static double clientDebt(Db db, long ent, long clientId) { return J.r2(orderDebts(db, ent, clientId).values().stream().mapToDouble(Double::doubleValue).sum()); }

    // ------------------------------------------------------------------ cart, lines, orders

    private static List<JsonObject> cart(C c, long shop) {
        long ent = c.ent(), uid = J.lz(c.user, "id");
        return c.db.list("cart", ent, x -> J.lz(x, "shopId") == shop && J.lz(x, "userId") == uid);
    }
    /** A sales line (CarItemBean shape) from client input, completed from the specification. */
    static JsonObject line(C c, JsonObject in, long shopId) {
        JsonObject sp = Goods.spec(c, J.lz(in, "goodsSpecificationId"));
        double first = J.d(in, "firstNumber"), price = J.d(in, "price");
        Double second = in.has("secondNumber") && !in.get("secondNumber").isJsonNull() ? J.d(in, "secondNumber") : null;
        int sellUnit = in.has("sellUnit") && !in.get("sellUnit").isJsonNull() ? J.i(in, "sellUnit") : 1;
        String su = Goods.secondUnit(c.db, sp);
        if (first <= 0) throw bad("请输入" + Goods.unit(c.db, sp) + "的数量");
        if (!su.isEmpty() && second == null) second = first * Goods.fsn(sp);
        if (price < 0) throw bad("请输入单价");
        double subtotal = J.r2(sellUnit == 1 || second == null ? first * price : second * price);
        return J.o("goodsId", J.lz(sp, "goodsId"), "goodsSpecificationId", J.lz(sp, "id"), "goodsName", Goods.goodsName(c.db, sp),
                "goodsSpecification", J.s(sp, "specificationName"), "goodsImg", J.s(in, "goodsImg", ""), "firstNumber", first, "secondNumber", second,
                "firstUnit", Goods.unit(c.db, sp), "secondUnit", su, "firstSecondNumber", J.n(Goods.fsn(sp)), "price", price, "sellUnit", sellUnit,
                "subtotal", subtotal, "shopId", shopId);
    }
    static JsonObject cartView(JsonObject l) {
        return J.copy(l, "id", "shopOrderId", "firstNumber", "firstSecondNumber", "firstUnit", "goodsId", "goodsImg", "goodsName", "goodsSpecification",
                "goodsSpecificationId", "price", "secondNumber", "secondUnit", "sellUnit", "shopId", "subtotal");
    }
    static List<JsonObject> lines(JsonObject o) { return J.objs(J.arr(o, "lines")); }
    static double left(JsonObject l) { return J.d(l, "firstNumber") - J.d(l, "separated"); }

    /** A checked order/pending body: shop, client, lines and money; finish() clears the cart and merged pending orders. */
    private static final class Draft {
        JsonObject shop, client; List<JsonObject> lines = new ArrayList<>(); double money; boolean fromCart; List<Long> pendings;
        void finish(C c) {
            if (fromCart) cart(c, J.lz(shop, "id")).forEach(x -> c.db.del("cart", J.lz(x, "id")));
            for (Long p : pendings) { JsonObject x = c.db.get("pending", p); if (x != null && J.lz(x, "ent") == J.lz(shop, "ent")) c.db.del("pending", p); }
        }
    }
    private static Draft draft(C c, long ent) {
        Draft d = new Draft();
        d.shop = c.db.need("shop", c.needL("shopId", "请选择门店"), ent, "门店");
        if (J.i(d.shop, "status") != 1) throw bad("门店已停业");
        d.client = c.lng("clientId") == null ? null : c.db.need("client", c.lng("clientId"), ent, "客户");
        d.fromCart = c.in("cartOrder") != null && c.in("cartOrder") == 1;
        d.pendings = c.ids("pendingIds");
        for (JsonObject in : J.objs(J.arr(c.b(), "goodsDtoList"))) d.lines.add(line(c, in, J.lz(d.shop, "id")));
        if (d.lines.isEmpty() && d.fromCart) for (JsonObject x : cart(c, J.lz(d.shop, "id"))) d.lines.add(line(c, x, J.lz(d.shop, "id")));
        if (d.lines.isEmpty()) throw bad("请添加货品");
        d.money = J.r2(d.lines.stream().mapToDouble(l -> J.d(l, "subtotal")).sum());
        return d;
    }
    private static Comparator<JsonObject> newest(String timeKey) {
        return Comparator.comparing((JsonObject x) -> J.s(x, timeKey, "")).thenComparing(x -> J.lz(x, "id")).reversed();
    }
    /** SalesListBean / SalesDetailBean union; debtMoney is the order's remaining debt. */
    static JsonObject orderView(C c, JsonObject o, Map<Long, Double> debts) {
        long ent = J.lz(o, "ent"), sid = J.lz(o, "staffId");
        JsonObject cl = c.db.get("client", J.l(o, "clientId"));
        double debt = J.i(o, "orderType") != 2 ? 0 : (debts != null ? debts : orderDebts(c.db, ent, J.lz(o, "clientId"))).getOrDefault(J.lz(o, "id"), 0.0);
        JsonArray goods = J.map(lines(o), Sales::cartView);
        return J.o("id", J.lz(o, "id"), "orderTime", J.s(o, "orderTime"), "orderType", J.i(o, "orderType"), "orderStatus", J.i(o, "orderType"),
                "separateStatus", J.i(o, "separateStatus"), "orderMoney", J.n(J.d(o, "orderMoney")), "debtMoney", J.n(debt), "staffId", sid,
                "staffName", Accounts.staffName(c.db, sid), "staffPhone", Accounts.staffPhone(c.db, sid), "goodsList", goods, "goodsVoList", goods,
                "shopName", J.s(c.db.get("shop", J.lz(o, "shopId")), "shopName", ""), "orderCode", J.s(o, "orderCode"), "channel", J.i(o, "channel"),
                "remark", J.s(o, "remark", ""), "clientName", J.s(cl, "clientName", ""), "clientPhone", J.s(cl, "phone", ""),
                "payTime", J.s(o, "payTime"), "payMoney", J.n(J.d(o, "payMoney")), "payType", J.l(o, "payType"), "debtTime", J.s(o, "debtTime"),
                "goodsImg", lines(o).stream().map(l -> J.s(l, "goodsImg", "")).filter(x -> !x.isEmpty()).findFirst().orElse(""));
    }
    private static JsonObject outView(C c, JsonObject x) {
        JsonObject sp = c.db.get("spec", J.lz(x, "specId"));
        return J.o("id", J.lz(x, "id"), "shopOrderId", J.lz(x, "orderId"), "goodsId", J.lz(x, "goodsId"), "goodsName", J.s(x, "goodsName"),
                "goodsSpecification", J.s(x, "goodsSpecification"), "specificationName", J.s(x, "goodsSpecification"), "goodsSpecificationId", J.lz(x, "specId"),
                "separateNumber", Math.round(J.d(x, "qty")), "firstNumber", J.n(J.d(x, "qty")), "number", J.n(J.d(x, "qty")), "unit", Goods.unit(c.db, sp),
                "createTime", J.s(x, "createTime"), "time", J.s(x, "createTime"), "name", Accounts.staffName(c.db, J.lz(x, "staffId")),
                "phone", Accounts.staffPhone(c.db, J.lz(x, "staffId")), "type", 2);
    }
    /** Split rows: a JSON array of row maps, an object holding such an array under any key, or one row. */
    private static List<JsonObject> splitRows(JsonElement body) {
        List<JsonObject> out = new ArrayList<>();
        if (body == null || body.isJsonNull()) return out;
        if (body.isJsonArray()) { body.getAsJsonArray().forEach(e -> out.addAll(splitRows(e))); return out; }
        if (!body.isJsonObject()) return out;
        JsonObject o = body.getAsJsonObject();
        if (o.has("separateNumber")) { out.add(o); return out; }
        o.entrySet().forEach(e -> { if (e.getValue().isJsonArray() || e.getValue().isJsonObject()) out.addAll(splitRows(e.getValue())); });
        return out;
    }
    private static JsonObject receiptView(C c, JsonObject x) {
        long sid = J.lz(x, "staffId"), cs = J.lz(x, "cancelStaffId");
        JsonObject cl = c.db.get("client", J.lz(x, "clientId"));
        return J.o("cancellation", J.i(x, "cancellation"), "cancellationStaffName", cs == 0 ? "" : Accounts.staffName(c.db, cs),
                "cancellationStaffPhone", cs == 0 ? "" : Accounts.staffPhone(c.db, cs), "createTime", J.s(x, "createTime"), "id", J.lz(x, "id"),
                "money", J.n(J.d(x, "money")), "payType", J.i(x, "payType"), "proceedsStaffName", Accounts.staffName(c.db, sid),
                "proceedsStaffPhone", Accounts.staffPhone(c.db, sid), "remark", J.s(x, "remark", ""), "clientId", J.lz(x, "clientId"),
                "clientName", J.s(cl, "clientName", ""));
    }

    // ------------------------------------------------------------------ reports

    private static boolean shopMatch(C c, JsonObject receipt, Long shop) {
        return shop == null || shop == 0 || J.lz(receipt, "shopId") == shop;
    }
    static List<JsonObject> orders(C c, long ent, Long shop, String[] r, Long staff, Integer type) {
        if (shop != null && shop != 0) c.db.need("shop", shop, ent, "门店");
        return c.db.list("order", ent, o -> J.eq(o, "shopId", shop) && J.eq(o, "staffId", staff) && J.in(J.s(o, "orderTime"), r)
                && (type == null || type == 0 || J.i(o, "orderType") == type));
    }
    private static List<JsonObject> statOrders(C c) {
        return orders(c, c.ent(), c.lng("shopId"), J.range(c.str("startDate"), c.str("endDate")), c.lng("staffId"), c.in("orderType"));
    }
    private static double sum(Stream<JsonObject> s, String k) { return s.mapToDouble(x -> J.d(x, k)).sum(); }
    static double lineCost(Db db, long ent, JsonObject l) { return J.d(l, "firstNumber") * Goods.avgCost(db, ent, J.lz(l, "goodsSpecificationId")); }
    /** Order lines grouped by staff, goods spec or client as ItemListBean / StatisticsResult rows (count: orders, or quantity for goods). */
    private static JsonArray stats(C c, List<JsonObject> os, String by) {
        Map<Long, double[]> acc = new LinkedHashMap<>();       // key -> {amount, cost, quantity}
        Map<Long, Set<Long>> orderIds = new HashMap<>();
        for (JsonObject o : os)
            for (JsonObject l : lines(o)) {
                long key = by.equals("staff") ? J.lz(o, "staffId") : by.equals("client") ? J.lz(o, "clientId") : J.lz(l, "goodsSpecificationId");
                double[] a = acc.computeIfAbsent(key, k -> new double[3]);
                a[0] += J.d(l, "subtotal");
                a[1] += lineCost(c.db, J.lz(o, "ent"), l);
                a[2] += J.d(l, "firstNumber");
                orderIds.computeIfAbsent(key, k -> new HashSet<>()).add(J.lz(o, "id"));
            }
        List<JsonObject> out = new ArrayList<>();
        acc.forEach((k, a) -> {
            String name, spec = "", unit = "";
            long count = orderIds.get(k).size();
            if (by.equals("goods")) {
                JsonObject sp = c.db.get("spec", k);
                name = Goods.goodsName(c.db, sp); spec = J.s(sp, "specificationName", ""); unit = Goods.unit(c.db, sp); count = Math.round(a[2]);
            } else if (by.equals("client")) {
                JsonObject cl = c.db.get("client", k);
                name = J.s(cl, "clientName", "散客"); spec = J.s(cl, "phone", "");
            } else { name = Accounts.staffName(c.db, k); spec = Accounts.staffPhone(c.db, k); }
            out.add(J.o("base", orderIds.get(k).size(), "count", count, "name", name, "unit", unit, "specification", spec,
                    "totalAmount", J.n(a[0]), "profit", J.n(a[0] - a[1])));
        });
        boolean byCount = c.in("type") != null && c.in("type") == 1;
        out.sort(Comparator.comparing((JsonObject x) -> J.d(x, byCount ? "count" : "totalAmount")).reversed());
        return J.a(out);
    }
    /** Operating figures of a shop (or all shops) over a period (ReportOperatingBean; InComeBean keys included). */
    static JsonObject operating(C c, long ent, Long shop, String[] r, String label) {
        List<JsonObject> os = orders(c, ent, shop, r, null, null);
        double income = sum(os.stream(), "orderMoney"), paid = sum(os.stream(), "payMoney"), credit = sum(os.stream(), "debtMoney");
        double cost = os.stream().flatMap(o -> lines(o).stream()).mapToDouble(l -> lineCost(c.db, ent, l)).sum();
        double repay = c.db.of("receipt", ent).filter(x -> J.i(x, "cancellation") == 0 && J.in(J.s(x, "createTime"), r) && shopMatch(c, x, shop))
                .mapToDouble(x -> J.d(x, "money")).sum();
        return J.o("orderdate", label, "income", J.n(income), "cost", J.n(cost), "grossMargin", J.n(income - cost), "debtMoney", J.n(credit),
                "refundMoney", J.n(repay), "cash", J.n(paid + repay), "oncredit", J.n(credit));
    }
    /** Per-period rows (type 1 = year: by month; otherwise by day), newest first; unbounded ranges list only periods with data. */
    private static List<JsonObject> buckets(C c, boolean full) {
        long ent = c.ent();
        Long shop = c.lng("shopId");
        String[] r = J.range(c.str("startDate"), c.str("endDate"));
        boolean months = c.in("type") != null && c.in("type") == 1;
        int len = months ? 7 : 10;
        TreeSet<String> keys = new TreeSet<>(Comparator.reverseOrder());
        if (r[0] != null && r[1] != null) {
            java.time.LocalDate a = java.time.LocalDate.parse(r[0].substring(0, 10)), b = java.time.LocalDate.parse(r[1].substring(0, 10));
            for (int i = 0; !a.isAfter(b) && i < 400; i++, a = months ? a.plusMonths(1).withDayOfMonth(1) : a.plusDays(1)) keys.add(a.toString().substring(0, len));
        } else {
            c.db.of("order", ent).forEach(o -> { if (J.in(J.s(o, "orderTime"), r)) keys.add(J.s(o, "orderTime").substring(0, len)); });
            c.db.of("receipt", ent).forEach(x -> { if (J.in(J.s(x, "createTime"), r)) keys.add(J.s(x, "createTime").substring(0, len)); });
        }
        List<JsonObject> out = new ArrayList<>();
        for (String k : keys) {
            String[] p = J.period(k);
            if (r[0] != null && p[0].compareTo(r[0]) < 0) p[0] = r[0];
            if (r[1] != null && p[1].compareTo(r[1]) > 0) p[1] = r[1];
            JsonObject o = operating(c, ent, shop, p, k);
            out.add(full ? o : J.copy(o, "orderdate", "cash", "oncredit"));
        }
        return out;
    }
    private static JsonObject total(C c, boolean full) {
        String[] r = J.range(c.str("startDate"), c.str("endDate"));
        JsonObject o = operating(c, c.ent(), c.lng("shopId"), r, (r[0] == null ? "" : r[0].substring(0, 10)) + "~" + (r[1] == null ? "" : r[1].substring(0, 10)));
        return full ? o : J.copy(o, "orderdate", "cash", "oncredit");
    }
    /** Income entries: orders (orderType 1/none) and receipts ("other income", orderType 3); expenses (2, 4) are not kept by the app. */
    private static List<JsonObject> incomeOrders(C c) {
        long ent = c.ent();
        Long shop = c.lng("shopId"), staff = c.lng("staffId");
        Integer kind = c.in("orderType"), pay = c.in("payType"), channel = c.in("channel");
        String[] r = J.range(c.str("startDate"), c.str("endDate"));
        List<JsonObject> out = new ArrayList<>();
        if (kind == null || kind == 0 || kind == 1)
            for (JsonObject o : orders(c, ent, shop, r, staff, null))
                if ((pay == null || J.l(o, "payType") != null && J.i(o, "payType") == pay) && (channel == null || channel == 0 || J.i(o, "channel") == channel))
                    out.add(orderView(c, o, null));
        if ((kind == null || kind == 0 || kind == 3) && (channel == null || channel == 0 || channel == 1))
            c.db.of("receipt", ent).filter(x -> J.i(x, "cancellation") == 0 && J.in(J.s(x, "createTime"), r) && shopMatch(c, x, shop)
                    && J.eq(x, "staffId", staff) && (pay == null || J.i(x, "payType") == pay)).forEach(x -> {
                JsonObject cl = c.db.get("client", J.lz(x, "clientId"));
                long sid = J.lz(x, "staffId");
                out.add(J.o("id", J.lz(x, "id"), "orderType", 3, "orderStatus", 1, "orderTime", J.s(x, "createTime"), "payTime", J.s(x, "createTime"),
                        "orderMoney", J.n(J.d(x, "money")), "payMoney", J.n(J.d(x, "money")), "payType", J.i(x, "payType"), "debtMoney", 0, "channel", 1,
                        "orderCode", "SK" + J.s(x, "createTime").replaceAll("\\D", "") + J.lz(x, "id"), "remark", J.s(x, "remark", ""),
                        "clientName", J.s(cl, "clientName", ""), "clientPhone", J.s(cl, "phone", ""), "staffName", Accounts.staffName(c.db, sid),
                        "staffPhone", Accounts.staffPhone(c.db, sid), "shopName", J.s(c.db.get("shop", J.l(x, "shopId")), "shopName", ""),
                        "goodsList", new JsonArray(), "goodsVoList", new JsonArray()));
            });
        out.sort(newest("orderTime"));
        return out;
    }
    private static double soldQty(C c, long ent, Long shop, Long spec) {
        return c.db.of("order", ent).filter(o -> J.eq(o, "shopId", shop)).flatMap(o -> lines(o).stream())
                .filter(l -> spec == null || J.lz(l, "goodsSpecificationId") == spec).mapToDouble(l -> J.d(l, "firstNumber")).sum();
    }
    private static double unitCost(Db db, JsonObject inrec) {
        if (J.i(inrec, "costStatus") == 1) return J.d(inrec, "cost");
        return J.l(inrec, "detailId") == null ? 0 : J.d(db.get("billLine", J.l(inrec, "detailId")), "price");
    }
    /** Sold quantity and cost per spec for a shop (CostItemBean rows). */
    private static List<JsonObject> costItems(C c) {
        long ent = c.ent();
        Long shop = c.lng("shopId");
        Map<Long, List<JsonObject>> bySpec = new LinkedHashMap<>();
        orders(c, ent, shop, J.range(c.str("startDate"), c.str("endDate")), null, null)
                .forEach(o -> lines(o).forEach(l -> bySpec.computeIfAbsent(J.lz(l, "goodsSpecificationId"), k -> new ArrayList<>()).add(l)));
        List<JsonObject> out = new ArrayList<>();
        bySpec.forEach((spec, ls) -> {
            JsonObject sp = c.db.get("spec", spec);
            double qty = ls.stream().mapToDouble(l -> J.d(l, "firstNumber")).sum(), cost = Goods.avgCost(c.db, ent, spec);
            String whs = c.db.of("outrec", ent).filter(x -> J.lz(x, "specId") == spec && J.eq(x, "shopId", shop)).map(x -> String.valueOf(J.lz(x, "warehouseId")))
                    .distinct().collect(Collectors.joining(","));
            JsonObject last = c.db.of("inrec", ent).filter(x -> J.lz(x, "specId") == spec).reduce((a, b) -> b).orElse(null);
            out.add(J.o("recordRequestShopId", shop, "cost", J.n(cost), "goodsName", Goods.goodsName(c.db, sp), "goodsSpecification", J.s(sp, "specificationName", ""),
                    "goodsSpecificationId", spec, "sellNumber", J.n(qty), "number", J.n(qty), "unit", Goods.unit(c.db, sp), "warehouseIds", whs,
                    "costSubtotal", J.n(qty * cost), "createTime", last == null ? "" : J.s(last, "createTime"), "recordId", last == null ? null : J.lz(last, "id")));
        });
        return out;
    }
}
