// Stand-in for the app's backend server (NOT the real server): goods types, units, goods and
// specifications, stock per warehouse, inbound (warehousing) records and bills, inventory checks,
// stock reports, warehouse census and cost setting. Stock is counted in a spec's first unit.
package backend;

import backend.BackendServer.C;
import com.google.gson.*;

import static backend.BackendServer.bad;
import static backend.J.*;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Goods {
  static void routes(BackendServer s) {
    // -- types and units (copied from the catalogue when the enterprise is registered)
    s.on("POST", "goodsType/readGoodsType", c -> {
      String q = c.strOr("searchName", "").trim();
      JsonArray out = new JsonArray();
      for (JsonObject t : c.list("gtype", x -> lz(x, "parentId") == 0)) {
        boolean hit = s(t, "typeName").contains(q);
        List<JsonObject> kids = c.list("gtype", x -> lz(x, "parentId") == id(t) && (hit || s(x, "typeName").contains(q)));
        if (hit || !kids.isEmpty()) out.add(put(typeView(c, t), "goodsTypeChildList", map(kids, k -> typeView(c, k)), "ids", map(kids, J::id)));
      }
      return out;
    });
    s.on("POST", "goodsType/readGoodsUnit", c -> map(c.list("unit", x -> true), u -> o(copy(u, "id", "unitName"), "selectedIndex", 0)));

    // -- goods
    s.on("POST", "goods/addGoods", c -> {
      String name = c.need("goodsName", "请输入商品名称");
      if (allGoods(c, "", null).stream().anyMatch(g -> name.equals(s(g, "goodsName")))) throw bad("商品名称已存在");
      JsonArray sells = arr(c.b(), "goodsSells");
      if (sells.isEmpty()) throw bad("请添加销售方式");
      List<Long> whs = c.ids("warehouseIds");
      for (Long w : whs) c.rec("warehouse", w, "仓库");
      checkTypes(c);
      saveSells(c, c.add("goods", o("goodsName", name, "firstTypeId", c.lng("firstTypeId"), "secondTypeId", c.lng("secondTypeId"), "source", 1,
          "warehouseIds", a(whs), "createTime", now(), "updateTime", now())), sells);
      return true;
    });
    s.on("POST", "goods/updateGoods", c -> {   // goodsSells carry only new specs; kept specs are not sent, removed ones are in deleteSpecificationIds
      JsonObject g = goods(c);
      String name = c.strOr("goodsName", "").trim();
      if (!name.isEmpty() && allGoods(c, "", null).stream().anyMatch(x -> x != g && name.equals(s(x, "goodsName")))) throw bad("商品名称已存在");
      if (!name.isEmpty()) g.addProperty("goodsName", name);
      checkTypes(c);
      for (String k : new String[]{"firstTypeId", "secondTypeId"}) if (c.lng(k) != null) g.addProperty(k, c.lng(k));
      for (Long id : c.ids("deleteSpecificationIds")) {
        JsonObject sp = c.get("spec", id);
        if (sp == null || lz(sp, "goodsId") != id(g)) continue;
        if (!usedNames(c, List.of(id)).isEmpty()) throw bad("规格" + s(sp, "specificationName") + "已有库存或单据，不能删除");
        sp.addProperty("deleted", true);
      }
      saveSells(c, g, arr(c.b(), "goodsSells"));
      if (specs(c.db, id(g)).isEmpty()) throw bad("商品至少需要一个规格");
      g.addProperty("updateTime", now());
      return true;
    });
    s.on("POST", "goods/goodsList", c -> page(c, allGoods(c, c.strOr("goodsName", ""), c.lng("warehouseId")).stream().map(g -> goodsItem(c, g)).toList()));
    s.on("POST", "goods/goodsDetail", c -> {
      JsonObject g = goods(c);
      return o(copy(g, "firstTypeId", "goodsName", "secondTypeId", "source"), "goodsId", id(g), "goodsSells", unitBeans(c, g),
          "firstTypeName", s(c.get("gtype", l(g, "firstTypeId")), "typeName", ""), "secondTypeName", s(c.get("gtype", l(g, "secondTypeId")), "typeName", ""),
          "goodsWareHouses", map(longs(arr(g, "warehouseIds")), w -> o("id", w, "warehouseName", s(c.get("warehouse", w), "warehouseName", ""))));
    });
    s.on("POST", "goods/syncWarehouse", c -> {   // {goodsId:[..], warehouseId:[..]}: the goods are also kept in these warehouses
      List<Long> whs = c.ids("warehouseId"), ids = c.ids("goodsId");
      if (whs.isEmpty() || ids.isEmpty()) throw bad("请选择商品和仓库");
      for (Long w : whs) c.rec("warehouse", w, "仓库");
      for (Long id : ids) addWarehouses(goods(c, id), whs);
      return true;
    });
    s.on("POST", "goods/addOwnGoods", c -> {   // {specificationIds, warehouseIds}: the enterprise's own specs are put into warehouses
      List<Long> whs = c.ids("warehouseIds"), specs = c.ids("specificationIds");
      if (specs.isEmpty() || whs.isEmpty()) throw bad("请选择商品规格和仓库");
      for (Long w : whs) c.rec("warehouse", w, "仓库");
      for (Long id : specs) {
        addWarehouses(c.get("goods", lz(spec(c, id), "goodsId")), whs);
        for (Long w : whs) stock(c, w, id);
      }
      return true;
    });
    s.on("POST", "goods/checkGoodsSpecifications", c -> {   // removeStatus 1: all removable; else 0 and the names that are in use
      List<String> names = usedNames(c, c.ids("specificationsIds"));
      return o("removeStatus", names.isEmpty() ? 1 : 0, "noDeleteNames", a(names));
    });
    s.on("POST", "goods/readOwnGoodsSpecification", c -> unitBeans(c, goods(c)));
    s.on("POST", "goods/secondTypeGoodsList", c -> {
      long t = c.needL("secondTypeId", "请选择分类");
      return map(allGoods(c, "", null).stream().filter(g -> lz(g, "secondTypeId") == t).toList(), g -> goodsItem(c, g));
    });
    s.on("POST", "purchaseGoods/getGoodsSpecificationList", c -> specList(c, goods(c), c.lng("warehouseId")));
    s.on("POST", "warehousing/goodsSpecificationList", c -> specList(c, goods(c), c.lng("warehouseId")));
    s.on("POST", "purchaseGoods/getStorageGoodsList", c -> chooseGroups(c, c.lng("warehouseId")));
    s.on("POST", "shop/order/goods", c -> chooseGroups(c, null));
    s.on("POST", "warehousing/goodsList", c -> {
      Long wh = c.lng("warehouseId");
      return groups(allGoods(c, c.strOr("goodsName", ""), wh), g -> s(g, "goodsName"), g -> goodsDto(c, g, wh), "index", "warehousingGoodsVos", "bigChar");
    });
    s.on("POST", "purchaseGoods/alreadyUsed", c -> {
      Long wh = c.lng("warehouseId");
      return recent(c, c.of("billLine").filter(l -> wh == null || lz(c.get("bill", lz(l, "billId")), "warehouseId") == wh), c.strOr("goodsName", ""), wh);
    });
    s.on("GET", "warehousing/alreadyUsedList", c -> recent(c, c.of("inrec").filter(r -> eq(r, "warehouseId", c.lng("warehouseId"))), "", c.lng("warehouseId")));
    s.on("GET", "shop/order/recentlyGoods", c -> recent(c, c.of("order").filter(o -> eq(o, "shopId", c.lng("shopId"))).flatMap(o -> Sales.lines(o).stream()), "", null));

    // -- inbound records and purchase bills received into a warehouse
    s.on("POST", "warehousing/save", c -> {
      JsonObject w = c.rec("warehouse", "warehouseId", "仓库"), sp = spec(c, c.needL("goodsSpecificationId", "请选择规格"));
      Double second = c.dbl("secondNumber"), first = c.dbl("number");
      double n = first != null ? first : second != null && fsn(sp) > 0 ? second / fsn(sp) : 0;
      if (n <= 0) throw bad("请输入入库数量");
      addWarehouses(c.get("goods", lz(sp, "goodsId")), List.of(id(w)));
      inbound(c, id(w), sp, n, second, c.strOr("remark", ""), c.strOr("goodsImg", ""), null, null);
      return true;
    });
    s.on("POST", "warehousing/list", c -> {
      Long wh = c.lng("warehouseId"), op = c.lng("operator");
      String q = c.strOr("goods", c.strOr("goodsName", "")).trim();
      String[] r = range(c.str("begin"), c.str("end"));
      return page(c, c.of("inrec").filter(x -> eq(x, "warehouseId", wh) && eq(x, "staffId", op) && s(x, "goodsName", "").contains(q) && in(s(x, "createTime"), r))
          .sorted(NEWEST).map(x -> recordView(c, x)).toList());
    });
    s.on("GET", "warehousing/detail", c -> recordView(c, c.rec("inrec", "recordId", "入库记录")));
    s.on("GET", "warehousing/operatorSelect", c -> {
      Long wh = c.lng("warehouseId");
      return filters(c, Stream.concat(c.of("inrec").filter(x -> eq(x, "warehouseId", wh)).map(x -> lz(x, "staffId")),
          c.of("identity").filter(i -> i(i, "type") == Accounts.KEEPER && eq(i, "warehouseId", wh)).map(i -> lz(i, "staffId"))));
    });
    s.on("GET", "warehousing/bill/submitterSelect", c -> filters(c, c.of("bill").filter(b -> eq(b, "warehouseId", c.lng("warehouseId"))).map(b -> lz(b, "staffId"))));
    s.on("POST", "warehousing/bill/list", c -> {   // status 1: still to receive (待入库/部分入库), 2: received (已入库)
      Long wh = c.lng("warehouseId"), staff = c.lng("staffId");
      Integer status = c.in("status");
      String[] r = range(c.str("begin"), c.str("end"));
      return page(c, c.of("bill").filter(b -> eq(b, "warehouseId", wh) && eq(b, "staffId", staff) && in(s(b, "billTime"), r)
          && (status == null || status == 0 || (status == 2) == billStatus(c.db, b).equals("已入库"))).sorted(NEWEST).map(b -> o(copy(b, "id", "warehouseId", "staffId"),
              "createTime", s(b, "billTime"), "name", c.name(lz(b, "staffId")), "phone", c.phone(lz(b, "staffId")), "status", billStatus(c.db, b),
              "warehousingGoodsDetailVos", map(billLines(c.db, b), l -> lineView(c, b, l)))).toList());
    });
    s.on("GET", "warehousing/bill/details", c -> {
      JsonObject b = c.rec("bill", "billId", "进货单");
      return o(copy(b, "billCode", "remark", "warehouseId"), "billId", id(b), "date", s(b, "billTime"), "name", c.name(lz(b, "staffId")),
          "phone", c.phone(lz(b, "staffId")), "status", billStatus(c.db, b), "warehouseName", s(c.get("warehouse", lz(b, "warehouseId")), "warehouseName", ""),
          "goodsImg", billLines(c.db, b).stream().map(l -> s(l, "goodsImg", "")).filter(x -> !x.isEmpty()).collect(Collectors.joining(",")),
          "billDetails", map(billLines(c.db, b), l -> lineView(c, b, l)), "records", map(c.list("inrec", x -> lz(x, "billId") == id(b)), x -> recordView(c, x)));
    });
    s.on("POST", "warehousing/bill/saveWarehousingRecord", c -> {   // rows {detailId (bill line), warehousingNumber, secondNumber?, goodsImg?}
      JsonObject b = c.rec("bill", "billId", "进货单");
      long wh = id(c.rec("warehouse", c.lng("warehouseId") == null ? lz(b, "warehouseId") : c.lng("warehouseId"), "仓库"));
      List<JsonObject[]> todo = new ArrayList<>();
      for (JsonObject row : objs(arr(c.b(), "saveWarehousing"))) {
        JsonObject line = c.get("billLine", l(row, "detailId"));
        if (line == null || lz(line, "billId") != id(b)) throw bad("进货单明细不存在");
        double n = d(row, row.has("warehousingNumber") ? "warehousingNumber" : "firstNumber"), left = d(line, "number") - d(line, "received");
        if (n > left + 1e-9) throw bad(s(line, "goodsName") + "入库数量超过待入库数量" + n(left));
        if (n > 0) todo.add(new JsonObject[]{put(row, "n", n), line});
      }
      if (todo.isEmpty()) throw bad("请填写入库数量");
      for (JsonObject[] t : todo) {
        JsonObject row = t[0], line = t[1], sp = c.get("spec", lz(line, "specId"));
        double n = d(row, "n");
        line.addProperty("received", d(line, "received") + n);
        addWarehouses(c.get("goods", lz(sp, "goodsId")), List.of(wh));
        inbound(c, wh, sp, n, l(row, "secondNumber") == null ? null : d(row, "secondNumber"), c.strOr("remark", ""),
            s(row, "goodsImg", s(line, "goodsImg", "")), id(b), id(line));
      }
      return true;
    });

    // -- inventory checks
    s.on("POST", "inventory/list", c -> {
      String q = c.strOr("goodsName", "").trim();
      return page(c, stockRows(c, c.lng("warehouseId")).stream().filter(st -> s(row(c, lz(st, "specId"), 0), "goodsName").contains(q)).map(st -> stockView(c, st)).toList());
    });
    s.on("POST", "inventory/saveInventoryResult", c -> {   // sets the counted stock and keeps the gain or loss
      long wh = id(c.rec("warehouse", "warehouseId", "仓库"));
      JsonObject sp = spec(c, c.needL("goodsSpecificationId", "请选择规格")), st = stock(c, wh, id(sp));
      double now = c.num("currentStock", -1), before = d(st, "qty");
      if (now < 0) throw bad("请输入正确的盘点数量");
      put(st, "qty", now, "checkTime", now());
      c.add("check", o("warehouseId", wh, "stockId", id(st), "specId", id(sp), "goodsId", lz(sp, "goodsId"), "before", before, "after", now,
          "gainOrLoss", now - before, "remark", c.strOr("remark", ""), "staffId", c.staffId(), "createTime", now()));
      return true;
    });
    s.on("POST", "inventory/recordList", c -> {   // type 1 gain, 2 loss, 3 none
      Long wh = c.lng("warehouseId"), op = c.lng("operator");
      Integer type = c.in("type");
      String[] r = range(c.str("begin"), c.str("end"));
      return page(c, c.of("check").filter(x -> eq(x, "warehouseId", wh) && eq(x, "staffId", op) && in(s(x, "createTime"), r)
          && (type == null || type == 0 || checkType(x) == type)).sorted(NEWEST).map(x -> checkView(c, x)).toList());
    });
    s.on("GET", "inventory/recordDetails", c -> {
      JsonObject x = c.rec("check", "checkRecordId", "盘点记录"), v = checkView(c, x);
      return o(copy(v, "goodsName", "specificationName", "unit", "inventoryBefore", "inventoryAfter", "gainOrLoss", "name", "remark"), "date", s(x, "createTime"),
          "inventoryDetails", map(c.list("check", y -> lz(y, "stockId") == lz(x, "stockId")), y -> checkView(c, y)));
    });
    s.on("GET", "inventory/details", c -> {   // the stock row's ledger, newest first: type 1 in (+), 2 out (-), firstInventory = balance after
      JsonObject st = c.rec("stock", "id", "库存"), head = row(c, lz(st, "specId"), 0);
      double bal = 0;
      LinkedList<JsonObject> list = new LinkedList<>();
      for (JsonObject ev : ledger(c.db, st)) {
        bal += d(ev, "delta");
        list.addFirst(row(c, lz(st, "specId"), lz(ev, "staffId"), "id", id(ev), "type", d(ev, "delta") >= 0 ? 1 : 2, "firstNumber", n(Math.abs(d(ev, "delta"))),
            "firstInventory", n(bal), "createTime", s(ev, "time"), "time", s(ev, "time"), "remark", s(ev, "kind")));
      }
      return o("goodsName", s(head, "goodsName") + " " + s(head, "goodsSpecification"), "list", a(list));
    });
    s.on("GET", "inventory/recordTypeSelect", c -> s.catalog.get("inventoryTypes"));
    s.on("GET", "inventory/recordOperatorSelect", c -> filters(c, c.of("check").filter(x -> eq(x, "warehouseId", c.lng("warehouseId"))).map(x -> lz(x, "staffId"))));

    // -- warehouse reports
    s.on("POST", "warehouse/census", c -> {   // the period's inbound and outbound: number of records (笔) and of specs (种)
      Long wh = c.lng("warehouseId");
      String[] r = period(c.strOr("searchTime", today()));
      return o("warehousing", census(c.list("inrec", x -> eq(x, "warehouseId", wh) && in(s(x, "createTime"), r))),
          "outWarehousing", census(c.list("outrec", x -> eq(x, "warehouseId", wh) && in(s(x, "createTime"), r))));
    });
    s.on("POST", "warehouse/stockReport", c -> {   // one row per stock row for the day; its id is a report row for stockReportDetails
      String date = c.strOr("date", today());
      return page(c, stockRows(c, c.lng("warehouseId")).stream().map(st -> {
        double[] d = dayFigures(c.db, st, period(date));
        JsonObject rep = c.of("stockReportRow").filter(x -> lz(x, "stockId") == id(st) && date.equals(s(x, "date"))).findFirst()
            .orElseGet(() -> c.add("stockReportRow", o("stockId", id(st), "date", date)));
        return put(stockView(c, st), "id", id(rep), "firstInventory", n(d[0]), "warehousingNumber", n(d[1]), "number", n(d[2]),
            "separateNumber", Math.round(d[2]), "gainOrLoss", n(d[3]), "stock", n(d[4]), "time", date);
      }).toList());
    });
    s.on("GET", "warehouse/stockReportDetails", c -> {
      JsonObject rep = c.rec("stockReportRow", "id", "报表记录"), st = c.get("stock", lz(rep, "stockId")), head = row(c, lz(st, "specId"), 0);
      String[] day = period(s(rep, "date"));
      double[] d = dayFigures(c.db, st, day);
      return o(copy(head, "goodsName", "goodsSpecification", "unit"), "date", s(rep, "date"), "initStock", n(d[0]), "warehousingStock", n(d[1]),
          "outStock", n(d[2]), "gainOrLoss", n(d[3]), "toDayStock", n(d[4]), "remark", c.list("check", x -> lz(x, "stockId") == id(st) && in(s(x, "createTime"), day))
              .stream().map(x -> s(x, "remark", "")).filter(x -> !x.isEmpty()).collect(Collectors.joining(";")));
    });

    // -- cost setting: a cost per first unit on each inbound record (type 1 not set, 2 set: CostFragment's tabs)
    s.on("POST", "costset/list", c -> page(c, costRecords(c).stream().map(x -> costView(c, x)).toList()));
    s.on("GET", "costset/info", c -> costView(c, c.rec("inrec", "id", "入库记录")));
    s.on("POST", "costset/update", c -> {
      JsonObject x = c.rec("inrec", "id", "入库记录");
      double cost = c.num("cost", 0), total = c.num("costTotal", 0), n = d(x, "number");
      if (cost < 0 || total < 0 || (cost == 0 && total == 0)) throw bad("请输入成本");
      if (cost == 0 && n > 0) cost = total / n;
      put(x, "cost", r2(cost), "costTotal", r2(total > 0 ? total : cost * n), "costStatus", 1, "costStaffId", c.staffId(), "costTime", now());
      return true;
    });
    s.on("POST", "costset/skip", c -> {   // the next record of the same list after the given id; past the last one a record of id 0
      long id = (long) c.num("id", 0);
      return costRecords(c).stream().filter(x -> id(x) < id).findFirst().map(x -> costView(c, x)).orElseGet(() -> o("id", 0));
    });
    s.on("GET", "costset/administratorlist", c -> map(Stream.concat(c.of("inrec").map(x -> lz(x, "staffId")),
            c.of("identity").filter(i -> i(i, "type") == Accounts.KEEPER).map(i -> lz(i, "staffId"))).distinct().map(id -> c.get("staff", id))
        .filter(Objects::nonNull).toList(), st -> o(copy(st, "id", "name"))));
  }

  // -- catalogue seed and types

  static void seedCatalog(C c, long ent) {
    for (JsonObject t : objs(c.s.catalog.getAsJsonArray("goodsTypes"))) {
      JsonObject top = c.db.add("gtype", o("ent", ent, "parentId", 0, "typeName", s(t, "typeName"), "typeImg", s(t, "typeImg", "")));
      for (JsonElement k : arr(t, "children")) c.db.add("gtype", o("ent", ent, "parentId", id(top), "typeName", k.getAsString(), "typeImg", s(t, "typeImg", "")));
    }
    for (JsonElement u : c.s.catalog.getAsJsonArray("units")) c.db.add("unit", o("ent", ent, "unitName", u.getAsString()));
  }
  private static JsonObject typeView(C c, JsonObject t) { return o(copy(t, "parentId", "id", "typeName"), "typeImg", Accounts.abs(c, t.get("typeImg"))); }
  private static void checkTypes(C c) {
    for (String k : new String[]{"firstTypeId", "secondTypeId"}) if (c.num(k, 0) != 0) c.rec("gtype", c.lng(k), "商品分类");
  }

  // -- goods and specifications

  static JsonObject goods(C c) { return goods(c, c.needL("goodsId", "请选择商品")); }
  static JsonObject goods(C c, long id) {
    JsonObject g = c.rec("goods", id, "商品");
    if (is(g, "deleted")) throw bad("商品不存在");
    return g;
  }
  static JsonObject spec(C c, long id) {
    JsonObject sp = c.rec("spec", id, "商品规格");
    goods(c, lz(sp, "goodsId"));
    return sp;
  }
  static List<JsonObject> specs(Db db, long goodsId) { return db.all("spec").filter(x -> lz(x, "goodsId") == goodsId && !is(x, "deleted")).toList(); }
  /** Live goods whose name contains q, kept in warehouse wh (null/0: any). */
  static List<JsonObject> allGoods(C c, String q, Long wh) {
    return c.list("goods", g -> !is(g, "deleted") && s(g, "goodsName", "").contains(q.trim()) && (wh == null || wh == 0 || longs(arr(g, "warehouseIds")).contains(wh)));
  }
  static void addWarehouses(JsonObject g, List<Long> whs) {
    List<Long> cur = longs(arr(g, "warehouseIds"));
    whs.stream().filter(w -> !cur.contains(w)).forEach(cur::add);
    g.add("warehouseIds", a(cur));
  }
  /** goodsSells: [{firstUnit, secondUnit?, specifications:[{specificationName, secondNumber?, id?}]}]; a group is matched by its units. */
  private static void saveSells(C c, JsonObject g, JsonArray sells) {
    for (JsonObject sell : objs(sells)) {
      String first = s(sell, "firstUnit", "").trim(), second = s(sell, "secondUnit", "").trim();
      if (first.isEmpty()) throw bad("请选择单位");
      JsonObject grp = c.of("sell").filter(x -> lz(x, "goodsId") == id(g) && first.equals(s(x, "firstUnit")) && second.equals(s(x, "secondUnit", "")))
          .findFirst().orElseGet(() -> c.add("sell", o("goodsId", id(g), "firstUnit", first, "secondUnit", second)));
      for (JsonObject sp : objs(arr(sell, "specifications"))) {
        String name = s(sp, "specificationName", "").trim();
        double n = d(sp, "secondNumber");
        if (name.isEmpty()) throw bad("请填写规格");
        if (!second.isEmpty() && n <= 0) throw bad("请填写二级数量");
        JsonObject old = c.get("spec", l(sp, "id"));
        if (old != null && lz(old, "goodsId") == id(g)) put(old, "specificationName", name, "firstSecondNumber", n > 0 ? n : fsn(old), "updateTime", now());
        else if (specs(c.db, id(g)).stream().noneMatch(x -> lz(x, "sellId") == id(grp) && name.equals(s(x, "specificationName"))))
          c.add("spec", o("goodsId", id(g), "sellId", id(grp), "specificationName", name, "firstSecondNumber", second.isEmpty() ? 0 : n, "createTime", now(), "updateTime", now()));
      }
    }
  }
  /** Names of specifications that have stock or appear on bills or orders, so must not be removed. */
  private static List<String> usedNames(C c, List<Long> ids) {
    return ids.stream().map(id -> c.get("spec", id)).filter(sp -> sp != null && lz(sp, "ent") == c.ent())
        .filter(sp -> c.of("stock").anyMatch(x -> lz(x, "specId") == id(sp) && Math.abs(d(x, "qty")) > 1e-9) || c.of("billLine").anyMatch(x -> lz(x, "specId") == id(sp))
            || c.of("order").anyMatch(o -> Sales.lines(o).stream().anyMatch(l -> lz(l, "goodsSpecificationId") == id(sp))))
        .map(sp -> goodsName(c.db, sp) + " " + s(sp, "specificationName")).toList();
  }
  static String goodsName(Db db, JsonObject sp) { return sp == null ? "" : s(db.get("goods", lz(sp, "goodsId")), "goodsName", ""); }
  static String unit(Db db, JsonObject sp) { return sp == null ? "" : s(db.get("sell", lz(sp, "sellId")), "firstUnit", ""); }
  static String secondUnit(Db db, JsonObject sp) { return sp == null ? "" : s(db.get("sell", lz(sp, "sellId")), "secondUnit", ""); }
  /** Second units per first unit. */
  static double fsn(JsonObject sp) { return d(sp, "firstSecondNumber"); }
  /** "name(n second/first)" as the client's GoodsSpecification.getUnitDes() prints it. */
  static String unitDes(Db db, JsonObject sp) {
    String second = secondUnit(db, sp);
    return s(sp, "specificationName") + "(" + (second.isEmpty() ? unit(db, sp) : n(fsn(sp)) + second + "/" + unit(db, sp)) + ")";
  }
  /** GoodsUnitBean per sell-unit group that still has specs. */
  static JsonArray unitBeans(C c, JsonObject g) {
    List<JsonObject> all = specs(c.db, id(g));
    return map(c.list("sell", x -> lz(x, "goodsId") == id(g) && all.stream().anyMatch(sp -> lz(sp, "sellId") == id(x))), grp -> {
      List<JsonObject> sps = all.stream().filter(sp -> lz(sp, "sellId") == id(grp)).toList();
      return o(copy(grp, "id", "firstUnit", "secondUnit"), "secondNumber", s(grp, "secondUnit", "").isEmpty() ? null : Math.round(fsn(sps.get(0))),
          "specificationNames", sps.stream().map(sp -> s(sp, "specificationName")).collect(Collectors.joining(",")),
          "specifications", map(sps, sp -> o(copy(sp, "id", "specificationName"), "firstSecondNumber", Math.round(fsn(sp)), "secondNumber", Math.round(fsn(sp)),
              "firstUnitGroup", s(grp, "firstUnit"))));
    });
  }
  static JsonObject goodsItem(C c, JsonObject g) {
    JsonObject t = c.get("gtype", l(g, "firstTypeId"));
    return o(copy(g, "createTime", "firstTypeId", "goodsName", "id", "secondTypeId", "updateTime"), "typeImg", t == null ? "" : Accounts.abs(c, t.get("typeImg")),
        "warehouseName", longs(arr(g, "warehouseIds")).stream().map(w -> s(c.get("warehouse", w), "warehouseName", "")).collect(Collectors.joining(",")),
        "specificationNames", specs(c.db, id(g)).stream().map(sp -> s(sp, "specificationName")).collect(Collectors.joining(",")), "goodsSpecifications", unitBeans(c, g));
  }
  /** GoodsSpecification rows (id and specificationId are both the spec id) with stock in one warehouse or all. */
  static JsonArray specList(C c, JsonObject g, Long wh) {
    return map(specs(c.db, id(g)), sp -> {
      double q = c.of("stock").filter(x -> lz(x, "specId") == id(sp) && eq(x, "warehouseId", wh)).mapToDouble(x -> d(x, "qty")).sum();
      String second = secondUnit(c.db, sp);
      return o(copy(sp, "createTime", "id", "specificationName", "updateTime", "goodsId"), "firstSecondNumber", Math.round(fsn(sp)), "firstUnit", unit(c.db, sp),
          "secondUnit", second.isEmpty() ? null : second, "specificationId", id(sp), "firstStock", n(q), "secondStock", n(second.isEmpty() ? 0 : q * fsn(sp)));
    });
  }
  /** PurchaseGoodsDto with its specs (stock in warehouse wh, or all). */
  static JsonObject goodsDto(C c, JsonObject g, Long wh) {
    return o(copy(g, "createTime", "firstTypeId", "goodsName", "id", "secondTypeId", "updateTime"), "enterpriseId", lz(g, "ent"), "goodsId", id(g),
        "index", initial(s(g, "goodsName")), "specificationVoList", specList(c, g, wh));
  }
  private static JsonArray chooseGroups(C c, Long wh) {
    JsonArray out = groups(allGoods(c, c.strOr("goodsName", ""), wh), g -> s(g, "goodsName"), g -> goodsDto(c, g, wh), "index", "purchaseGoodsDtoList", "bigChar");
    objs(out).forEach(o -> o.add("goodsVoList", o.get("purchaseGoodsDtoList")));
    return out;
  }
  /** Distinct goods of the given lines/records (goodsId), most recent first. */
  private static JsonArray recent(C c, Stream<JsonObject> rows, String q, Long wh) {
    LinkedList<Long> ids = new LinkedList<>();
    rows.forEach(r -> { ids.remove(l(r, "goodsId")); ids.addFirst(l(r, "goodsId")); });
    return map(ids.stream().map(id -> c.get("goods", id)).filter(g -> g != null && !is(g, "deleted") && s(g, "goodsName", "").contains(q)).limit(30).toList(),
        g -> goodsDto(c, g, wh));
  }

  // -- stock

  static JsonObject stock(C c, long wh, long specId) { return stock(c.db, c.ent(), wh, specId); }
  static JsonObject stock(Db db, long ent, long wh, long specId) {
    return db.of("stock", ent).filter(x -> lz(x, "warehouseId") == wh && lz(x, "specId") == specId).findFirst()
        .orElseGet(() -> db.add("stock", o("ent", ent, "warehouseId", wh, "specId", specId, "goodsId", lz(db.get("spec", specId), "goodsId"), "qty", 0)));
  }
  /** Stock in second units (0 when the spec has no second unit). */
  static double second(Db db, JsonObject st) {
    JsonObject sp = db.get("spec", lz(st, "specId"));
    return secondUnit(db, sp).isEmpty() ? 0 : d(st, "qty") * fsn(sp);
  }
  /** Stock rows of a warehouse (or all): every live spec of the goods kept there, plus rows already holding stock. */
  static List<JsonObject> stockRows(C c, Long wh) {
    List<JsonObject> whs = c.list("warehouse", w -> wh == null || wh == 0 || id(w) == wh);
    if (wh != null && wh != 0 && whs.isEmpty()) throw bad("仓库不存在");
    for (JsonObject w : whs) for (JsonObject g : allGoods(c, "", id(w))) for (JsonObject sp : specs(c.db, id(g))) stock(c, id(w), id(sp));
    Set<Long> wids = whs.stream().map(J::id).collect(Collectors.toSet());
    return c.list("stock", x -> wids.contains(lz(x, "warehouseId")) && !is(c.get("spec", lz(x, "specId")), "deleted") && !is(c.get("goods", lz(x, "goodsId")), "deleted"));
  }
  /** OrderDetailBean keys derived from a specification, plus name/phone/operator of a staff (when > 0), plus the given pairs. */
  static JsonObject row(C c, long specId, long staffId, Object... kv) {
    JsonObject sp = c.get("spec", specId);
    String spec = s(sp, "specificationName", ""), unit = unit(c.db, sp);
    JsonObject o = o("goodsId", lz(sp, "goodsId"), "goodsName", goodsName(c.db, sp), "goodsSpecification", spec, "specificationName", spec,
        "goodsSpecificationId", specId, "unit", unit, "firstUnit", unit, "secondUnit", secondUnit(c.db, sp), "firstSecondNumber", n(fsn(sp)));
    if (staffId > 0) put(o, "name", c.name(staffId), "operator", c.name(staffId), "phone", c.phone(staffId));
    return put(o, kv);
  }
  /** An inventory row; checkStatus "2" when counted today. */
  static JsonObject stockView(C c, JsonObject st) {
    String ct = s(st, "checkTime");
    boolean today = ct != null && day(ct).equals(today());
    return row(c, lz(st, "specId"), 0, "id", id(st), "stock", n(d(st, "qty")), "firstInventory", n(d(st, "qty")), "secondNumber", n(fsn(c.get("spec", lz(st, "specId")))),
        "checkStatus", today ? "2" : "1", "checkTime", ct, "inventoryStatus", today ? "已盘点" : "未盘点", "warehouseId", lz(st, "warehouseId"));
  }
  /** Adds stock and stores an inbound record (second defaults to n times the spec's ratio). */
  static void inbound(C c, long wh, JsonObject sp, double n, Double second, String remark, String img, Long billId, Long lineId) {
    JsonObject st = stock(c, wh, id(sp));
    st.addProperty("qty", d(st, "qty") + n);
    c.add("inrec", o("warehouseId", wh, "stockId", id(st), "goodsId", lz(sp, "goodsId"), "specId", id(sp), "goodsName", goodsName(c.db, sp),
        "goodsSpecification", s(sp, "specificationName"), "number", n, "secondNumber", second != null ? second : n * fsn(sp), "remark", remark, "goodsImg", img,
        "staffId", c.staffId(), "createTime", now(), "billId", billId, "detailId", lineId, "costStatus", 0));
  }
  /** Stock movements of one stock row in time order: {id, time, delta, staffId, kind}. */
  static List<JsonObject> ledger(Db db, JsonObject st) {
    List<JsonObject> ev = new ArrayList<>();
    for (String[] k : new String[][]{{"inrec", "number", "入库"}, {"outrec", "qty", "出库"}, {"check", "gainOrLoss", "盘点"}})
      db.of(k[0], lz(st, "ent")).filter(x -> lz(x, "stockId") == id(st)).forEach(x -> ev.add(o("id", id(x), "time", s(x, "createTime"), "staffId", lz(x, "staffId"),
          "kind", k[2], "delta", k[0].equals("outrec") ? -d(x, k[1]) : d(x, k[1]))));
    ev.sort(Comparator.comparing(x -> s(x, "time")));
    return ev;
  }
  /** {opening stock, inbound, outbound, check gain/loss, closing stock} of a stock row over a period. */
  static double[] dayFigures(Db db, JsonObject st, String[] r) {
    double[] d = new double[5];
    for (JsonObject e : ledger(db, st)) {
      String t = s(e, "time"), k = s(e, "kind");
      double v = d(e, "delta");
      if (r[0] != null && t.compareTo(r[0]) < 0) d[0] += v;
      else if (in(t, r)) { if (k.equals("入库")) d[1] += v; else if (k.equals("出库")) d[2] -= v; else d[3] += v; }
    }
    d[4] = d[0] + d[1] - d[2] + d[3];
    return d;
  }
  private static JsonObject census(List<JsonObject> rows) {
    return o("number", rows.size(), "specificationSpecies", rows.stream().map(x -> lz(x, "specId")).distinct().count());
  }

  // -- views

  /** FilterBean per distinct staff. */
  static JsonArray filters(C c, Stream<Long> staffIds) {
    return map(staffIds.distinct().map(id -> c.get("staff", id)).filter(Objects::nonNull).toList(), st -> o(copy(st, "id", "name", "phone"), "staffId", id(st)));
  }
  static JsonObject recordView(C c, JsonObject x) {
    String t = s(x, "createTime");
    Number num = n(d(x, "number"));
    return row(c, lz(x, "specId"), lz(x, "staffId"), "id", id(x), "billId", lz(x, "billId"), "billCode", s(c.get("bill", l(x, "billId")), "billCode", ""),
        "goodsImg", s(x, "goodsImg", ""), "firstNumber", num, "number", num, "warehousingNumber", num, "secondNumber", n(d(x, "secondNumber")),
        "time", t, "createTime", t, "warehousingTime", t, "batchTime", t, "remark", s(x, "remark", ""), "type", 1, "warehouseId", lz(x, "warehouseId"));
  }
  static String billStatus(Db db, JsonObject b) {
    List<JsonObject> lines = billLines(db, b);
    return lines.stream().allMatch(l -> d(l, "received") >= d(l, "number") - 1e-9) ? "已入库" : lines.stream().anyMatch(l -> d(l, "received") > 0) ? "部分入库" : "待入库";
  }
  static List<JsonObject> billLines(Db db, JsonObject b) { return db.list("billLine", lz(b, "ent"), l -> lz(l, "billId") == id(b)); }
  /** A purchase bill line as OrderDetailBean: awaitFirstNumber is what is still to be received; secondNumber is the unit ratio. */
  private static JsonObject lineView(C c, JsonObject b, JsonObject l) {
    return row(c, lz(l, "specId"), 0, "id", id(l), "billId", id(b), "billCode", s(b, "billCode"), "goodsImg", s(l, "goodsImg", ""), "createTime", s(b, "billTime"),
        "awaitFirstNumber", n(d(l, "number") - d(l, "received")), "firstNumber", n(d(l, "number")), "number", n(d(l, "number")),
        "secondNumber", n(fsn(c.get("spec", lz(l, "specId")))));
  }
  private static int checkType(JsonObject x) { double g = d(x, "gainOrLoss"); return g > 1e-9 ? 1 : g < -1e-9 ? 2 : 3; }
  private static JsonObject checkView(C c, JsonObject x) {
    double g = d(x, "gainOrLoss");
    String t = s(x, "createTime");
    return row(c, lz(x, "specId"), lz(x, "staffId"), "id", id(x), "inventoryBefore", n(d(x, "before")), "inventoryAfter", n(d(x, "after")), "gainOrLoss", n(g),
        "firstInventory", n(d(x, "after")), "firstNumber", n(Math.abs(g)), "type", checkType(x), "createTime", t, "checkTime", t, "time", t,
        "remark", s(x, "remark", ""), "checkStatus", "2");
  }
  private static List<JsonObject> costRecords(C c) {
    Long op = c.lng("operator"), wh = c.lng("warehouseId");
    boolean set = c.num("type", 0) == 2;
    String[] r = range(c.str("startTime"), c.str("endTime"));
    return c.of("inrec").filter(x -> eq(x, "staffId", op) && eq(x, "warehouseId", wh) && in(s(x, "createTime"), r) && (i(x, "costStatus") == 1) == set)
        .sorted(NEWEST).toList();
  }
  private static JsonObject costView(C c, JsonObject x) {
    JsonObject sp = c.get("spec", lz(x, "specId"));
    long sid = lz(x, "staffId");
    return o(copy(x, "createTime", "goodsName", "id", "goodsSpecification"), "cost", d(x, "cost"), "costTotal", i(x, "costStatus") == 1 ? n(d(x, "costTotal")) : null,
        "firstNumber", n(d(x, "number")), "firstUnit", unit(c.db, sp), "secondUnit", secondUnit(c.db, sp), "secondNumber", Math.round(d(x, "secondNumber")),
        "operator", sid, "phone", c.phone(sid), "operatorName", c.name(sid));
  }
  /** Unit cost of an inbound record: the cost set for it, else the purchase price of its bill line, else 0. */
  static double unitCost(Db db, JsonObject x) {
    return i(x, "costStatus") == 1 ? d(x, "cost") : l(x, "detailId") == null ? 0 : d(db.get("billLine", l(x, "detailId")), "price");
  }
  /** Average cost per first unit of a spec over its inbound records that have a cost or a purchase price. */
  static double avgCost(Db db, long ent, long specId) {
    double qty = 0, sum = 0;
    for (JsonObject x : db.list("inrec", ent, x -> lz(x, "specId") == specId))
      if (i(x, "costStatus") == 1 || l(x, "detailId") != null) { qty += d(x, "number"); sum += unitCost(db, x) * d(x, "number"); }
    return qty > 0 ? sum / qty : 0;
  }
}
