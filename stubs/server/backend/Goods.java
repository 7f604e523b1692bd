// Stand-in for the app's backend server (NOT the real server): goods types, units, goods and
// specifications, stock per warehouse, inbound (warehousing) records and bills, inventory checks,
// stock reports, warehouse census and cost setting.
package backend;

import backend.BackendServer.C;
import com.google.gson.*;

import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static backend.BackendServer.bad;

final class Goods {
    static void routes(BackendServer s) {
        // ---------------- types and units
        s.on("POST", "goodsType/readGoodsType", c -> {
            long ent = c.ent();
            String q = c.strOr("searchName", "").trim();
            JsonArray out = new JsonArray();
            for (JsonObject t : c.db.list("gtype", ent, x -> J.lz(x, "parentId") == 0)) {
                List<JsonObject> kids = c.db.list("gtype", ent, x -> J.lz(x, "parentId") == J.lz(t, "id"));
                if (!q.isEmpty() && !J.s(t, "typeName").contains(q)) kids.removeIf(k -> !J.s(k, "typeName").contains(q));
                if (!q.isEmpty() && kids.isEmpty() && !J.s(t, "typeName").contains(q)) continue;
                JsonObject o = typeView(c, t);
                o.add("goodsTypeChildList", J.map(kids, k -> typeView(c, k)));
                o.add("ids", J.map(kids, k -> J.lz(k, "id")));
                out.add(o);
            }
            return out;
        });
        s.on("POST", "goodsType/readGoodsUnit", c -> J.map(c.db.list("unit", c.ent(), x -> true),
                u -> J.o("id", J.lz(u, "id"), "unitName", J.s(u, "unitName"), "selectedIndex", 0)));

        // ---------------- goods
        s.on("POST", "goods/addGoods", c -> {
            long ent = c.ent();
            String name = c.need("goodsName", "请输入商品名称");
            if (c.db.of("goods", ent).anyMatch(g -> !J.is(g, "deleted") && name.equals(J.s(g, "goodsName")))) throw bad("商品名称已存在");
            JsonArray sells = c.b().has("goodsSells") && c.b().get("goodsSells").isJsonArray() ? c.b().getAsJsonArray("goodsSells") : new JsonArray();
            if (sells.isEmpty()) throw bad("请添加销售方式");
            List<Long> whs = c.ids("warehouseIds");
            for (Long w : whs) c.db.need("warehouse", w, ent, "仓库");
            checkTypes(c, ent);
            JsonObject g = c.db.add("goods", J.o("ent", ent, "goodsName", name, "firstTypeId", c.lng("firstTypeId"), "secondTypeId", c.lng("secondTypeId"),
                    "source", 1, "warehouseIds", J.a(whs), "createTime", J.now(), "updateTime", J.now()));
            saveSells(c, ent, g, sells);
            return true;
        });
        s.on("POST", "goods/updateGoods", c -> {
            long ent = c.ent();
            JsonObject g = goods(c, c.needL("goodsId", "缺少商品id"));
            String name = c.str("goodsName");
            if (name != null && !name.isBlank()) {
                if (c.db.of("goods", ent).anyMatch(x -> x != g && !J.is(x, "deleted") && name.trim().equals(J.s(x, "goodsName")))) throw bad("商品名称已存在");
                g.addProperty("goodsName", name.trim());
            }
            checkTypes(c, ent);
            if (c.lng("firstTypeId") != null) g.addProperty("firstTypeId", c.lng("firstTypeId"));
            if (c.lng("secondTypeId") != null) g.addProperty("secondTypeId", c.lng("secondTypeId"));
            for (Long id : c.ids("deleteSpecificationIds")) {
                JsonObject sp = c.db.get("spec", id);
                if (sp == null || J.lz(sp, "goodsId") != J.lz(g, "id")) continue;
                if (!usedNames(c, List.of(id)).isEmpty()) throw bad("规格" + J.s(sp, "specificationName") + "已有库存或单据，不能删除");
                sp.addProperty("deleted", true);
            }
            JsonElement sells = c.b().get("goodsSells");
            if (sells != null && sells.isJsonArray()) saveSells(c, ent, g, sells.getAsJsonArray());
            if (specs(c.db, J.lz(g, "id")).isEmpty()) throw bad("商品至少需要一个规格");
            g.addProperty("updateTime", J.now());
            return true;
        });
        s.on("POST", "goods/goodsList", c -> {
            long ent = c.ent();
            String q = c.strOr("goodsName", "").trim();
            Long wh = c.lng("warehouseId");
            return J.page(c, allGoods(c, ent, q, wh).stream().map(g -> goodsItem(c, g)).collect(Collectors.toList()));
        });
        s.on("POST", "goods/goodsDetail", c -> {
            JsonObject g = goods(c, c.needL("goodsId", "缺少商品id"));
            JsonObject t1 = c.db.get("gtype", J.l(g, "firstTypeId")), t2 = c.db.get("gtype", J.l(g, "secondTypeId"));
            return J.o("firstTypeId", J.l(g, "firstTypeId"), "firstTypeName", J.s(t1, "typeName", ""), "goodsId", J.lz(g, "id"),
                    "goodsName", J.s(g, "goodsName"), "goodsSells", unitBeans(c, g), "secondTypeId", J.l(g, "secondTypeId"),
                    "secondTypeName", J.s(t2, "typeName", ""), "source", J.i(g, "source"),
                    "goodsWareHouses", J.map(J.longs(J.arr(g, "warehouseIds")), w -> J.o("id", w, "warehouseName", J.s(c.db.get("warehouse", w), "warehouseName", ""))));
        });
        s.on("POST", "goods/syncWarehouse", c -> {
            long ent = c.ent();
            List<Long> whs = c.ids("warehouseId");
            if (whs.isEmpty()) throw bad("请选择仓库");
            for (Long w : whs) c.db.need("warehouse", w, ent, "仓库");
            List<Long> ids = c.ids("goodsId");
            if (ids.isEmpty()) throw bad("请选择商品");
            for (Long id : ids) addWarehouses(goods(c, id), whs);
            return true;
        });
        s.on("POST", "goods/addOwnGoods", c -> {
            long ent = c.ent();
            List<Long> whs = c.ids("warehouseIds");
            for (Long w : whs) c.db.need("warehouse", w, ent, "仓库");
            List<Long> specs = c.ids("specificationIds");
            if (specs.isEmpty() || whs.isEmpty()) throw bad("请选择商品规格和仓库");
            for (Long id : specs) {
                JsonObject sp = spec(c, id);
                addWarehouses(c.db.get("goods", J.lz(sp, "goodsId")), whs);
                for (Long w : whs) stock(c.db, ent, w, id);
            }
            return true;
        });
        s.on("POST", "goods/checkGoodsSpecifications", c -> {
            c.ent();
            List<String> names = usedNames(c, c.ids("specificationsIds"));
            return J.o("removeStatus", names.isEmpty() ? 1 : 0, "noDeleteNames", J.a(names));
        });
        s.on("POST", "goods/readOwnGoodsSpecification", c -> unitBeans(c, goods(c, c.needL("goodsId", "缺少商品id"))));
        s.on("POST", "goods/secondTypeGoodsList", c -> {
            long ent = c.ent(), t = c.needL("secondTypeId", "请选择分类");
            return J.map(c.db.list("goods", ent, g -> !J.is(g, "deleted") && J.lz(g, "secondTypeId") == t), g -> goodsItem(c, g));
        });
        s.on("POST", "purchaseGoods/getGoodsSpecificationList", c -> specList(c, goods(c, c.needL("goodsId", "缺少商品id")), c.lng("warehouseId")));
        s.on("POST", "warehousing/goodsSpecificationList", c -> specList(c, goods(c, c.needL("goodsId", "缺少商品id")), c.lng("warehouseId")));
        s.on("POST", "purchaseGoods/getStorageGoodsList", c -> chooseGroups(c, allGoods(c, c.ent(), c.strOr("goodsName", ""), c.lng("warehouseId")), c.lng("warehouseId")));
        s.on("POST", "shop/order/goods", c -> chooseGroups(c, allGoods(c, c.ent(), c.strOr("goodsName", ""), null), null));
        s.on("POST", "warehousing/goodsList", c -> {
            Long wh = c.lng("warehouseId");
            return J.groups(allGoods(c, c.ent(), c.strOr("goodsName", ""), wh), g -> J.s(g, "goodsName"), g -> goodsDto(c, g, wh), "index", "warehousingGoodsVos", "bigChar");
        });
        s.on("POST", "purchaseGoods/alreadyUsed", c -> {
            long ent = c.ent();
            Long wh = c.lng("warehouseId");
            String q = c.strOr("goodsName", "");
            return recent(c, c.db.of("billLine", ent).filter(l -> wh == null || J.lz(c.db.get("bill", J.lz(l, "billId")), "warehouseId") == wh), q, wh);
        });
        s.on("GET", "warehousing/alreadyUsedList", c -> {
            Long wh = c.lng("warehouseId");
            return recent(c, c.db.of("inrec", c.ent()).filter(r -> J.eq(r, "warehouseId", wh)), "", wh);
        });
        s.on("GET", "shop/order/recentlyGoods", c -> {
            Long shop = c.lng("shopId");
            long ent = c.ent();
            return recent(c, c.db.of("order", ent).filter(o -> J.eq(o, "shopId", shop)).flatMap(o -> J.objs(J.arr(o, "lines")).stream()), "", null);
        });

        // ---------------- inbound records
        s.on("POST", "warehousing/save", c -> {
            long ent = c.ent();
            JsonObject w = c.db.need("warehouse", c.needL("warehouseId", "请选择仓库"), ent, "仓库");
            JsonObject sp = spec(c, c.needL("goodsSpecificationId", "请选择规格"));
            double n = firstQty(c.db, sp, c.dbl("number"), c.dbl("secondNumber"));
            if (n <= 0) throw bad("请输入入库数量");
            addWarehouses(c.db.get("goods", J.lz(sp, "goodsId")), List.of(J.lz(w, "id")));
            inbound(c, ent, J.lz(w, "id"), sp, n, c.dbl("secondNumber"), c.strOr("remark", ""), c.strOr("goodsImg", ""), null, null);
            return true;
        });
        s.on("POST", "warehousing/list", c -> {
            long ent = c.ent();
            Long wh = c.lng("warehouseId"), op = c.lng("operator");
            String q = c.strOr("goods", c.strOr("goodsName", "")).trim();
            String[] r = J.range(c.str("begin"), c.str("end"));
            return J.page(c, c.db.of("inrec", ent).filter(x -> J.eq(x, "warehouseId", wh) && J.eq(x, "staffId", op)
                    && J.s(x, "goodsName", "").contains(q) && J.in(J.s(x, "createTime"), r))
                    .sorted(Comparator.comparing((JsonObject x) -> J.lz(x, "id")).reversed()).map(x -> recordView(c, x)).collect(Collectors.toList()));
        });
        s.on("GET", "warehousing/detail", c -> recordView(c, c.db.need("inrec", c.needL("recordId", "缺少记录id"), c.ent(), "入库记录")));
        s.on("GET", "warehousing/operatorSelect", c -> {
            long ent = c.ent();
            Long wh = c.lng("warehouseId");
            Stream<Long> ids = Stream.concat(c.db.of("inrec", ent).filter(x -> J.eq(x, "warehouseId", wh)).map(x -> J.lz(x, "staffId")),
                    c.db.of("identity", ent).filter(i -> J.i(i, "type") == Accounts.KEEPER && J.eq(i, "warehouseId", wh)).map(i -> J.lz(i, "staffId")));
            return filters(c, ids);
        });
        s.on("GET", "warehousing/bill/submitterSelect", c -> {
            Long wh = c.lng("warehouseId");
            return filters(c, c.db.of("bill", c.ent()).filter(b -> J.eq(b, "warehouseId", wh)).map(b -> J.lz(b, "staffId")));
        });
        s.on("POST", "warehousing/bill/list", c -> {
            long ent = c.ent();
            Long wh = c.lng("warehouseId"), staff = c.lng("staffId");
            Integer status = c.in("status");
            String[] r = J.range(c.str("begin"), c.str("end"));
            return J.page(c, c.db.of("bill", ent).filter(b -> J.eq(b, "warehouseId", wh) && J.eq(b, "staffId", staff) && J.in(J.s(b, "billTime"), r)
                            && (status == null || status == 0 || (status == 2) == billStatus(c.db, b).equals("已入库")))
                    .sorted(Comparator.comparing((JsonObject b) -> J.lz(b, "id")).reversed()).map(b -> {
                        long sid = J.lz(b, "staffId");
                        return J.o("id", J.lz(b, "id"), "createTime", J.s(b, "billTime"), "warehouseId", J.lz(b, "warehouseId"),
                                "name", Accounts.staffName(c.db, sid), "phone", Accounts.staffPhone(c.db, sid), "staffId", sid,
                                "status", billStatus(c.db, b), "warehousingGoodsDetailVos", J.map(billLines(c.db, b), l -> lineView(c, b, l)));
                    }).collect(Collectors.toList()));
        });
        s.on("GET", "warehousing/bill/details", c -> {
            long ent = c.ent();
            JsonObject b = c.db.need("bill", c.needL("billId", "缺少单据id"), ent, "进货单");
            long sid = J.lz(b, "staffId");
            return J.o("billCode", J.s(b, "billCode"), "billId", J.lz(b, "id"), "date", J.s(b, "billTime"), "name", Accounts.staffName(c.db, sid),
                    "phone", Accounts.staffPhone(c.db, sid), "remark", J.s(b, "remark", ""), "status", billStatus(c.db, b),
                    "warehouseId", J.lz(b, "warehouseId"), "warehouseName", J.s(c.db.get("warehouse", J.lz(b, "warehouseId")), "warehouseName", ""),
                    "goodsImg", billLines(c.db, b).stream().map(l -> J.s(l, "goodsImg", "")).filter(x -> !x.isEmpty()).collect(Collectors.joining(",")),
                    "billDetails", J.map(billLines(c.db, b), l -> lineView(c, b, l)),
                    "records", J.map(c.db.list("inrec", ent, x -> J.lz(x, "billId") == J.lz(b, "id")), x -> recordView(c, x)));
        });
        s.on("POST", "warehousing/bill/saveWarehousingRecord", c -> {
            long ent = c.ent();
            JsonObject b = c.db.need("bill", c.needL("billId", "缺少单据id"), ent, "进货单");
            Long whArg = c.lng("warehouseId");
            long wh = whArg == null ? J.lz(b, "warehouseId") : whArg;
            c.db.need("warehouse", wh, ent, "仓库");
            List<JsonObject> rows = J.objs(J.arr(c.b(), "saveWarehousing"));
            if (rows.isEmpty()) throw bad("请填写入库数量");
            List<Object[]> todo = new ArrayList<>();
            for (JsonObject row : rows) {
                JsonObject line = c.db.get("billLine", J.l(row, "detailId"));
                if (line == null || J.lz(line, "billId") != J.lz(b, "id")) throw bad("进货单明细不存在");
                double n = J.d(row, row.has("warehousingNumber") ? "warehousingNumber" : "firstNumber");
                double left = J.d(line, "number") - J.d(line, "received");
                if (n <= 0) continue;
                if (n > left + 1e-9) throw bad(J.s(line, "goodsName") + "入库数量超过待入库数量" + J.n(left));
                todo.add(new Object[]{row, line, n});
            }
            if (todo.isEmpty()) throw bad("请填写入库数量");
            for (Object[] t : todo) {
                JsonObject row = (JsonObject) t[0], line = (JsonObject) t[1];
                double n = (double) t[2];
                JsonObject sp = c.db.get("spec", J.lz(line, "specId"));
                line.addProperty("received", J.d(line, "received") + n);
                addWarehouses(c.db.get("goods", J.lz(sp, "goodsId")), List.of(wh));
                inbound(c, ent, wh, sp, n, row.has("secondNumber") && !row.get("secondNumber").isJsonNull() ? J.d(row, "secondNumber") : null,
                        c.strOr("remark", ""), J.s(row, "goodsImg", J.s(line, "goodsImg", "")), J.lz(b, "id"), J.lz(line, "id"));
            }
            return true;
        });

        // ---------------- inventory checks
        s.on("POST", "inventory/list", c -> {
            long ent = c.ent();
            Long wh = c.lng("warehouseId");
            String q = c.strOr("goodsName", "").trim();
            return J.page(c, stockRows(c, ent, wh).stream().filter(st -> name(c.db, st).contains(q)).map(st -> stockView(c, st)).collect(Collectors.toList()));
        });
        s.on("POST", "inventory/saveInventoryResult", c -> {
            long ent = c.ent();
            long wh = c.db.need("warehouse", c.needL("warehouseId", "请选择仓库"), ent, "仓库").get("id").getAsLong();
            JsonObject sp = spec(c, c.needL("goodsSpecificationId", "请选择规格"));
            Double now = c.dbl("currentStock");
            if (now == null || now < 0) throw bad("请输入正确的盘点数量");
            JsonObject st = stock(c.db, ent, wh, J.lz(sp, "id"));
            double before = J.d(st, "qty");
            st.addProperty("qty", now);
            st.addProperty("checkTime", J.now());
            c.db.add("check", J.o("ent", ent, "warehouseId", wh, "stockId", J.lz(st, "id"), "specId", J.lz(sp, "id"), "goodsId", J.lz(sp, "goodsId"),
                    "before", before, "after", now, "gainOrLoss", now - before, "remark", c.strOr("remark", ""), "staffId", c.staffId(), "createTime", J.now()));
            return true;
        });
        s.on("POST", "inventory/recordList", c -> {
            long ent = c.ent();
            Long wh = c.lng("warehouseId"), op = c.lng("operator");
            Integer type = c.in("type");
            String[] r = J.range(c.str("begin"), c.str("end"));
            return J.page(c, c.db.of("check", ent).filter(x -> J.eq(x, "warehouseId", wh) && J.eq(x, "staffId", op) && J.in(J.s(x, "createTime"), r)
                            && (type == null || type == 0 || checkType(x) == type))
                    .sorted(Comparator.comparing((JsonObject x) -> J.lz(x, "id")).reversed()).map(x -> checkView(c, x)).collect(Collectors.toList()));
        });
        s.on("GET", "inventory/recordDetails", c -> {
            long ent = c.ent();
            JsonObject x = c.db.need("check", c.needL("checkRecordId", "缺少盘点记录id"), ent, "盘点记录");
            JsonObject sp = c.db.get("spec", J.lz(x, "specId"));
            return J.o("goodsName", goodsName(c.db, sp), "specificationName", J.s(sp, "specificationName"), "unit", unit(c.db, sp),
                    "inventoryBefore", J.n(J.d(x, "before")), "inventoryAfter", J.n(J.d(x, "after")), "gainOrLoss", J.n(J.d(x, "gainOrLoss")),
                    "name", Accounts.staffName(c.db, J.lz(x, "staffId")), "date", J.s(x, "createTime"), "remark", J.s(x, "remark", ""),
                    "inventoryDetails", J.map(c.db.list("check", ent, y -> J.lz(y, "stockId") == J.lz(x, "stockId")), y -> checkView(c, y)));
        });
        s.on("GET", "inventory/details", c -> {
            long ent = c.ent();
            JsonObject st = c.db.need("stock", c.needL("id", "缺少库存id"), ent, "库存");
            JsonObject sp = c.db.get("spec", J.lz(st, "specId"));
            double bal = 0;
            JsonArray list = new JsonArray();
            for (JsonObject ev : ledger(c.db, st)) {
                bal += J.d(ev, "delta");
                list.add(J.o("id", J.lz(ev, "id"), "type", J.d(ev, "delta") >= 0 ? 1 : 2, "firstNumber", J.n(Math.abs(J.d(ev, "delta"))),
                        "firstInventory", J.n(bal), "unit", unit(c.db, sp), "createTime", J.s(ev, "time"), "time", J.s(ev, "time"),
                        "name", Accounts.staffName(c.db, J.lz(ev, "staffId")), "phone", Accounts.staffPhone(c.db, J.lz(ev, "staffId")),
                        "remark", J.s(ev, "kind"), "goodsName", goodsName(c.db, sp), "goodsSpecification", J.s(sp, "specificationName")));
            }
            JsonArray rev = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) rev.add(list.get(i));
            return J.o("goodsName", goodsName(c.db, sp) + " " + J.s(sp, "specificationName"), "list", rev);
        });
        s.on("GET", "inventory/recordTypeSelect", c -> s.catalog.get("inventoryTypes"));
        s.on("GET", "inventory/recordOperatorSelect", c -> {
            Long wh = c.lng("warehouseId");
            return filters(c, c.db.of("check", c.ent()).filter(x -> J.eq(x, "warehouseId", wh)).map(x -> J.lz(x, "staffId")));
        });

        // ---------------- warehouse reports
        s.on("POST", "warehouse/census", c -> {
            long ent = c.ent();
            Long wh = c.lng("warehouseId");
            String[] r = J.period(c.strOr("searchTime", J.today()));
            List<JsonObject> in = c.db.list("inrec", ent, x -> J.eq(x, "warehouseId", wh) && J.in(J.s(x, "createTime"), r));
            List<JsonObject> out = c.db.list("outrec", ent, x -> J.eq(x, "warehouseId", wh) && J.in(J.s(x, "createTime"), r));
            return J.o("warehousing", census(in, "number"), "outWarehousing", census(out, "qty"));
        });
        s.on("POST", "warehouse/stockReport", c -> {
            long ent = c.ent();
            Long wh = c.lng("warehouseId");
            String date = c.strOr("date", J.today());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : stockRows(c, ent, wh)) {
                double[] d = dayFigures(c.db, st, J.period(date));
                JsonObject rep = c.db.of("stockReportRow", ent).filter(x -> J.lz(x, "stockId") == J.lz(st, "id") && date.equals(J.s(x, "date")))
                        .findFirst().orElseGet(() -> c.db.add("stockReportRow", J.o("ent", ent, "stockId", J.lz(st, "id"), "date", date)));
                JsonObject o = stockView(c, st);
                o.addProperty("id", J.lz(rep, "id"));
                o.addProperty("firstInventory", J.n(d[0]));
                o.addProperty("warehousingNumber", J.n(d[1]));
                o.addProperty("number", J.n(d[2]));
                o.addProperty("separateNumber", Math.round(d[2]));
                o.addProperty("gainOrLoss", J.n(d[3]));
                o.addProperty("stock", J.n(d[4]));
                o.addProperty("time", date);
                rows.add(o);
            }
            return J.page(c, rows);
        });
        s.on("GET", "warehouse/stockReportDetails", c -> {
            long ent = c.ent();
            JsonObject rep = c.db.need("stockReportRow", c.needL("id", "缺少报表id"), ent, "报表记录");
            JsonObject st = c.db.get("stock", J.lz(rep, "stockId"));
            JsonObject sp = c.db.get("spec", J.lz(st, "specId"));
            double[] d = dayFigures(c.db, st, J.period(J.s(rep, "date")));
            String remark = c.db.list("check", ent, x -> J.lz(x, "stockId") == J.lz(st, "id") && J.in(J.s(x, "createTime"), J.period(J.s(rep, "date"))))
                    .stream().map(x -> J.s(x, "remark", "")).filter(x -> !x.isEmpty()).collect(Collectors.joining(";"));
            return J.o("date", J.s(rep, "date"), "goodsName", goodsName(c.db, sp), "goodsSpecification", J.s(sp, "specificationName"), "unit", unit(c.db, sp),
                    "initStock", J.n(d[0]), "warehousingStock", J.n(d[1]), "outStock", J.n(d[2]), "gainOrLoss", J.n(d[3]), "toDayStock", J.n(d[4]), "remark", remark);
        });

        // ---------------- cost setting (prices of inbound records)
        s.on("POST", "costset/list", c -> J.page(c, costRecords(c).stream().map(x -> costView(c, x)).collect(Collectors.toList())));
        s.on("GET", "costset/info", c -> costView(c, c.db.need("inrec", c.needL("id", "缺少记录id"), c.ent(), "入库记录")));
        s.on("POST", "costset/update", c -> {
            JsonObject x = c.db.need("inrec", c.needL("id", "缺少记录id"), c.ent(), "入库记录");
            double cost = c.dbl("cost") == null ? 0 : c.dbl("cost"), total = c.dbl("costTotal") == null ? 0 : c.dbl("costTotal");
            double n = J.d(x, "number");
            if (cost < 0 || total < 0 || (cost == 0 && total == 0)) throw bad("请输入成本");
            if (cost == 0 && n > 0) cost = total / n;
            x.addProperty("cost", J.r2(cost));
            x.addProperty("costTotal", J.r2(total > 0 ? total : cost * n));
            x.addProperty("costStatus", 1);
            x.addProperty("costStaffId", c.staffId());
            x.addProperty("costTime", J.now());
            return true;
        });
        s.on("POST", "costset/skip", c -> {
            long id = c.lng("id") == null ? 0 : c.lng("id");
            List<JsonObject> l = costRecords(c);
            JsonObject next = l.stream().filter(x -> J.lz(x, "id") < id).findFirst().orElse(null);
            if (next == null) next = l.stream().filter(x -> J.lz(x, "id") != id).findFirst().orElseThrow(() -> bad("没有更多记录了"));
            return costView(c, next);
        });
        s.on("GET", "costset/administratorlist", c -> {
            long ent = c.ent();
            Stream<Long> ids = Stream.concat(c.db.of("inrec", ent).map(x -> J.lz(x, "staffId")),
                    c.db.of("identity", ent).filter(i -> J.i(i, "type") == Accounts.KEEPER).map(i -> J.lz(i, "staffId")));
            return J.map(ids.distinct().map(id -> c.db.get("staff", id)).filter(Objects::nonNull).collect(Collectors.toList()),
                    st -> J.o("id", J.lz(st, "id"), "name", J.s(st, "name")));
        });
    }

    // ------------------------------------------------------------------ catalogue seed

    static void seedCatalog(C c, long ent) {
        for (JsonObject t : J.objs(c.s.catalog.getAsJsonArray("goodsTypes"))) {
            JsonObject top = c.db.add("gtype", J.o("ent", ent, "parentId", 0, "typeName", J.s(t, "typeName"), "typeImg", J.s(t, "typeImg", "")));
            for (JsonElement k : J.arr(t, "children"))
                c.db.add("gtype", J.o("ent", ent, "parentId", J.lz(top, "id"), "typeName", k.getAsString(), "typeImg", J.s(t, "typeImg", "")));
        }
        for (JsonElement u : c.s.catalog.getAsJsonArray("units")) c.db.add("unit", J.o("ent", ent, "unitName", u.getAsString()));
    }
    private static JsonObject typeView(C c, JsonObject t) {
        return J.o("parentId", J.lz(t, "parentId"), "id", J.lz(t, "id"), "typeName", J.s(t, "typeName"), "typeImg", Accounts.abs(c, t.get("typeImg")));
    }
    private static void checkTypes(C c, long ent) {
        for (String k : new String[]{"firstTypeId", "secondTypeId"}) if (c.lng(k) != null && c.lng(k) != 0) c.db.need("gtype", c.lng(k), ent, "商品分类");
    }

    // ------------------------------------------------------------------ goods and specifications

    static JsonObject goods(C c, long id) { return c.db.need("goods", id, c.ent(), "商品"); }
    static JsonObject spec(C c, long id) {
        JsonObject sp = c.db.need("spec", id, c.ent(), "商品规格");
        if (c.db.get("goods", J.lz(sp, "goodsId")) == null || J.is(c.db.get("goods", J.lz(sp, "goodsId")), "deleted")) throw bad("商品不存在");
        return sp;
    }
    static List<JsonObject> specs(Db db, long goodsId) {
        return db.all("spec").filter(x -> J.lz(x, "goodsId") == goodsId && !J.is(x, "deleted")).collect(Collectors.toList());
    }
    static List<JsonObject> allGoods(C c, long ent, String q, Long wh) {
        return c.db.list("goods", ent, g -> !J.is(g, "deleted") && J.s(g, "goodsName", "").contains(q.trim())
                && (wh == null || wh == 0 || J.longs(J.arr(g, "warehouseIds")).contains(wh)));
    }
    private static void addWarehouses(JsonObject g, List<Long> whs) {
        List<Long> cur = J.longs(J.arr(g, "warehouseIds"));
        for (Long w : whs) if (!cur.contains(w)) cur.add(w);
        g.add("warehouseIds", J.a(cur));
    }
    /** goodsSells: [{firstUnit, secondUnit?, specifications:[{specificationName, secondNumber?, id?}]}]; groups matched by their units. */
    private static void saveSells(C c, long ent, JsonObject g, JsonArray sells) {
        long gid = J.lz(g, "id");
        for (JsonObject sell : J.objs(sells)) {
            String first = J.s(sell, "firstUnit", "").trim(), second = J.s(sell, "secondUnit", "").trim();
            if (first.isEmpty()) throw bad("请选择单位");
            JsonObject grp = c.db.of("sell", ent).filter(x -> J.lz(x, "goodsId") == gid && first.equals(J.s(x, "firstUnit"))
                    && second.equals(J.s(x, "secondUnit", ""))).findFirst()
                    .orElseGet(() -> c.db.add("sell", J.o("ent", ent, "goodsId", gid, "firstUnit", first, "secondUnit", second)));
            for (JsonObject sp : J.objs(J.arr(sell, "specifications"))) {
                String name = J.s(sp, "specificationName", "").trim();
                if (name.isEmpty()) throw bad("请填写规格");
                double n = J.d(sp, "secondNumber");
                if (!second.isEmpty() && n <= 0) throw bad("请填写二级数量");
                JsonObject old = c.db.get("spec", J.l(sp, "id"));
                if (old != null && J.lz(old, "goodsId") == gid) {
                    old.addProperty("specificationName", name);
                    if (n > 0) old.addProperty("firstSecondNumber", n);
                    old.addProperty("updateTime", J.now());
                } else if (specs(c.db, gid).stream().noneMatch(x -> J.lz(x, "sellId") == J.lz(grp, "id") && name.equals(J.s(x, "specificationName"))))
                    c.db.add("spec", J.o("ent", ent, "goodsId", gid, "sellId", J.lz(grp, "id"), "specificationName", name,
                            "firstSecondNumber", second.isEmpty() ? 0 : n, "createTime", J.now(), "updateTime", J.now()));
            }
        }
    }
    /** Names of specifications that have stock or appear on records, so must not be removed. */
    private static List<String> usedNames(C c, List<Long> ids) {
        long ent = c.ent();
        List<String> out = new ArrayList<>();
        for (Long id : ids) {
            JsonObject sp = c.db.get("spec", id);
            if (sp == null || J.lz(sp, "ent") != ent) continue;
            boolean used = c.db.of("stock", ent).anyMatch(x -> J.lz(x, "specId") == id && Math.abs(J.d(x, "qty")) > 1e-9)
                    || c.db.of("billLine", ent).anyMatch(x -> J.lz(x, "specId") == id)
                    || c.db.of("order", ent).anyMatch(o -> J.objs(J.arr(o, "lines")).stream().anyMatch(l -> J.lz(l, "goodsSpecificationId") == id));
            if (used) out.add(goodsName(c.db, sp) + " " + J.s(sp, "specificationName"));
        }
        return out;
    }
    static String goodsName(Db db, JsonObject sp) { return sp == null ? "" : J.s(db.get("goods", J.lz(sp, "goodsId")), "goodsName", ""); }
    static JsonObject sell(Db db, JsonObject sp) { return db.get("sell", J.lz(sp, "sellId")); }
    static String unit(Db db, JsonObject sp) { return sp == null ? "" : J.s(sell(db, sp), "firstUnit", ""); }
    static String secondUnit(Db db, JsonObject sp) { return sp == null ? "" : J.s(sell(db, sp), "secondUnit", ""); }
    static double fsn(JsonObject sp) { return J.d(sp, "firstSecondNumber"); }
    /** The quantity in first units: the given first number, else the second number divided by the spec's ratio. */
    static double firstQty(Db db, JsonObject sp, Double first, Double second) {
        if (first != null) return first;
        return second != null && fsn(sp) > 0 ? second / fsn(sp) : 0;
    }
    /** "name(n second/first)" as the client's GoodsSpecification.getUnitDes() prints it. */
    static String unitDes(Db db, JsonObject sp) {
        String second = secondUnit(db, sp);
        return J.s(sp, "specificationName") + "(" + (second.isEmpty() ? unit(db, sp) : J.n(fsn(sp)) + second + "/" + unit(db, sp)) + ")";
    }

    static JsonArray unitBeans(C c, JsonObject g) {
        return J.map(c.db.list("sell", J.lz(g, "ent"), x -> J.lz(x, "goodsId") == J.lz(g, "id")).stream()
                .filter(grp -> specs(c.db, J.lz(g, "id")).stream().anyMatch(sp -> J.lz(sp, "sellId") == J.lz(grp, "id"))).collect(Collectors.toList()), grp -> {
            List<JsonObject> sps = specs(c.db, J.lz(g, "id")).stream().filter(sp -> J.lz(sp, "sellId") == J.lz(grp, "id")).collect(Collectors.toList());
            String second = J.s(grp, "secondUnit", "");
            return J.o("id", J.lz(grp, "id"), "firstUnit", J.s(grp, "firstUnit"), "secondUnit", second,
                    "secondNumber", second.isEmpty() || sps.isEmpty() ? null : Math.round(fsn(sps.get(0))),
                    "specificationNames", sps.stream().map(sp -> J.s(sp, "specificationName")).collect(Collectors.joining(",")),
                    "specifications", J.map(sps, sp -> J.o("id", J.lz(sp, "id"), "specificationName", J.s(sp, "specificationName"),
                            "firstSecondNumber", Math.round(fsn(sp)), "secondNumber", Math.round(fsn(sp)), "firstUnitGroup", J.s(grp, "firstUnit"))));
        });
    }
    static JsonObject goodsItem(C c, JsonObject g) {
        JsonObject t = c.db.get("gtype", J.l(g, "firstTypeId"));
        return J.o("createTime", J.s(g, "createTime"), "firstTypeId", J.l(g, "firstTypeId"), "goodsName", J.s(g, "goodsName"),
                "warehouseName", J.longs(J.arr(g, "warehouseIds")).stream().map(w -> J.s(c.db.get("warehouse", w), "warehouseName", "")).collect(Collectors.joining(",")),
                "specificationNames", specs(c.db, J.lz(g, "id")).stream().map(sp -> J.s(sp, "specificationName")).collect(Collectors.joining(",")),
                "id", J.lz(g, "id"), "secondTypeId", J.l(g, "secondTypeId"), "updateTime", J.s(g, "updateTime"),
                "typeImg", t == null ? "" : Accounts.abs(c, t.get("typeImg")), "goodsSpecifications", unitBeans(c, g));
    }
    /** GoodsSpecification rows (id and specificationId are both the spec id) with stock in one warehouse or all. */
    static JsonArray specList(C c, JsonObject g, Long wh) {
        return J.map(specs(c.db, J.lz(g, "id")), sp -> {
            double q = c.db.of("stock", J.lz(g, "ent")).filter(x -> J.lz(x, "specId") == J.lz(sp, "id") && J.eq(x, "warehouseId", wh))
                    .mapToDouble(x -> J.d(x, "qty")).sum();
            String second = secondUnit(c.db, sp);
            return J.o("createTime", J.s(sp, "createTime"), "firstSecondNumber", Math.round(fsn(sp)), "firstUnit", unit(c.db, sp),
                    "goodsId", J.lz(g, "id"), "id", J.lz(sp, "id"), "secondUnit", second.isEmpty() ? null : second,
                    "specificationName", J.s(sp, "specificationName"), "updateTime", J.s(sp, "updateTime"), "specificationId", J.lz(sp, "id"),
                    "firstStock", J.n(q), "secondStock", J.n(second.isEmpty() ? 0 : q * fsn(sp)));
        });
    }
    static JsonObject goodsDto(C c, JsonObject g, Long wh) {
        return J.o("createTime", J.s(g, "createTime"), "enterpriseId", J.lz(g, "ent"), "firstTypeId", J.l(g, "firstTypeId"),
                "goodsName", J.s(g, "goodsName"), "id", J.lz(g, "id"), "goodsId", J.lz(g, "id"), "index", J.initial(J.s(g, "goodsName")),
                "secondTypeId", J.l(g, "secondTypeId"), "updateTime", J.s(g, "updateTime"), "specificationVoList", specList(c, g, wh));
    }
    private static JsonArray chooseGroups(C c, List<JsonObject> goods, Long wh) {
        JsonArray out = J.groups(goods, g -> J.s(g, "goodsName"), g -> goodsDto(c, g, wh), "index", "purchaseGoodsDtoList", "bigChar");
        for (JsonObject o : J.objs(out)) o.add("goodsVoList", o.get("purchaseGoodsDtoList").deepCopy());
        return out;
    }
    /** Distinct goods from lines/records carrying goodsId (or a spec id), most recent first. */
    private static JsonArray recent(C c, Stream<JsonObject> rows, String q, Long wh) {
        LinkedHashSet<Long> ids = new LinkedHashSet<>();
        List<JsonObject> l = rows.collect(Collectors.toList());
        Collections.reverse(l);
        for (JsonObject r : l) {
            Long gid = J.l(r, "goodsId");
            if (gid == null) { JsonObject sp = c.db.get("spec", J.l(r, "specId")); gid = sp == null ? null : J.lz(sp, "goodsId"); }
            JsonObject g = c.db.get("goods", gid);
            if (g != null && !J.is(g, "deleted") && J.s(g, "goodsName", "").contains(q)) ids.add(gid);
        }
        return J.map(ids.stream().limit(30).collect(Collectors.toList()), id -> goodsDto(c, c.db.get("goods", id), wh));
    }

    // ------------------------------------------------------------------ stock

    static JsonObject stock(Db db, long ent, long wh, long specId) {
        return db.of("stock", ent).filter(x -> J.lz(x, "warehouseId") == wh && J.lz(x, "specId") == specId).findFirst()
                .orElseGet(() -> db.add("stock", J.o("ent", ent, "warehouseId", wh, "specId", specId,
                        "goodsId", J.lz(db.get("spec", specId), "goodsId"), "qty", 0, "checkTime", null)));
    }
    /** Stock rows of a warehouse (or all): every live spec of the goods kept there, plus rows already holding stock. */
    static List<JsonObject> stockRows(C c, long ent, Long wh) {
        List<JsonObject> whs = c.db.list("warehouse", ent, w -> wh == null || wh == 0 || J.lz(w, "id") == wh);
        if (wh != null && wh != 0 && whs.isEmpty()) throw bad("仓库不存在");
        for (JsonObject w : whs)
            for (JsonObject g : allGoods(c, ent, "", J.lz(w, "id"))) for (JsonObject sp : specs(c.db, J.lz(g, "id"))) stock(c.db, ent, J.lz(w, "id"), J.lz(sp, "id"));
        Set<Long> wids = whs.stream().map(w -> J.lz(w, "id")).collect(Collectors.toSet());
        return c.db.list("stock", ent, x -> wids.contains(J.lz(x, "warehouseId")) && c.db.get("spec", J.lz(x, "specId")) != null
                && !J.is(c.db.get("spec", J.lz(x, "specId")), "deleted") && !J.is(c.db.get("goods", J.lz(x, "goodsId")), "deleted"));
    }
    private static String name(Db db, JsonObject st) { JsonObject sp = db.get("spec", J.lz(st, "specId")); return goodsName(db, sp) + " " + J.s(sp, "specificationName"); }
    static JsonObject stockView(C c, JsonObject st) {
        JsonObject sp = c.db.get("spec", J.lz(st, "specId"));
        double q = J.d(st, "qty");
        String ct = J.s(st, "checkTime");
        return J.o("id", J.lz(st, "id"), "goodsId", J.lz(st, "goodsId"), "goodsName", goodsName(c.db, sp), "goodsSpecification", J.s(sp, "specificationName"),
                "specificationName", J.s(sp, "specificationName"), "goodsSpecificationId", J.lz(sp, "id"), "stock", J.n(q), "firstInventory", J.n(q),
                "unit", unit(c.db, sp), "firstUnit", unit(c.db, sp), "secondUnit", secondUnit(c.db, sp), "secondNumber", J.n(fsn(sp)),
                "firstSecondNumber", J.n(fsn(sp)), "checkStatus", ct != null && J.day(ct).equals(J.today()) ? "2" : "1", "checkTime", ct,
                "inventoryStatus", ct != null && J.day(ct).equals(J.today()) ? "已盘点" : "未盘点", "warehouseId", J.lz(st, "warehouseId"));
    }
    /** Adds stock and stores an inbound record. */
    static JsonObject inbound(C c, long ent, long wh, JsonObject sp, double n, Double second, String remark, String img, Long billId, Long lineId) {
        JsonObject st = stock(c.db, ent, wh, J.lz(sp, "id"));
        st.addProperty("qty", J.d(st, "qty") + n);
        return c.db.add("inrec", J.o("ent", ent, "warehouseId", wh, "stockId", J.lz(st, "id"), "goodsId", J.lz(sp, "goodsId"), "specId", J.lz(sp, "id"),
                "goodsName", goodsName(c.db, sp), "goodsSpecification", J.s(sp, "specificationName"), "number", n,
                "secondNumber", second != null ? second : n * fsn(sp), "remark", remark, "goodsImg", img, "staffId", c.staffId(),
                "createTime", J.now(), "billId", billId, "detailId", lineId, "cost", null, "costTotal", null, "costStatus", 0));
    }
    /** Stock movements of one stock row in time order: {time, delta, staffId, kind}. */
    static List<JsonObject> ledger(Db db, JsonObject st) {
        long id = J.lz(st, "id"), ent = J.lz(st, "ent");
        List<JsonObject> ev = new ArrayList<>();
        db.of("inrec", ent).filter(x -> J.lz(x, "stockId") == id).forEach(x -> ev.add(J.o("id", J.lz(x, "id"), "time", J.s(x, "createTime"), "delta", J.d(x, "number"), "staffId", J.lz(x, "staffId"), "kind", "入库")));
        db.of("outrec", ent).filter(x -> J.lz(x, "stockId") == id).forEach(x -> ev.add(J.o("id", J.lz(x, "id"), "time", J.s(x, "createTime"), "delta", -J.d(x, "qty"), "staffId", J.lz(x, "staffId"), "kind", "出库")));
        db.of("check", ent).filter(x -> J.lz(x, "stockId") == id).forEach(x -> ev.add(J.o("id", J.lz(x, "id"), "time", J.s(x, "createTime"), "delta", J.d(x, "gainOrLoss"), "staffId", J.lz(x, "staffId"), "kind", "盘点")));
        ev.sort(Comparator.comparing(x -> J.s(x, "time")));
        return ev;
    }
    /** {opening stock, inbound, outbound, check gain/loss, closing stock} of a stock row over a period. */
    static double[] dayFigures(Db db, JsonObject st, String[] r) {
        double[] d = new double[5];
        for (JsonObject e : ledger(db, st)) {
            String t = J.s(e, "time");
            double v = J.d(e, "delta");
            if (r[0] != null && t.compareTo(r[0]) < 0) d[0] += v;
            else if (J.in(t, r)) {
                String k = J.s(e, "kind");
                if (k.equals("入库")) d[1] += v; else if (k.equals("出库")) d[2] -= v; else d[3] += v;
            }
        }
        d[4] = d[0] + d[1] - d[2] + d[3];
        return d;
    }
    private static JsonObject census(List<JsonObject> rows, String qtyKey) {
        return J.o("number", Math.round(rows.stream().mapToDouble(x -> J.d(x, qtyKey)).sum()),
                "specificationSpecies", rows.stream().map(x -> J.lz(x, "specId")).distinct().count());
    }

    // ------------------------------------------------------------------ views

    static JsonArray filters(C c, Stream<Long> staffIds) {
        return J.map(staffIds.distinct().map(id -> c.db.get("staff", id)).filter(Objects::nonNull).collect(Collectors.toList()),
                st -> J.o("staffId", J.lz(st, "id"), "id", J.lz(st, "id"), "name", J.s(st, "name"), "phone", J.s(st, "phone"), "typeId", null, "type", null, "shopName", null));
    }
    static JsonObject recordView(C c, JsonObject x) {
        JsonObject sp = c.db.get("spec", J.lz(x, "specId"));
        long sid = J.lz(x, "staffId");
        JsonObject bill = c.db.get("bill", J.l(x, "billId"));
        return J.o("id", J.lz(x, "id"), "billId", J.lz(x, "billId"), "billCode", bill == null ? "" : J.s(bill, "billCode"), "goodsId", J.lz(x, "goodsId"),
                "goodsName", J.s(x, "goodsName"), "goodsImg", J.s(x, "goodsImg", ""), "goodsSpecification", J.s(x, "goodsSpecification"),
                "specificationName", J.s(x, "goodsSpecification"), "goodsSpecificationId", J.lz(x, "specId"), "unit", unit(c.db, sp),
                "firstUnit", unit(c.db, sp), "secondUnit", secondUnit(c.db, sp), "firstSecondNumber", J.n(fsn(sp)),
                "firstNumber", J.n(J.d(x, "number")), "number", J.n(J.d(x, "number")), "warehousingNumber", J.n(J.d(x, "number")),
                "secondNumber", J.n(J.d(x, "secondNumber")), "time", J.s(x, "createTime"), "createTime", J.s(x, "createTime"),
                "warehousingTime", J.s(x, "createTime"), "batchTime", J.s(x, "createTime"), "name", Accounts.staffName(c.db, sid),
                "operator", Accounts.staffName(c.db, sid), "phone", Accounts.staffPhone(c.db, sid), "remark", J.s(x, "remark", ""), "type", 1,
                "warehouseId", J.lz(x, "warehouseId"));
    }
    static String billStatus(Db db, JsonObject b) {
        List<JsonObject> lines = billLines(db, b);
        double got = lines.stream().mapToDouble(l -> J.d(l, "received")).sum();
        boolean done = lines.stream().allMatch(l -> J.d(l, "received") >= J.d(l, "number") - 1e-9);
        return done ? "已入库" : got > 0 ? "部分入库" : "待入库";
    }
    static List<JsonObject> billLines(Db db, JsonObject b) { return db.list("billLine", J.lz(b, "ent"), l -> J.lz(l, "billId") == J.lz(b, "id")); }
    private static JsonObject lineView(C c, JsonObject b, JsonObject l) {
        JsonObject sp = c.db.get("spec", J.lz(l, "specId"));
        double left = J.d(l, "number") - J.d(l, "received");
        return J.o("id", J.lz(l, "id"), "billId", J.lz(b, "id"), "billCode", J.s(b, "billCode"), "goodsId", J.lz(l, "goodsId"), "goodsName", J.s(l, "goodsName"),
                "goodsImg", J.s(l, "goodsImg", ""), "goodsSpecification", J.s(l, "specification"), "specificationName", J.s(l, "specification"),
                "goodsSpecificationId", J.lz(l, "specId"), "awaitFirstNumber", J.n(left), "firstNumber", J.n(J.d(l, "number")),
                "number", J.n(J.d(l, "number")), "warehousingNumber", J.n(J.d(l, "received")), "unit", unit(c.db, sp), "firstUnit", unit(c.db, sp),
                "secondUnit", secondUnit(c.db, sp), "secondNumber", J.n(fsn(sp)), "firstSecondNumber", J.n(fsn(sp)), "createTime", J.s(b, "billTime"));
    }
    private static int checkType(JsonObject x) { double g = J.d(x, "gainOrLoss"); return g > 1e-9 ? 1 : g < -1e-9 ? 2 : 3; }
    private static JsonObject checkView(C c, JsonObject x) {
        JsonObject sp = c.db.get("spec", J.lz(x, "specId"));
        long sid = J.lz(x, "staffId");
        double g = J.d(x, "gainOrLoss");
        return J.o("id", J.lz(x, "id"), "goodsId", J.lz(x, "goodsId"), "goodsName", goodsName(c.db, sp), "goodsSpecification", J.s(sp, "specificationName"),
                "specificationName", J.s(sp, "specificationName"), "goodsSpecificationId", J.lz(x, "specId"), "unit", unit(c.db, sp),
                "inventoryBefore", J.n(J.d(x, "before")), "inventoryAfter", J.n(J.d(x, "after")), "gainOrLoss", J.n(g), "firstInventory", J.n(J.d(x, "after")),
                "firstNumber", J.n(Math.abs(g)), "type", checkType(x), "name", Accounts.staffName(c.db, sid), "operator", Accounts.staffName(c.db, sid),
                "phone", Accounts.staffPhone(c.db, sid), "createTime", J.s(x, "createTime"), "checkTime", J.s(x, "createTime"), "time", J.s(x, "createTime"),
                "remark", J.s(x, "remark", ""), "checkStatus", "2");
    }
    private static List<JsonObject> costRecords(C c) {
        long ent = c.ent();
        Long op = c.lng("operator"), wh = c.lng("warehouseId");
        int type = c.in("type") == null ? 0 : c.in("type");
        String[] r = J.range(c.str("startTime"), c.str("endTime"));
        return c.db.of("inrec", ent).filter(x -> J.eq(x, "staffId", op) && J.eq(x, "warehouseId", wh) && J.in(J.s(x, "createTime"), r)
                && (J.i(x, "costStatus") == 1) == (type == 1)).sorted(Comparator.comparing((JsonObject x) -> J.lz(x, "id")).reversed()).collect(Collectors.toList());
    }
    private static JsonObject costView(C c, JsonObject x) {
        JsonObject sp = c.db.get("spec", J.lz(x, "specId"));
        long sid = J.lz(x, "staffId");
        return J.o("cost", J.d(x, "cost"), "costTotal", J.l(x, "costStatus") == 1 ? J.n(J.d(x, "costTotal")) : null, "createTime", J.s(x, "createTime"),
                "firstNumber", J.n(J.d(x, "number")), "firstUnit", unit(c.db, sp), "goodsName", J.s(x, "goodsName"), "id", J.lz(x, "id"),
                "operator", sid, "phone", Accounts.staffPhone(c.db, sid), "secondNumber", Math.round(J.d(x, "secondNumber")),
                "secondUnit", secondUnit(c.db, sp), "goodsSpecification", J.s(x, "goodsSpecification"), "operatorName", Accounts.staffName(c.db, sid));
    }
    /** Average cost per first unit of a spec: set costs of inbound records, else the purchase price of their bill lines. */
    static double avgCost(Db db, long ent, long specId) {
        double qty = 0, sum = 0;
        for (JsonObject x : db.list("inrec", ent, x -> J.lz(x, "specId") == specId)) {
            Double unitCost = J.i(x, "costStatus") == 1 ? J.d(x, "cost") : null;
            if (unitCost == null && J.l(x, "detailId") != null) unitCost = J.d(db.get("billLine", J.l(x, "detailId")), "price");
            if (unitCost == null) continue;
            qty += J.d(x, "number");
            sum += unitCost * J.d(x, "number");
        }
        return qty > 0 ? sum / qty : 0;
    }
}
