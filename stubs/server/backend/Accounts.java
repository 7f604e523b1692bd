// Stand-in for the app's backend server (NOT the real server): sign-in (captcha, SMS code, tokens),
// users, enterprises and VIP billing, staff and roles, shops, warehouses, files, and catalogue routes.
package backend;

import backend.BackendServer.C;
import com.google.gson.*;

import static backend.BackendServer.bad;
import static backend.J.*;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.stream.Collectors;

/**
 * Registers the app's account routes on the server: sign-in, users, enterprises, VIP, staff roles,
 * shops, warehouses and file uploads, with staff roles held as identity records. Unlike a live
 * sign-in service, which texts the code to the phone, login/sendCode here only prints the
 * six-digit code to standard output, and login/login then accepts that code for ten minutes.
 */
final class Accounts {
  /** Role codes, the same as the app's RoleType; their names are in catalog.json. */
  static final int BOSS = 1, OPS = 2, SHOP_MANAGER = 3, SELLER = 4, KEEPER = 5, BUYER = 6, SUPERVISOR = 7;
  private static final SecureRandom RND = new SecureRandom();

  static void routes(BackendServer s) {
    // -- sign-in
    s.openOn("GET", "login/getVerifyCode", c -> Captcha.make(s));
    s.openOn("POST", "login/sendCode", c -> {
      String phone = phone(c), code = String.format("%06d", RND.nextInt(1_000_000));
      Captcha.check(s, c.str("uuid"), c.in("x"), c.in("y"));
      s.sms.put(phone, code + "|" + (System.currentTimeMillis() + 10 * 60_000));
      System.out.println("[backend] SMS code for " + phone + ": " + code);
      return true;
    });
    s.openOn("POST", "login/login", c -> {
      String phone = phone(c), code = c.need("code", "请输入验证码"), v = s.sms.get(phone);
      if (v == null || !v.startsWith(code + "|") || Long.parseLong(v.substring(v.indexOf('|') + 1)) < System.currentTimeMillis()) throw bad("验证码错误或已过期");
      s.sms.remove(phone);
      JsonObject u = put(user(c.db, phone), "loginTime", now());
      List<JsonObject> mine = c.db.all("staff").filter(x -> lz(x, "userId") == id(u) && i(x, "status") == 1).toList();
      if (mine.stream().noneMatch(x -> lz(x, "ent") == lz(u, "refId"))) u.add("refId", el(mine.isEmpty() ? null : lz(mine.get(0), "ent")));
      return userData(c, u, newToken(s, u));
    });
    s.openOn("POST", "login/loginTourist", c -> {
      JsonObject u = c.db.add("user", o("phone", "", "name", "游客", "nickName", "游客", "headImg", "", "tourist", true, "createTime", now(), "loginTime", now()));
      return userData(c, u, newToken(s, u));
    });
    s.on("POST", "login/loginForEnterprise", c -> {
      long ent = c.needL("enterpriseId", "请选择企业");
      JsonObject st = c.db.of("staff", ent).filter(x -> lz(x, "userId") == id(c.user)).findFirst().orElse(null);
      if (st == null || c.get("enterprise", ent) == null) throw bad("您不是该企业的员工");
      if (i(st, "status") != 1) throw bad("您在该企业的账号已停用");
      c.user.addProperty("refId", ent);
      return userData(c, c.user, c.token);
    });
    s.on("GET", "login/logOff", c -> s.tokens.values().removeIf(v -> v == id(c.user)) || true);
    s.openOn("POST", "advertise/readAdvertise", c -> abs(c, a(objs(s.catalog.getAsJsonArray("banners")).stream()
        .filter(b -> c.in("type") == null || i(b, "type") == c.in("type")).toList())));
    s.openOn("GET", "crm/common/getVersion", c -> abs(c, s.catalog.get("appVersion")));
    s.on("POST", "setting/readAgreementDetail", c -> {   // body keys unknown: {type} or {id}
      Integer type = c.in("type") != null ? c.in("type") : c.in("id");
      return copy(objs(s.catalog.getAsJsonArray("agreements")).stream().filter(x -> type == null || i(x, "type") == type).findFirst()
          .orElseThrow(() -> bad("协议不存在")), "htmlString");
    });
    s.openOn("GET", "share/detail", c -> abs(c, objs(s.catalog.getAsJsonArray("shares")).stream().filter(x -> i(x, "type") == c.num("type", 1))
        .findFirst().orElseThrow(() -> bad("分享类型不存在"))));
    s.openOn("GET", "share/wxAppShare", c -> abs(c, copy(s.catalog, "wxAppShareImg")));
    s.on("POST", "pluto/upload", c -> {
      List<String> links = new ArrayList<>();
      for (BackendServer.Part p : c.parts) {
        if (p.fileName == null && !"file".equals(p.name)) continue;
        BackendServer.StoredFile f = new BackendServer.StoredFile();
        f.name = p.fileName == null || p.fileName.isBlank() ? "file" : p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        f.type = p.type == null || p.type.startsWith("multipart") ? guessType(f.name) : p.type;
        f.data = p.data;
        String key = (s.files.size() + 1) + "-" + hex(3) + "/" + f.name;
        s.files.put(key, f);
        links.add(c.url(key));
      }
      if (links.isEmpty()) throw bad("没有上传文件");
      return o("errno", 0, "link", String.join(",", links));
    });

    // -- user and operations managers
    s.on("POST", "crm/user/updateUserAvatar", c -> {
      String name = c.strOr("name", "").trim(), avatar = c.str("avatar");
      if (!name.isEmpty()) put(c.user, "name", name, "nickName", name);
      if (avatar != null) c.user.addProperty("headImg", avatar);
      c.db.all("staff").filter(x -> lz(x, "userId") == id(c.user)).forEach(st -> {
        if (!name.isEmpty()) st.addProperty("name", name);
        if (avatar != null) st.addProperty("avatar", avatar);
      });
      return true;
    });
    s.on("POST", "crm/user/updateManager", c -> {
      long uid = c.needL("userId", "请选择员工");
      c.of("staff").filter(x -> lz(x, "userId") == uid).findFirst().orElseThrow(() -> bad("员工不存在")).addProperty("name", c.need("name", "请输入姓名"));
      return true;
    });
    s.on("POST", "crm/user/readManagerList", c -> {
      JsonObject boss = c.of("staff").filter(x -> roleCodes(c.db, id(x)).contains(BOSS)).findFirst().orElse(o());
      String[] month = period(today().substring(0, 7));
      // the project list: the operations managers for the boss and for them; any other staff sees its own row with its roles as type
      List<Integer> mine = c.staff() == null ? List.of() : roleCodes(c.db, id(c.staff()));
      boolean admin = mine.contains(BOSS) || mine.contains(OPS);
      String own = mine.stream().map(String::valueOf).collect(Collectors.joining(","));
      return map(admin ? c.list("staff", x -> roleCodes(c.db, id(x)).contains(OPS)) : List.of(c.staff()), st -> o(copy(st, "avatar", "name", "status", "userId"), "staffId", id(st),
          "money", n(c.of("order").filter(o -> lz(o, "staffId") == id(st) && in(s(o, "orderTime"), month)).mapToDouble(o -> d(o, "orderMoney")).sum()),
          "parentName", s(boss, "name", ""), "parentPhone", s(boss, "phone", ""), "parentTypeName", roleName(s, BOSS), "type", admin ? String.valueOf(OPS) : own,
          "typeNames", typeNames(s, id(st))));
    });
    s.on("POST", "crm/user/addManager", c -> {   // body shape guessed: {name, phone}
      requireAdmin(c);
      if (!addIdentity(c, id(ensureStaff(c, c.need("name", "请输入姓名"), phone(c))), OPS, null, null)) throw bad("该员工已是运营经理");
      return true;
    });
    s.on("POST", "crm/user/chooseInStaff", c -> o("types", a(roleCodes(c.db, id(c.lng("staffId") == null ? c.staff() : c.rec("staff", "staffId", "员工"))))));

    // -- enterprise and VIP
    s.on("POST", "enterprise/readMyEnterpriseAll", c -> map(c.db.all("staff").filter(x -> lz(x, "userId") == id(c.user)).map(x -> c.get("enterprise", lz(x, "ent")))
        .filter(Objects::nonNull).toList(), e -> o("enterpriseId", id(e), "enterpriseName", s(e, "enterpriseName"))));
    s.on("POST", "enterprise/enterpriseDetail", c -> c.staff() == null ? JsonNull.INSTANCE : enterpriseInfo(c, c.get("enterprise", l(c.user, "refId"))));
    s.on("POST", "enterprise/readRegisterEnterprise", c -> {
      JsonObject cur = c.get("enterprise", l(c.user, "refId"));
      JsonObject e = cur != null && lz(cur, "userId") == id(c.user) ? cur
          : c.db.all("enterprise").filter(x -> lz(x, "userId") == id(c.user)).reduce((a, b) -> b).orElse(null);
      return e == null ? JsonNull.INSTANCE : enterpriseInfo(c, e);
    });
    s.on("POST", "enterprise/registerEnterprise", c -> {
      if (is(c.user, "tourist")) throw bad("游客不能注册企业，请先登录");
      String name = c.need("enterpriseName", "请输入企业名称");
      if (c.db.all("enterprise").anyMatch(x -> name.equals(s(x, "enterpriseName")))) throw bad("企业名称已存在");
      JsonObject e = registration(c, c.db.add("enterprise", o("enterpriseName", name, "userId", id(c.user), "auditStatus", 1, "paid", false,
          "expireDate", "", "createTime", now())));   // approved at once: the stand-in has no reviewer; VIP stays unpaid
      long ent = id(e);
      JsonObject st = c.db.add("staff", o("ent", ent, "userId", id(c.user), "name", s(e, "name"), "phone", s(c.user, "phone"),
          "avatar", s(c.user, "headImg", ""), "status", 1, "createTime", now()));
      addIdentity(c.db, ent, id(st), BOSS, null, null);
      Goods.seedCatalog(c, ent);
      c.user.addProperty("refId", ent);
      return userData(c, c.user, c.token);
    });
    s.on("POST", "enterprise/updateRegister", c -> {
      JsonObject e = c.get("enterprise", c.ent());
      String name = c.strOr("enterpriseName", "").trim();
      if (lz(e, "userId") != id(c.user)) throw bad("只有企业注册人可以修改企业信息");
      if (!name.isEmpty() && c.db.all("enterprise").anyMatch(x -> x != e && name.equals(s(x, "enterpriseName")))) throw bad("企业名称已存在");
      if (!name.isEmpty()) e.addProperty("enterpriseName", name);
      e.addProperty("auditStatus", 1);   // a resubmission is approved at once, as a registration is
      registration(c, e);
      return true;
    });
    s.on("POST", "enterprise/renewEnterprise", c -> {   // WeChat Pay parameters for an order that nothing ever completes
      int buyType = (int) c.num("buyType", 0);
      if (buyType < 1 || buyType > 3) throw bad("请选择会员类型");
      Long vid = c.lng("versionId");
      JsonObject v = objs(s.catalog.getAsJsonArray("versions")).stream().filter(x -> vid == null || id(x) == vid).findFirst().orElseThrow(() -> bad("版本不存在"));
      JsonObject pay = s.catalog.getAsJsonObject("wxPay");
      String prepay = "wx" + System.currentTimeMillis() + hex(8), nonce = hex(16), ts = String.valueOf(System.currentTimeMillis() / 1000);
      c.add("vipOrder", o("versionId", id(v), "buyType", buyType, "amount", d(v, new String[]{"monthPrice", "quarterPrice", "yearPrice"}[buyType - 1]),
          "prepayId", prepay, "status", "NOTPAY", "createTime", now()));
      return o("appId", s(pay, "appId"), "partnerId", s(pay, "partnerId"), "prepayId", prepay, "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", ts,
          "sign", md5("appid=" + s(pay, "appId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + s(pay, "partnerId") + "&prepayid=" + prepay
              + "&timestamp=" + ts + "&key=" + s(pay, "key")).toUpperCase(Locale.ROOT));
    });
    s.on("GET", "enterpriseVersions/presentedVip", c -> c.of("vipGift").count());   // nothing in the stand-in ever presents VIP
    s.on("GET", "enterpriseVersions/list", c -> abs(c, s.catalog.get("versions")));

    // -- staff and roles
    s.on("POST", "staff/addStaffToEnterprise", c -> {   // {name, phone, type?, shopId?, warehouseId?} or {name, phone, type, warehouseIds}
      JsonObject st = ensureStaff(c, c.need("name", "请输入姓名"), phone(c));
      Integer type = c.in("type");
      Long shop = c.lng("shopId");
      List<Long> whs = c.ids("warehouseIds");
      if (c.lng("warehouseId") != null) whs.add(c.lng("warehouseId"));
      if (shop != null) c.rec("shop", shop, "门店");
      if (type == null) type = shop != null ? Integer.valueOf(SELLER) : whs.isEmpty() ? null : KEEPER;
      if (type == null) return true;
      if (type == BOSS) throw bad("不能直接添加老板");
      boolean added = whs.isEmpty() && addIdentity(c, id(st), type, shop, null);
      for (Long w : whs) added |= addIdentity(c, id(st), type, shop, id(c.rec("warehouse", w, "仓库")));
      if (!added) throw bad("该员工已有此身份");
      return true;
    });
    s.on("POST", "staff/deleteStaff", c -> {
      JsonObject st = c.rec("staff", "staffId", "员工");
      if (roleCodes(c.db, id(st)).contains(BOSS)) throw bad("不能删除老板");
      c.list("identity", i -> lz(i, "staffId") == id(st)).forEach(i -> c.db.del("identity", id(i)));
      c.db.del("staff", id(st));
      return true;
    });
    s.on("POST", "staff/readStaffForEnterprise", c -> {
      Long shop = c.lng("shopId"), wh = c.lng("warehouseId");
      Integer type = c.in("type"), status = c.in("status");
      boolean filtered = shop != null || wh != null || type != null;
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject st : c.list("staff", x -> status == null || i(x, "status") == status)) {
        JsonObject match = c.of("identity").filter(i -> lz(i, "staffId") == id(st) && eq(i, "shopId", shop) && eq(i, "warehouseId", wh)
            && (type == null || i(i, "type") == type)).findFirst().orElse(null);
        if (!filtered) out.add(employee(c, st, null));
        else if (match != null) out.add(employee(c, st, match));
      }
      return page(c, out);
    });
    s.on("POST", "staff/staffDetail", c -> employee(c, c.rec("staff", "staffId", "员工"), null));
    s.on("POST", "staff/updateStaffStatusById", c -> {
      JsonObject st = c.rec("staff", "staffId", "员工");
      int status = (int) c.num("status", 1);
      if (status != 0 && status != 1) throw bad("状态错误");
      if (status == 0 && roleCodes(c.db, id(st)).contains(BOSS)) throw bad("不能停用老板");
      st.addProperty("status", status);
      return true;
    });
    s.on("POST", "staff/deleteStaffIdentity", c -> {
      JsonObject x = c.rec("identity", "identityId", "员工身份");
      if (i(x, "type") == BOSS) throw bad("不能移除老板身份");
      c.db.del("identity", id(x));
      return true;
    });
    s.on("POST", "storageStaff/power", c -> {   // body shape guessed: {staffId, types:[role]} sets the roles not tied to a shop or warehouse
      requireAdmin(c);
      JsonObject st = c.rec("staff", "staffId", "员工");
      List<Long> types = c.ids("types");
      if (types.isEmpty() && c.lng("type") != null) types.add(c.lng("type"));
      c.list("identity", i -> lz(i, "staffId") == id(st) && l(i, "shopId") == null && l(i, "warehouseId") == null && i(i, "type") != BOSS)
          .forEach(i -> c.db.del("identity", id(i)));
      for (Long t : types) if (t != BOSS) addIdentity(c, id(st), t.intValue(), null, null);
      return true;
    });
    s.on("POST", "staff/exchangeBoss", c -> {
      JsonObject me = c.staff(), to = c.rec("staff", "staffId", "员工");
      if (!roleCodes(c.db, id(me)).contains(BOSS)) throw bad("只有老板可以转让");
      if (to == me) throw bad("不能转让给自己");
      c.list("identity", i -> i(i, "type") == BOSS).forEach(i -> c.db.del("identity", id(i)));
      addIdentity(c, id(to), BOSS, null, null);
      addIdentity(c, id(me), OPS, null, null);   // the former boss stays on as operations manager
      to.addProperty("status", 1);
      return true;
    });
    s.on("GET", "staff/getSalesList", c -> map(c.list("staff", st -> c.of("identity").anyMatch(i -> lz(i, "staffId") == id(st)
        && (i(i, "type") == SELLER || i(i, "type") == SHOP_MANAGER))), st -> employee(c, st, null)));
    s.on("POST", "purchaseUser/updateStorageUser", c -> {   // no caller: adds or updates a buyer
      JsonObject st = ensureStaff(c, c.need("name", "请输入姓名"), phone(c)), u = c.get("user", lz(st, "userId"));
      addIdentity(c, id(st), BUYER, null, null);
      if (c.in("status") != null) st.addProperty("status", c.in("status"));
      return o("avatar", s(u, "headImg", ""), "birthday", "", "createTime", s(u, "createTime", ""), "id", id(u), "lastLoginEnterprise", lz(u, "refId"),
          "lastLoginTime", s(u, "loginTime", ""), "name", s(st, "name"), "openId", "", "phone", s(u, "phone"), "sex", 0, "token", "", "unionId", "",
          "updateTime", now());
    });

    // -- shops
    s.on("POST", "storageShop", c -> {
      String name = c.need("shopName", "请输入门店名称");
      if (c.of("shop").anyMatch(x -> name.equals(s(x, "shopName")))) throw bad("门店名称已存在");
      shopStaff(c, id(c.add("shop", o("shopName", name, "avatar", "", "address", "", "longitude", "", "latitude", "", "bazaar", "", "type", 1, "status", 1,
          "userId", id(c.user), "staffId", c.staffId(), "createTime", now(), "updateTime", now()))));
      return true;
    });
    s.on("POST", "storageShop/update", c -> {
      JsonObject shop = c.rec("shop", "id", "门店");
      String name = c.need("shopName", "请输入门店名称");
      if (c.of("shop").anyMatch(x -> x != shop && name.equals(s(x, "shopName")))) throw bad("门店名称已存在");
      put(shop, "shopName", name, "updateTime", now());
      c.list("identity", i -> lz(i, "shopId") == id(shop)).forEach(i -> c.db.del("identity", id(i)));
      shopStaff(c, id(shop));
      return true;
    });
    s.on("PUT", "storageShop", c -> {   // the whole StoreDetailBean
      JsonObject shop = c.rec("shop", "id", "门店");
      for (String k : new String[]{"shopName", "avatar", "address", "longitude", "latitude", "bazaar", "type", "status"}) if (c.raw(k) != null) shop.add(k, c.raw(k));
      shop.addProperty("updateTime", now());
      // The store form's manager comes back as the bean's userName/phone: another staff's phone makes that staff the manager.
      JsonObject m = c.of("staff").filter(x -> s(x, "phone", "").equals(c.str("phone"))).findFirst().orElse(null);
      if (m != null && roleAt(c, shop, "shopId", SHOP_MANAGER).stream().noneMatch(i -> lz(i, "staffId") == id(m))) {
        roleAt(c, shop, "shopId", SHOP_MANAGER).forEach(i -> c.db.del("identity", id(i)));
        addIdentity(c, id(m), SHOP_MANAGER, id(shop), null);
      }
      return true;
    });
    s.on("GET", "storageShop/businesNum", c -> c.of("shop").filter(x -> i(x, "status") == 1).count());   // shops open for business
    s.on("POST", "storageShop/list", c -> page(c, c.of("shop").map(x -> shopView(c, x)).toList()));
    s.on("GET", "storageShop/alllist", c -> a(visibleShops(c).stream().map(x -> shopView(c, x)).toList()));
    s.on("GET", "storageShop/info", c -> {
      JsonObject shop = c.rec("shop", "id", "门店"), m = staffOf(c, shop, "shopId", SHOP_MANAGER).stream().findFirst().orElse(o());
      return o(copy(shop, "shopName", "avatar", "address", "longitude", "latitude", "bazaar", "type", "status", "id", "userId"),
          "userName", s(m, "name", ""), "phone", s(m, "phone", ""));
    });
    s.on("GET", "storageShop/staffinfo", c -> {
      JsonObject shop = c.rec("shop", "id", "门店");
      return o("id", id(shop), "shopName", s(shop, "shopName"), "manager", shopRole(c, shop, SHOP_MANAGER), "sales", shopRole(c, shop, SELLER),
          "supervisor", shopRole(c, shop, SUPERVISOR));
    });
    s.on("POST", "storageShop/status", c -> {
      JsonObject shop = c.rec("shop", "id", "门店");
      int st = (int) c.num("status", -1);
      if (st != 0 && st != 1) throw bad("状态错误");
      shop.addProperty("status", st);
      return true;
    });
    s.on("GET", "warehousing/shopSelect", c -> map(c.of("shop").toList(), x -> o("id", id(x), "shopName", s(x, "shopName"), "name", s(x, "shopName"))));

    // -- warehouses
    s.on("POST", "warehouse/save", c -> {
      String name = c.need("warehouseName", "请输入仓库名称");
      if (c.of("warehouse").anyMatch(x -> name.equals(s(x, "warehouseName")))) throw bad("仓库名称已存在");
      Long keeper = c.lng("warehouseKeeper");
      List<Long> buyers = c.ids("buyer");
      if (keeper != null) c.rec("staff", keeper, "库管员");
      for (Long b : buyers) c.rec("staff", b, "采购员");
      long w = id(c.add("warehouse", o("warehouseName", name, "staffId", c.staffId(), "createTime", now())));
      if (keeper != null) addIdentity(c, keeper, KEEPER, null, w);
      for (Long b : buyers) addIdentity(c, b, BUYER, null, w);
      return true;
    });
    s.on("POST", "warehouse/editWarehouse", c -> {
      JsonObject w = c.rec("warehouse", "id", "仓库");
      String name = c.strOr("warehouseName", "").trim();
      if (!name.isEmpty() && c.of("warehouse").anyMatch(x -> x != w && name.equals(s(x, "warehouseName")))) throw bad("仓库名称已存在");
      if (!name.isEmpty()) w.addProperty("warehouseName", name);
      List<Long> gone = c.ids("purchaserDeleteId");   // identity ids
      gone.addAll(c.ids("warehouseKeeperDeleteId"));
      c.list("identity", i -> gone.contains(id(i)) && lz(i, "warehouseId") == id(w)).forEach(i -> c.db.del("identity", id(i)));
      for (Long st : c.ids("purchaserStaffId")) addIdentity(c, id(c.rec("staff", st, "采购员")), BUYER, null, id(w));
      for (Long st : c.ids("warehouseKeeperStaffId")) addIdentity(c, id(c.rec("staff", st, "库管员")), KEEPER, null, id(w));
      return true;
    });
    s.on("GET", "warehouse/queryByWarehouseId", c -> {
      JsonObject w = c.rec("warehouse", "id", "仓库");
      return o(copy(w, "id", "staffId", "warehouseName"), "warehouseKeepers", warehouseUsers(c, w, KEEPER), "purchasers", warehouseUsers(c, w, BUYER));
    });
    s.on("POST", "warehouse/list", c -> page(c, c.of("warehouse").map(w -> warehouseView(c, w)).toList()));
    s.on("GET", "warehouse/warehouseSelect", c -> map(visibleWarehouses(c), w -> warehouseView(c, w)));
    s.on("POST", "purchaseGoods/getWarehouseList", c -> map(visibleWarehouses(c), w -> o("warehouseId", id(w), "warehouseName", s(w, "warehouseName"))));
    s.on("GET", "costset/warehouselist", c -> map(c.of("warehouse").toList(), w -> o("id", id(w), "name", s(w, "warehouseName"))));
  }

  // -- users, enterprises, roles

  static String phone(C c) {
    String p = c.need("phone", "请输入手机号").replaceAll("\\s", "");
    if (!p.matches("\\d{5,15}")) throw bad("手机号格式不正确");
    return p;
  }
  /** The (non-tourist) user with this phone, made on first use. */
  static JsonObject user(Db db, String phone) {
    return db.all("user").filter(x -> phone.equals(s(x, "phone")) && !is(x, "tourist")).findFirst().orElseGet(() -> db.add("user",
        o("phone", phone, "name", phone, "nickName", phone, "headImg", "", "tourist", false, "createTime", now())));
  }
  static String newToken(BackendServer s, JsonObject u) {
    String t = UUID.randomUUID().toString().replace("-", "") + hex(8);
    s.tokens.put(t, id(u));
    return t;
  }
  /** UserData; type holds the user's role codes in the current enterprise ("tourist" for a guest). */
  static JsonObject userData(C c, JsonObject u, String token) {
    Long ent = l(u, "refId");
    JsonObject st = ent == null ? null : c.db.of("staff", ent).filter(x -> lz(x, "userId") == id(u)).findFirst().orElse(null);
    return o("headImg", s(u, "headImg", ""), "loginTime", s(u, "loginTime", now()), "name", s(u, "name", ""), "nickName", s(u, "nickName", ""),
        "openId", "", "phone", s(u, "phone", ""), "refId", ent, "token", token, "userId", id(u),
        "type", is(u, "tourist") ? "tourist" : st == null ? "" : roleCodes(c.db, id(st)).stream().map(String::valueOf).collect(Collectors.joining(",")));
  }
  private static JsonObject registration(C c, JsonObject e) {
    for (String k : new String[]{"name", "birthday", "license", "legalPerson", "identityNumber"}) e.addProperty(k, c.strOr(k, s(e, k, "")).trim());
    e.addProperty("sex", (int) c.num("sex", i(e, "sex")));
    if (s(e, "name").isEmpty()) e.addProperty("name", s(c.user, "name", ""));
    c.user.addProperty("name", s(e, "name"));
    return e;
  }
  static JsonObject enterpriseInfo(C c, JsonObject e) {
    JsonObject st = c.db.of("staff", id(e)).filter(x -> lz(x, "userId") == id(c.user)).findFirst().orElse(o());
    return o(copy(e, "enterpriseName", "expireDate", "id", "auditStatus", "userId", "name", "sex", "birthday", "license", "legalPerson", "identityNumber",
            "versionType", "vipType"), "enterpriseId", id(e), "identity", typeNames(c.s, id(st)), "identityTypes", a(roleCodes(c.db, id(st))),
        "type", is(e, "paid") && s(e, "expireDate", "").compareTo(now()) > 0 ? 2 : 1);   // VIPStatus: 2 available, 1 expired
  }
  static void requireAdmin(C c) { if (!isAdmin(c)) throw bad("没有权限"); }
  static boolean isAdmin(C c) { List<Integer> r = roleCodes(c.db, c.staffId()); return r.contains(BOSS) || r.contains(OPS); }
  static List<Integer> roleCodes(Db db, long staffId) {
    return db.all("identity").filter(i -> lz(i, "staffId") == staffId).map(i -> i(i, "type")).distinct().sorted().toList();
  }
  static String roleName(BackendServer s, int t) { return s(s.catalog.getAsJsonObject("roles"), String.valueOf(t), ""); }
  static String typeNames(BackendServer s, long staffId) { return roleCodes(s.db, staffId).stream().map(t -> roleName(s, t)).collect(Collectors.joining(",")); }
  /** Gives a staff a role, optionally at a shop or a warehouse; false when it is already there. */
  static boolean addIdentity(Db db, long ent, long staffId, int type, Long shop, Long wh) {
    boolean has = db.of("identity", ent).anyMatch(i -> lz(i, "staffId") == staffId && i(i, "type") == type
        && Objects.equals(l(i, "shopId"), shop) && Objects.equals(l(i, "warehouseId"), wh));
    if (!has) db.add("identity", o("ent", ent, "staffId", staffId, "type", type, "shopId", shop, "warehouseId", wh, "createTime", now()));
    return !has;
  }
  static boolean addIdentity(C c, long staffId, int type, Long shop, Long wh) { return addIdentity(c.db, c.ent(), staffId, type, shop, wh); }
  /** The enterprise's staff with this phone, or a new one (with a user record for the phone). */
  static JsonObject ensureStaff(C c, String name, String phone) {
    return c.of("staff").filter(x -> phone.equals(s(x, "phone"))).findFirst().orElseGet(() -> {
      JsonObject u = user(c.db, phone);
      if (s(u, "name", "").equals(phone)) put(u, "name", name, "nickName", name);
      return c.add("staff", o("userId", id(u), "name", name, "phone", phone, "avatar", s(u, "headImg", ""), "status", 1, "createTime", now()));
    });
  }
  /** EmployeeBean; type/identityId are those of the matching identity when the list was filtered. */
  static JsonObject employee(C c, JsonObject st, JsonObject identity) {
    List<JsonObject> ids = c.list("identity", i -> lz(i, "staffId") == id(st));
    String codes = roleCodes(c.db, id(st)).stream().map(String::valueOf).collect(Collectors.joining(","));
    JsonObject first = identity != null ? identity : ids.stream().findFirst().orElse(o());
    return o(copy(st, "name", "phone", "avatar", "status"), "staffId", id(st), "id", id(st), "types", codes, "typeNames", typeNames(c.s, id(st)),
        "type", identity != null ? s(identity, "type") : codes, "identityId", l(first, "id"), "oldWareHouseId", identity == null ? null : l(identity, "warehouseId"),
        "warehouseNames", ids.stream().map(i -> c.get("warehouse", l(i, "warehouseId"))).filter(Objects::nonNull).distinct().map(w -> s(w, "warehouseName"))
            .collect(Collectors.joining(",")));
  }
  /** StaffBean of a staff (id: the identity id when given). */
  static JsonObject staffBean(JsonObject st, Long identityId) {
    return o(copy(st, "name", "phone", "avatar", "createTime"), "staffName", s(st, "name"), "id", identityId == null ? id(st) : identityId, "staffId", id(st));
  }

  // -- shops and warehouses

  private static void shopStaff(C c, long shopId) {
    Long manager = c.lng("storeManager");
    if (manager != null) addIdentity(c, id(c.rec("staff", manager, "店长")), SHOP_MANAGER, shopId, null);
    for (Long x : c.ids("sales")) addIdentity(c, id(c.rec("staff", x, "销售员")), SELLER, shopId, null);
    for (Long x : c.ids("supervisor")) addIdentity(c, id(c.rec("staff", x, "主管")), SUPERVISOR, shopId, null);
  }
  /** Identities with a role at a shop or warehouse (where = "shopId" / "warehouseId") whose staff exists. */
  private static List<JsonObject> roleAt(C c, JsonObject place, String where, int role) {
    return c.list("identity", i -> lz(i, where) == id(place) && i(i, "type") == role && c.get("staff", lz(i, "staffId")) != null);
  }
  private static List<JsonObject> staffOf(C c, JsonObject place, String where, int role) {
    return roleAt(c, place, where, role).stream().map(i -> c.get("staff", lz(i, "staffId"))).toList();
  }
  private static JsonArray shopRole(C c, JsonObject shop, int role) {
    return map(roleAt(c, shop, "shopId", role), i -> staffBean(c.get("staff", lz(i, "staffId")), id(i)));
  }
  /** StoreItemBean / ShopItem union; orderMoney is today's sales. */
  static JsonObject shopView(C c, JsonObject shop) {
    JsonObject m = staffOf(c, shop, "shopId", SHOP_MANAGER).stream().findFirst().orElse(o());
    String mine = c.of("identity").filter(i -> lz(i, "shopId") == id(shop) && lz(i, "staffId") == c.staffId()).map(i -> String.valueOf(i(i, "type")))
        .distinct().collect(Collectors.joining(","));
    return o(copy(shop, "id", "shopName", "staffId", "status", "type", "latitude", "longitude", "updateTime", "address", "avatar", "bazaar", "createTime"),
        "enterpriseId", lz(shop, "ent"), "userId", s(shop, "userId"), "manager", s(m, "name", ""), "managerName", s(m, "name", ""),
        "managerPhone", s(m, "phone", ""), "name", s(m, "name", ""), "phone", s(m, "phone", ""), "staffIdentity", isAdmin(c) ? roleCodes(c.db, c.staffId()).stream().map(String::valueOf).collect(Collectors.joining(",")) : mine,   // role codes: the store home parses them
        "orderMoney", n(c.of("order").filter(o -> lz(o, "shopId") == id(shop) && day(s(o, "orderTime")).equals(today())).mapToDouble(o -> d(o, "orderMoney")).sum()));
  }
  /** Admins (boss, operations manager) see every shop; others the shops where they hold a role. */
  static List<JsonObject> visibleShops(C c) {
    Set<Long> mine = c.of("identity").filter(i -> lz(i, "staffId") == c.staffId()).map(i -> lz(i, "shopId")).collect(Collectors.toSet());
    return c.list("shop", x -> isAdmin(c) || mine.contains(id(x)));
  }
  /** Admins and staff without warehouse roles see every warehouse; keepers and buyers their own. */
  static List<JsonObject> visibleWarehouses(C c) {
    Set<Long> mine = c.of("identity").filter(i -> lz(i, "staffId") == c.staffId() && l(i, "warehouseId") != null).map(i -> lz(i, "warehouseId")).collect(Collectors.toSet());
    return c.list("warehouse", x -> isAdmin(c) || mine.isEmpty() || mine.contains(id(x)));
  }
  private static JsonArray warehouseUsers(C c, JsonObject w, int role) {
    return map(roleAt(c, w, "warehouseId", role), i -> {
      JsonObject st = c.get("staff", lz(i, "staffId"));
      return o(copy(st, "phone", "avatar"), "identityId", id(i), "staffId", id(st), role == KEEPER ? "warehouseKeeper" : "purchaser", s(st, "name"));
    });
  }
  /** StoreItemBean of a warehouse; the keepers stand in as its manager. */
  static JsonObject warehouseView(C c, JsonObject w) {
    List<JsonObject> keepers = staffOf(c, w, "warehouseId", KEEPER);
    String names = keepers.stream().map(st -> s(st, "name")).collect(Collectors.joining(",")), phones = keepers.stream().map(st -> s(st, "phone")).collect(Collectors.joining(","));
    return o("warehouseId", id(w), "id", id(w), "warehouseName", s(w, "warehouseName"), "shopName", s(w, "warehouseName"), "warehouseKeeper", names,
        "warehouseKeeperName", names, "manager", names, "managerName", names, "name", names, "managerPhone", phones, "phone", phones);
  }

  // -- misc

  static String hex(int bytes) { byte[] b = new byte[bytes]; RND.nextBytes(b); return HexFormat.of().formatHex(b); }
  static String md5(String v) {
    try { return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(v.getBytes(StandardCharsets.UTF_8))); }
    catch (Exception e) { throw new IllegalStateException(e); }
  }
  static String guessType(String name) {
    String n = name.toLowerCase(Locale.ROOT), ext = n.substring(n.lastIndexOf('.') + 1);
    return Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif", "webp", "image/webp",
        "apk", "application/vnd.android.package-archive").getOrDefault(ext, "application/octet-stream");
  }
  /** Deep copy of catalogue JSON with "/files/..." paths made absolute for this request's host. */
  static JsonElement abs(C c, JsonElement e) {
    if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
    if (e.isJsonPrimitive()) return e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/") ? new JsonPrimitive("http://" + c.host + e.getAsString()) : e;
    if (e.isJsonArray()) { JsonArray a = new JsonArray(); e.getAsJsonArray().forEach(x -> a.add(abs(c, x))); return a; }
    JsonObject o = new JsonObject();
    e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), abs(c, en.getValue())));
    return o;
  }
}
