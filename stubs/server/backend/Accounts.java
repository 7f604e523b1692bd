// Stand-in for the app's backend server (NOT the real server): sign-in (captcha, SMS code, tokens),
// users, enterprises and VIP billing, staff and roles, shops, warehouses, files, and catalogue routes.
package backend;

import backend.BackendServer.C;
import com.google.gson.*;

import javax.imageio.ImageIO;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.stream.Collectors;

import static backend.BackendServer.bad;

final class Accounts {
    // Role codes (RoleType is not in the client tree; these are the stand-in's codes, names in catalog.json).
    static final int BOSS = 1, OPS = 2, SHOP_MANAGER = 3, SELLER = 4, KEEPER = 5, BUYER = 6, SUPERVISOR = 7;
    private static final SecureRandom RND = new SecureRandom();

    static void routes(BackendServer s) {
        // ---------------- sign-in
        s.openOn("GET", "login/getVerifyCode", c -> Captcha.make(s));
        s.openOn("POST", "login/sendCode", c -> {
            String phone = phone(c);
            Captcha.check(s, c.str("uuid"), c.in("x"), c.in("y"));
            String code = String.format("%06d", RND.nextInt(1_000_000));
            s.sms.put(phone, code + "|" + (System.currentTimeMillis() + 10 * 60_000));
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return true;
        });
        s.openOn("POST", "login/login", c -> {
            String phone = phone(c), code = c.need("code", "请输入验证码");
            String v = s.sms.get(phone);
            if (v == null || !v.startsWith(code + "|") || Long.parseLong(v.substring(v.indexOf('|') + 1)) < System.currentTimeMillis())
                throw bad("验证码错误或已过期");
            s.sms.remove(phone);
            JsonObject u = user(c.db, phone, true);
            u.addProperty("loginTime", J.now());
            if (J.l(u, "refId") == null) c.db.all("staff").filter(x -> J.lz(x, "userId") == J.lz(u, "id")).findFirst()
                    .ifPresent(st -> u.addProperty("refId", J.lz(st, "ent")));
            return userData(c, u, newToken(s, u));
        });
        s.openOn("POST", "login/loginTourist", c -> {
            JsonObject u = c.db.add("user", J.o("phone", "", "name", "游客", "nickName", "游客", "headImg", "", "tourist", true,
                    "createTime", J.now(), "loginTime", J.now()));
            return userData(c, u, newToken(s, u));
        });
        s.on("POST", "login/loginForEnterprise", c -> {
            long ent = c.needL("enterpriseId", "请选择企业");
            JsonObject st = c.db.of("staff", ent).filter(x -> J.lz(x, "userId") == J.lz(c.user, "id")).findFirst().orElse(null);
            if (st == null || c.db.get("enterprise", ent) == null) throw bad("您不是该企业的员工");
            if (J.i(st, "status") != 1) throw bad("您在该企业的账号已停用");
            c.user.addProperty("refId", ent);
            return userData(c, c.user, c.token);
        });
        s.on("GET", "login/logOff", c -> {
            long uid = J.lz(c.user, "id");
            s.tokens.values().removeIf(v -> v == uid);
            return true;
        });
        s.openOn("POST", "advertise/readAdvertise", c -> {
            Integer type = c.in("type");
            return abs(c, J.a(J.objs(s.catalog.getAsJsonArray("banners")).stream()
                    .filter(b -> type == null || J.i(b, "type") == type).collect(Collectors.toList())));
        });
        s.openOn("GET", "crm/common/getVersion", c -> abs(c, s.catalog.get("appVersion")));
        s.on("POST", "setting/readAgreementDetail", c -> {
            Integer type = c.in("type") != null ? c.in("type") : c.in("id");
            JsonObject a = J.objs(s.catalog.getAsJsonArray("agreements")).stream()
                    .filter(x -> type == null || J.i(x, "type") == type).findFirst().orElseThrow(() -> bad("协议不存在"));
            return J.o("htmlString", J.s(a, "htmlString"));
        });
        s.openOn("GET", "share/detail", c -> {
            int type = c.in("type") == null ? 1 : c.in("type");
            return abs(c, J.objs(s.catalog.getAsJsonArray("shares")).stream().filter(x -> J.i(x, "type") == type)
                    .findFirst().orElseThrow(() -> bad("分享类型不存在")));
        });
        s.openOn("GET", "share/wxAppShare", c -> abs(c, J.o("wxAppShareImg", J.s(s.catalog, "wxAppShareImg"))));
        s.on("POST", "pluto/upload", c -> {
            List<String> links = new ArrayList<>();
            for (BackendServer.Part p : c.parts) {
                if (p.fileName == null && !"file".equals(p.name)) continue;
                BackendServer.StoredFile f = new BackendServer.StoredFile();
                f.name = p.fileName == null || p.fileName.isBlank() ? "file" : p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                f.type = p.type == null || p.type.startsWith("multipart") ? guessType(f.name) : p.type;
                f.data = p.data;
                String key = (s.files.size() + 1) + "-" + Long.toHexString(RND.nextLong() & 0xffffffL) + "/" + f.name;
                s.files.put(key, f);
                links.add(c.url(key));
            }
            if (links.isEmpty()) throw bad("没有上传文件");
            return J.o("errno", 0, "link", String.join(",", links));
        });

        // ---------------- user / managers
        s.on("POST", "crm/user/updateUserAvatar", c -> {
            String name = c.str("name"), avatar = c.str("avatar");
            if (name != null && !name.isBlank()) { c.user.addProperty("name", name); c.user.addProperty("nickName", name); }
            if (avatar != null) c.user.addProperty("headImg", avatar);
            c.db.all("staff").filter(x -> J.lz(x, "userId") == J.lz(c.user, "id")).forEach(st -> {
                if (name != null && !name.isBlank()) st.addProperty("name", name);
                if (avatar != null) st.addProperty("avatar", avatar);
            });
            return true;
        });
        s.on("POST", "crm/user/updateManager", c -> {
            long ent = c.ent(), uid = c.needL("userId", "缺少userId");
            JsonObject st = c.db.of("staff", ent).filter(x -> J.lz(x, "userId") == uid).findFirst().orElseThrow(() -> bad("员工不存在"));
            st.addProperty("name", c.need("name", "请输入姓名"));
            return true;
        });
        s.on("POST", "crm/user/readManagerList", c -> {
            long ent = c.ent();
            JsonObject boss = c.db.of("staff", ent).filter(x -> roleCodes(c.db, J.lz(x, "id")).contains(BOSS)).findFirst().orElse(null);
            String[] month = J.period(J.today().substring(0, 7));
            return J.map(c.db.list("staff", ent, x -> roleCodes(c.db, J.lz(x, "id")).contains(OPS)), st -> J.o(
                    "avatar", J.s(st, "avatar", ""), "name", J.s(st, "name"), "status", J.i(st, "status"),
                    "money", J.n(c.db.of("order", ent).filter(o -> J.lz(o, "staffId") == J.lz(st, "id") && J.in(J.s(o, "orderTime"), month))
                            .mapToDouble(o -> J.d(o, "orderMoney")).sum()),
                    "parentName", boss == null ? "" : J.s(boss, "name"), "parentPhone", boss == null ? "" : J.s(boss, "phone"),
                    "parentTypeName", roleName(s, BOSS), "staffId", J.lz(st, "id"), "type", String.valueOf(OPS),
                    "typeNames", typeNames(s, J.lz(st, "id")), "userId", J.lz(st, "userId")));
        });
        s.on("POST", "crm/user/addManager", c -> {
            long ent = c.ent();
            requireAdmin(c);
            JsonObject st = ensureStaff(c, ent, c.need("name", "请输入姓名"), phone(c));
            if (!addIdentity(c.db, ent, J.lz(st, "id"), OPS, null, null)) throw bad("该员工已是运营经理");
            return true;
        });
        s.on("POST", "crm/user/chooseInStaff", c -> {
            long ent = c.ent();
            Long sid = c.lng("staffId");
            JsonObject st = sid == null ? c.staff() : c.db.need("staff", sid, ent, "员工");
            return J.o("types", J.a(roleCodes(c.db, J.lz(st, "id"))));
        });

        // ---------------- enterprise / VIP
        s.on("POST", "enterprise/readMyEnterpriseAll", c -> J.map(c.db.all("staff")
                .filter(x -> J.lz(x, "userId") == J.lz(c.user, "id") && c.db.get("enterprise", J.lz(x, "ent")) != null)
                .collect(Collectors.toList()), st -> J.o("enterpriseId", J.lz(st, "ent"),
                "enterpriseName", J.s(c.db.get("enterprise", J.lz(st, "ent")), "enterpriseName"))));
        s.on("POST", "enterprise/enterpriseDetail", c -> {
            Long e = J.l(c.user, "refId");
            return e == null || c.staff() == null ? JsonNull.INSTANCE : enterpriseInfo(c, c.db.get("enterprise", e));
        });
        s.on("POST", "enterprise/readRegisterEnterprise", c -> {
            Long cur = J.l(c.user, "refId");
            JsonObject e = cur != null && J.lz(c.db.get("enterprise", cur), "userId") == J.lz(c.user, "id") ? c.db.get("enterprise", cur)
                    : c.db.all("enterprise").filter(x -> J.lz(x, "userId") == J.lz(c.user, "id")).reduce((a, b) -> b).orElse(null);
            return e == null ? JsonNull.INSTANCE : enterpriseInfo(c, e);
        });
        s.on("POST", "enterprise/registerEnterprise", c -> {
            if (J.is(c.user, "tourist")) throw bad("游客不能注册企业，请先登录");
            String name = c.need("enterpriseName", "请输入企业名称");
            if (c.db.all("enterprise").anyMatch(x -> name.equals(J.s(x, "enterpriseName")))) throw bad("企业名称已存在");
            JsonObject e = c.db.add("enterprise", J.o("enterpriseName", name, "userId", J.lz(c.user, "id"), "auditStatus", 1,
                    "paid", false, "expireDate", "", "versionType", null, "vipType", null, "createTime", J.now()));
            registration(c, e);
            long ent = J.lz(e, "id");
            JsonObject st = c.db.add("staff", J.o("ent", ent, "userId", J.lz(c.user, "id"), "name", J.s(e, "name"),
                    "phone", J.s(c.user, "phone"), "avatar", J.s(c.user, "headImg", ""), "status", 1, "createTime", J.now()));
            addIdentity(c.db, ent, J.lz(st, "id"), BOSS, null, null);
            Goods.seedCatalog(c, ent);
            c.user.addProperty("name", J.s(e, "name"));
            c.user.addProperty("refId", ent);
            return userData(c, c.user, c.token);
        });
        s.on("POST", "enterprise/updateRegister", c -> {
            JsonObject e = c.db.get("enterprise", c.ent());
            if (J.lz(e, "userId") != J.lz(c.user, "id")) throw bad("只有企业注册人可以修改企业信息");
            String name = c.str("enterpriseName");
            if (name != null && !name.isBlank()) {
                if (c.db.all("enterprise").anyMatch(x -> x != e && name.equals(J.s(x, "enterpriseName")))) throw bad("企业名称已存在");
                e.addProperty("enterpriseName", name.trim());
            }
            registration(c, e);
            return true;
        });
        s.on("POST", "enterprise/renewEnterprise", c -> {
            long ent = c.ent();
            int buyType = c.in("buyType") == null ? 0 : c.in("buyType");
            if (buyType < 1 || buyType > 3) throw bad("请选择会员类型");
            Long vid = c.lng("versionId");
            JsonObject v = J.objs(s.catalog.getAsJsonArray("versions")).stream().filter(x -> vid == null || J.lz(x, "id") == vid)
                    .findFirst().orElseThrow(() -> bad("版本不存在"));
            double price = J.d(v, buyType == 1 ? "monthPrice" : buyType == 2 ? "quarterPrice" : "yearPrice");
            JsonObject pay = s.catalog.getAsJsonObject("wxPay");
            String prepay = "wx" + System.currentTimeMillis() + hex(8), nonce = hex(16), ts = String.valueOf(System.currentTimeMillis() / 1000);
            String appId = J.s(pay, "appId"), partner = J.s(pay, "partnerId"), pkg = "Sign=WXPay";
            String sign = md5("appid=" + appId + "&noncestr=" + nonce + "&package=" + pkg + "&partnerid=" + partner + "&prepayid=" + prepay
                    + "&timestamp=" + ts + "&key=" + J.s(pay, "key")).toUpperCase(Locale.ROOT);
            c.db.add("vipOrder", J.o("ent", ent, "versionId", J.lz(v, "id"), "buyType", buyType, "amount", price, "paySource", c.in("paySource"),
                    "prepayId", prepay, "status", "NOTPAY", "createTime", J.now()));
            return J.o("sign", sign, "prepayId", prepay, "partnerId", partner, "appId", appId, "packageValue", pkg, "timeStamp", ts, "nonceStr", nonce);
        });
        s.on("GET", "enterpriseVersions/presentedVip", c -> {
            long ent = c.ent();
            return c.db.of("vipGift", ent).count(); // nothing in the stand-in ever presents VIP
        });
        s.on("GET", "enterpriseVersions/list", c -> abs(c, s.catalog.get("versions")));

        // ---------------- staff
        s.on("POST", "staff/addStaffToEnterprise", c -> {
            long ent = c.ent();
            JsonObject st = ensureStaff(c, ent, c.need("name", "请输入姓名"), phone(c));
            Integer type = c.in("type");
            Long shop = c.lng("shopId"), wh = c.lng("warehouseId");
            List<Long> whs = c.ids("warehouseIds");
            if (wh != null) whs.add(wh);
            if (type == null) type = shop != null ? SELLER : !whs.isEmpty() ? KEEPER : null;
            if (shop != null) c.db.need("shop", shop, ent, "门店");
            boolean added = false;
            if (type != null) {
                if (type == BOSS) throw bad("不能直接添加老板");
                if (whs.isEmpty()) added = addIdentity(c.db, ent, J.lz(st, "id"), type, shop, null);
                else for (Long w : whs) { c.db.need("warehouse", w, ent, "仓库"); added |= addIdentity(c.db, ent, J.lz(st, "id"), type, shop, w); }
                if (!added) throw bad("该员工已有此身份");
            }
            return true;
        });
        s.on("POST", "staff/deleteStaff", c -> {
            long ent = c.ent();
            JsonObject st = c.db.need("staff", c.needL("staffId", "缺少staffId"), ent, "员工");
            if (roleCodes(c.db, J.lz(st, "id")).contains(BOSS)) throw bad("不能删除老板");
            c.db.list("identity", ent, i -> J.lz(i, "staffId") == J.lz(st, "id")).forEach(i -> c.db.del("identity", J.lz(i, "id")));
            c.db.del("staff", J.lz(st, "id"));
            return true;
        });
        s.on("POST", "staff/readStaffForEnterprise", c -> {
            long ent = c.ent();
            Long shop = c.lng("shopId"), wh = c.lng("warehouseId");
            Integer type = c.in("type"), status = c.in("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : c.db.list("staff", ent, x -> status == null || J.i(x, "status") == status)) {
                JsonObject match = null;
                if (shop != null || wh != null || type != null) {
                    match = c.db.of("identity", ent).filter(i -> J.lz(i, "staffId") == J.lz(st, "id") && J.eq(i, "shopId", shop)
                            && J.eq(i, "warehouseId", wh) && (type == null || J.i(i, "type") == type)).findFirst().orElse(null);
                    if (match == null) continue;
                }
                out.add(employee(c, st, match));
            }
            return J.page(c, out);
        });
        s.on("POST", "staff/staffDetail", c -> employee(c, c.db.need("staff", c.needL("staffId", "缺少staffId"), c.ent(), "员工"), null));
        s.on("POST", "staff/updateStaffStatusById", c -> {
            long ent = c.ent();
            JsonObject st = c.db.need("staff", c.needL("staffId", "缺少staffId"), ent, "员工");
            int status = c.in("status") == null ? 1 : c.in("status");
            if (status != 0 && status != 1) throw bad("状态错误");
            if (status == 0 && roleCodes(c.db, J.lz(st, "id")).contains(BOSS)) throw bad("不能停用老板");
            st.addProperty("status", status);
            return true;
        });
        s.on("POST", "staff/deleteStaffIdentity", c -> {
            long ent = c.ent();
            JsonObject id = c.db.need("identity", c.needL("identityId", "缺少identityId"), ent, "员工身份");
            if (J.i(id, "type") == BOSS) throw bad("不能移除老板身份");
            c.db.del("identity", J.lz(id, "id"));
            return true;
        });
        s.on("POST", "storageStaff/power", c -> {
            long ent = c.ent();
            requireAdmin(c);
            JsonObject st = c.db.need("staff", c.needL("staffId", "缺少staffId"), ent, "员工");
            List<Long> types = c.ids("types");
            if (types.isEmpty() && c.lng("type") != null) types.add(c.lng("type"));
            for (JsonObject i : c.db.list("identity", ent, i -> J.lz(i, "staffId") == J.lz(st, "id") && J.l(i, "shopId") == null
                    && J.l(i, "warehouseId") == null && J.i(i, "type") != BOSS)) c.db.del("identity", J.lz(i, "id"));
            for (Long t : types) if (t != BOSS) addIdentity(c.db, ent, J.lz(st, "id"), t.intValue(), null, null);
            return true;
        });
        s.on("POST", "staff/exchangeBoss", c -> {
            long ent = c.ent();
            JsonObject me = c.staff();
            if (!roleCodes(c.db, J.lz(me, "id")).contains(BOSS)) throw bad("只有老板可以转让");
            JsonObject to = c.db.need("staff", c.needL("staffId", "缺少staffId"), ent, "员工");
            if (to == me) throw bad("不能转让给自己");
            c.db.list("identity", ent, i -> J.i(i, "type") == BOSS).forEach(i -> c.db.del("identity", J.lz(i, "id")));
            addIdentity(c.db, ent, J.lz(to, "id"), BOSS, null, null);
            to.addProperty("status", 1);
            return true;
        });
        s.on("GET", "staff/getSalesList", c -> {
            long ent = c.ent();
            return J.map(c.db.list("staff", ent, st -> c.db.of("identity", ent).anyMatch(i -> J.lz(i, "staffId") == J.lz(st, "id")
                    && (J.i(i, "type") == SELLER || J.i(i, "type") == SHOP_MANAGER))), st -> employee(c, st, null));
        });
        s.on("POST", "purchaseUser/updateStorageUser", c -> {
            long ent = c.ent();
            JsonObject st = ensureStaff(c, ent, c.need("name", "请输入姓名"), phone(c));
            addIdentity(c.db, ent, J.lz(st, "id"), BUYER, null, null);
            if (c.in("status") != null) st.addProperty("status", c.in("status"));
            JsonObject u = c.db.get("user", J.lz(st, "userId"));
            return J.o("avatar", J.s(u, "headImg", ""), "birthday", J.s(u, "birthday", ""), "createTime", J.s(u, "createTime", ""),
                    "id", J.lz(u, "id"), "lastLoginEnterprise", J.lz(u, "refId"), "lastLoginTime", J.s(u, "loginTime", ""),
                    "name", J.s(st, "name"), "openId", "", "phone", J.s(u, "phone"), "sex", J.i(u, "sex"), "token", "", "unionId", "",
                    "updateTime", J.now());
        });

        // ---------------- shops
        s.on("POST", "storageShop", c -> {
            long ent = c.ent();
            String name = c.need("shopName", "请输入门店名称");
            if (c.db.of("shop", ent).anyMatch(x -> name.equals(J.s(x, "shopName")))) throw bad("门店名称已存在");
            JsonObject shop = c.db.add("shop", J.o("ent", ent, "shopName", name, "avatar", "", "address", "", "longitude", "", "latitude", "",
                    "bazaar", "", "type", 1, "status", 1, "userId", J.lz(c.user, "id"), "staffId", c.staffId(), "createTime", J.now(), "updateTime", J.now()));
            shopStaff(c, ent, J.lz(shop, "id"));
            return true;
        });
        s.on("POST", "storageShop/update", c -> {
            long ent = c.ent();
            JsonObject shop = c.db.need("shop", c.needL("id", "缺少门店id"), ent, "门店");
            String name = c.need("shopName", "请输入门店名称");
            if (c.db.of("shop", ent).anyMatch(x -> x != shop && name.equals(J.s(x, "shopName")))) throw bad("门店名称已存在");
            shop.addProperty("shopName", name);
            shop.addProperty("updateTime", J.now());
            c.db.list("identity", ent, i -> J.lz(i, "shopId") == J.lz(shop, "id")).forEach(i -> c.db.del("identity", J.lz(i, "id")));
            shopStaff(c, ent, J.lz(shop, "id"));
            return true;
        });
        s.on("PUT", "storageShop", c -> {
            long ent = c.ent();
            JsonObject shop = c.db.need("shop", c.needL("id", "缺少门店id"), ent, "门店");
            for (String k : new String[]{"shopName", "avatar", "address", "longitude", "latitude", "bazaar", "type", "status"}) {
                JsonElement v = c.raw(k);
                if (v != null) shop.add(k, v);
            }
            shop.addProperty("updateTime", J.now());
            return true;
        });
        s.on("GET", "storageShop/businesNum", c -> c.db.of("shop", c.ent()).filter(x -> J.i(x, "status") == 1).count());
        s.on("POST", "storageShop/list", c -> J.page(c, c.db.of("shop", c.ent()).map(x -> shopView(c, x)).collect(Collectors.toList())));
        s.on("GET", "storageShop/alllist", c -> J.a(visibleShops(c).stream().map(x -> shopView(c, x)).collect(Collectors.toList())));
        s.on("GET", "storageShop/info", c -> {
            JsonObject shop = c.db.need("shop", c.needL("id", "缺少门店id"), c.ent(), "门店");
            JsonObject m = firstStaff(c, shop, SHOP_MANAGER);
            JsonObject o = J.copy(shop, "shopName", "avatar", "address", "longitude", "latitude", "bazaar", "type", "status", "id", "userId");
            o.addProperty("userName", m == null ? "" : J.s(m, "name"));
            o.addProperty("phone", m == null ? "" : J.s(m, "phone"));
            return o;
        });
        s.on("GET", "storageShop/staffinfo", c -> {
            long ent = c.ent();
            JsonObject shop = c.db.need("shop", c.needL("id", "缺少门店id"), ent, "门店");
            return J.o("id", J.lz(shop, "id"), "shopName", J.s(shop, "shopName"), "manager", shopRole(c, shop, SHOP_MANAGER),
                    "sales", shopRole(c, shop, SELLER), "supervisor", shopRole(c, shop, SUPERVISOR));
        });
        s.on("POST", "storageShop/status", c -> {
            JsonObject shop = c.db.need("shop", c.needL("id", "缺少门店id"), c.ent(), "门店");
            int st = c.in("status") == null ? -1 : c.in("status");
            if (st != 0 && st != 1) throw bad("状态错误");
            shop.addProperty("status", st);
            return true;
        });
        s.on("GET", "warehousing/shopSelect", c -> J.map(c.db.of("shop", c.ent()).collect(Collectors.toList()), x ->
                J.o("id", J.lz(x, "id"), "shopName", J.s(x, "shopName"), "name", J.s(x, "shopName"), "staffId", null, "phone", null, "typeId", null, "type", null)));

        // ---------------- warehouses
        s.on("POST", "warehouse/save", c -> {
            long ent = c.ent();
            String name = c.need("warehouseName", "请输入仓库名称");
            if (c.db.of("warehouse", ent).anyMatch(x -> name.equals(J.s(x, "warehouseName")))) throw bad("仓库名称已存在");
            Long keeper = c.lng("warehouseKeeper");
            List<Long> buyers = c.ids("buyer");
            if (keeper != null) c.db.need("staff", keeper, ent, "库管员");
            for (Long b : buyers) c.db.need("staff", b, ent, "采购员");
            JsonObject w = c.db.add("warehouse", J.o("ent", ent, "warehouseName", name, "staffId", c.staffId(), "createTime", J.now()));
            if (keeper != null) addIdentity(c.db, ent, keeper, KEEPER, null, J.lz(w, "id"));
            for (Long b : buyers) addIdentity(c.db, ent, b, BUYER, null, J.lz(w, "id"));
            return true;
        });
        s.on("POST", "warehouse/editWarehouse", c -> {
            long ent = c.ent();
            JsonObject w = c.db.need("warehouse", c.needL("id", "缺少仓库id"), ent, "仓库");
            long wid = J.lz(w, "id");
            String name = c.str("warehouseName");
            if (name != null && !name.isBlank()) {
                if (c.db.of("warehouse", ent).anyMatch(x -> x != w && name.equals(J.s(x, "warehouseName")))) throw bad("仓库名称已存在");
                w.addProperty("warehouseName", name.trim());
            }
            for (Long id : concat(c.ids("purchaserDeleteId"), c.ids("warehouseKeeperDeleteId"))) {
                JsonObject i = c.db.get("identity", id);
                if (i != null && J.lz(i, "ent") == ent && J.lz(i, "warehouseId") == wid) c.db.del("identity", id);
            }
            for (Long st : c.ids("purchaserStaffId")) { c.db.need("staff", st, ent, "采购员"); addIdentity(c.db, ent, st, BUYER, null, wid); }
            for (Long st : c.ids("warehouseKeeperStaffId")) { c.db.need("staff", st, ent, "库管员"); addIdentity(c.db, ent, st, KEEPER, null, wid); }
            return true;
        });
        s.on("GET", "warehouse/queryByWarehouseId", c -> {
            long ent = c.ent();
            JsonObject w = c.db.need("warehouse", c.needL("id", "缺少仓库id"), ent, "仓库");
            return J.o("id", J.lz(w, "id"), "staffId", J.lz(w, "staffId"), "warehouseName", J.s(w, "warehouseName"),
                    "warehouseKeepers", warehouseUsers(c, w, KEEPER), "purchasers", warehouseUsers(c, w, BUYER));
        });
        s.on("POST", "warehouse/list", c -> J.page(c, c.db.of("warehouse", c.ent()).map(w -> warehouseView(c, w)).collect(Collectors.toList())));
        s.on("GET", "warehouse/warehouseSelect", c -> J.a(visibleWarehouses(c).stream().map(w -> warehouseView(c, w)).collect(Collectors.toList())));
        s.on("POST", "purchaseGoods/getWarehouseList", c -> J.map(visibleWarehouses(c), w ->
                J.o("warehouseId", J.lz(w, "id"), "warehouseName", J.s(w, "warehouseName"))));
        s.on("GET", "costset/warehouselist", c -> J.map(c.db.of("warehouse", c.ent()).collect(Collectors.toList()), w ->
                J.o("id", J.lz(w, "id"), "name", J.s(w, "warehouseName"))));
    }

    // ------------------------------------------------------------------ helpers

    static String phone(C c) {
        String p = c.need("phone", "请输入手机号").replaceAll("\\s", "");
        if (!p.matches("\\d{5,15}")) throw bad("手机号格式不正确");
        return p;
    }
    static JsonObject user(Db db, String phone, boolean create) {
        JsonObject u = db.all("user").filter(x -> phone.equals(J.s(x, "phone")) && !J.is(x, "tourist")).findFirst().orElse(null);
        if (u == null && create) u = db.add("user", J.o("phone", phone, "name", phone, "nickName", phone, "headImg", "", "refId", null,
                "tourist", false, "createTime", J.now(), "loginTime", null));
        return u;
    }
    static String newToken(BackendServer s, JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "") + hex(8);
        s.tokens.put(t, J.lz(u, "id"));
        return t;
    }
    static JsonObject userData(C c, JsonObject u, String token) {
        Long ent = J.l(u, "refId");
        JsonObject st = ent == null ? null : c.db.of("staff", ent).filter(x -> J.lz(x, "userId") == J.lz(u, "id")).findFirst().orElse(null);
        return J.o("headImg", J.s(u, "headImg", ""), "loginTime", J.s(u, "loginTime", J.now()), "name", J.s(u, "name", ""),
                "nickName", J.s(u, "nickName", ""), "openId", "", "phone", J.s(u, "phone", ""), "refId", ent, "token", token,
                "type", J.is(u, "tourist") ? "tourist" : st == null ? "" : roleCodes(c.db, J.lz(st, "id")).stream().map(String::valueOf).collect(Collectors.joining(",")),
                "userId", J.lz(u, "id"));
    }
    private static void registration(C c, JsonObject e) {
        for (String k : new String[]{"name", "birthday", "license", "legalPerson", "identityNumber"}) {
            String v = c.str(k);
            if (v != null) e.addProperty(k, v.trim());
            else if (!e.has(k)) e.addProperty(k, "");
        }
        if (c.in("sex") != null) e.addProperty("sex", c.in("sex")); else if (!e.has("sex")) e.addProperty("sex", 0);
        if (J.s(e, "name", "").isBlank()) e.addProperty("name", J.s(c.user, "name", ""));
        if (c.str("name") != null && !c.str("name").isBlank()) c.user.addProperty("name", c.str("name").trim());
    }
    static boolean vipValid(JsonObject e) { return J.is(e, "paid") && J.s(e, "expireDate", "").compareTo(J.now()) > 0; }
    static JsonObject enterpriseInfo(C c, JsonObject e) {
        JsonObject st = c.db.of("staff", J.lz(e, "id")).filter(x -> J.lz(x, "userId") == J.lz(c.user, "id")).findFirst().orElse(null);
        long sid = st == null ? 0 : J.lz(st, "id");
        return J.o("enterpriseName", J.s(e, "enterpriseName"), "expireDate", J.s(e, "expireDate", ""), "identity", typeNames(c.s, sid),
                "id", J.lz(e, "id"), "type", vipValid(e) ? 2 : 1, "auditStatus", J.i(e, "auditStatus"), "identityTypes", J.a(roleCodes(c.db, sid)),
                "enterpriseId", J.lz(e, "id"), "userId", J.lz(e, "userId"), "name", J.s(e, "name", ""), "sex", J.i(e, "sex"),
                "birthday", J.s(e, "birthday", ""), "license", J.s(e, "license", ""), "legalPerson", J.s(e, "legalPerson", ""),
                "identityNumber", J.s(e, "identityNumber", ""), "versionType", J.l(e, "versionType"), "vipType", J.l(e, "vipType"));
    }
    static void requireAdmin(C c) { if (!isAdmin(c)) throw bad("没有权限"); }
    static boolean isAdmin(C c) { List<Integer> r = roleCodes(c.db, c.staffId()); return r.contains(BOSS) || r.contains(OPS); }

    static List<Integer> roleCodes(Db db, long staffId) {
        return db.all("identity").filter(i -> J.lz(i, "staffId") == staffId).map(i -> J.i(i, "type")).distinct().sorted().collect(Collectors.toList());
    }
    static String roleName(BackendServer s, int t) { return J.s(s.catalog.getAsJsonObject("roles"), String.valueOf(t), ""); }
    static String typeNames(BackendServer s, long staffId) {
        return roleCodes(s.db, staffId).stream().map(t -> roleName(s, t)).collect(Collectors.joining(","));
    }
    /** Adds a role (optionally at a shop or warehouse); false when the staff already has it there. */
    static boolean addIdentity(Db db, long ent, long staffId, int type, Long shop, Long wh) {
        boolean has = db.of("identity", ent).anyMatch(i -> J.lz(i, "staffId") == staffId && J.i(i, "type") == type
                && Objects.equals(J.l(i, "shopId"), shop) && Objects.equals(J.l(i, "warehouseId"), wh));
        if (!has) db.add("identity", J.o("ent", ent, "staffId", staffId, "type", type, "shopId", shop, "warehouseId", wh, "createTime", J.now()));
        return !has;
    }
    /** Finds the enterprise's staff with this phone, or adds one (and a user record for the phone). */
    static JsonObject ensureStaff(C c, long ent, String name, String phone) {
        JsonObject st = c.db.of("staff", ent).filter(x -> phone.equals(J.s(x, "phone"))).findFirst().orElse(null);
        if (st != null) return st;
        JsonObject u = user(c.db, phone, true);
        if (J.s(u, "name", "").equals(phone)) u.addProperty("name", name);
        return c.db.add("staff", J.o("ent", ent, "userId", J.lz(u, "id"), "name", name, "phone", phone, "avatar", J.s(u, "headImg", ""),
                "status", 1, "createTime", J.now()));
    }
    static String staffName(Db db, long staffId) { JsonObject st = db.get("staff", staffId); return st == null ? "" : J.s(st, "name", ""); }
    static String staffPhone(Db db, long staffId) { JsonObject st = db.get("staff", staffId); return st == null ? "" : J.s(st, "phone", ""); }

    static JsonObject employee(C c, JsonObject st, JsonObject identity) {
        long sid = J.lz(st, "id");
        List<JsonObject> ids = c.db.list("identity", J.lz(st, "ent"), i -> J.lz(i, "staffId") == sid);
        String whNames = ids.stream().map(i -> J.l(i, "warehouseId")).filter(Objects::nonNull).distinct()
                .map(w -> J.s(c.db.get("warehouse", w), "warehouseName", "")).collect(Collectors.joining(","));
        String codes = roleCodes(c.db, sid).stream().map(String::valueOf).collect(Collectors.joining(","));
        return J.o("oldWareHouseId", identity == null ? null : J.l(identity, "warehouseId"), "name", J.s(st, "name"), "phone", J.s(st, "phone"),
                "avatar", J.s(st, "avatar", ""), "staffId", sid, "id", sid, "status", J.i(st, "status"),
                "type", identity != null ? String.valueOf(J.i(identity, "type")) : codes, "typeNames", typeNames(c.s, sid), "types", codes,
                "identityId", identity == null ? (ids.isEmpty() ? null : J.lz(ids.get(0), "id")) : J.lz(identity, "id"), "warehouseNames", whNames);
    }
    static JsonObject staffBean(Db db, JsonObject st, Long identityId) {
        return J.o("name", J.s(st, "name"), "staffName", J.s(st, "name"), "id", identityId == null ? J.lz(st, "id") : identityId,
                "staffId", J.lz(st, "id"), "phone", J.s(st, "phone"), "avatar", J.s(st, "avatar", ""), "createTime", J.s(st, "createTime"));
    }

    // shops ----------------------------------------------------------
    private static void shopStaff(C c, long ent, long shopId) {
        Long manager = c.lng("storeManager");
        if (manager != null) { c.db.need("staff", manager, ent, "店长"); addIdentity(c.db, ent, manager, SHOP_MANAGER, shopId, null); }
        for (Long x : c.ids("sales")) { c.db.need("staff", x, ent, "销售员"); addIdentity(c.db, ent, x, SELLER, shopId, null); }
        for (Long x : c.ids("supervisor")) { c.db.need("staff", x, ent, "主管"); addIdentity(c.db, ent, x, SUPERVISOR, shopId, null); }
    }
    static JsonObject firstStaff(C c, JsonObject shop, int role) {
        return c.db.of("identity", J.lz(shop, "ent")).filter(i -> J.lz(i, "shopId") == J.lz(shop, "id") && J.i(i, "type") == role)
                .map(i -> c.db.get("staff", J.lz(i, "staffId"))).filter(Objects::nonNull).findFirst().orElse(null);
    }
    private static JsonArray shopRole(C c, JsonObject shop, int role) {
        return J.a(c.db.of("identity", J.lz(shop, "ent")).filter(i -> J.lz(i, "shopId") == J.lz(shop, "id") && J.i(i, "type") == role)
                .filter(i -> c.db.get("staff", J.lz(i, "staffId")) != null)
                .map(i -> staffBean(c.db, c.db.get("staff", J.lz(i, "staffId")), J.lz(i, "id"))).collect(Collectors.toList()));
    }
    static JsonObject shopView(C c, JsonObject shop) {
        JsonObject m = firstStaff(c, shop, SHOP_MANAGER);
        long sid = J.lz(shop, "id");
        String mine = c.db.of("identity", J.lz(shop, "ent")).filter(i -> J.lz(i, "shopId") == sid && J.lz(i, "staffId") == c.staffId())
                .map(i -> roleName(c.s, J.i(i, "type"))).distinct().collect(Collectors.joining(","));
        double today = c.db.of("order", J.lz(shop, "ent")).filter(o -> J.lz(o, "shopId") == sid && J.day(J.s(o, "orderTime")).equals(J.today()))
                .mapToDouble(o -> J.d(o, "orderMoney")).sum();
        JsonObject o = J.copy(shop, "id", "shopName", "staffId", "status", "type", "latitude", "longitude", "updateTime", "address", "avatar", "bazaar", "createTime");
        o.addProperty("enterpriseId", J.lz(shop, "ent"));
        o.addProperty("userId", String.valueOf(J.lz(shop, "userId")));
        o.addProperty("manager", m == null ? "" : J.s(m, "name"));
        o.addProperty("managerName", m == null ? "" : J.s(m, "name"));
        o.addProperty("managerPhone", m == null ? "" : J.s(m, "phone"));
        o.addProperty("name", m == null ? "" : J.s(m, "name"));
        o.addProperty("phone", m == null ? "" : J.s(m, "phone"));
        o.addProperty("orderMoney", J.n(today));
        o.addProperty("staffIdentity", isAdmin(c) ? typeNames(c.s, c.staffId()) : mine);
        return o;
    }
    /** Admins (boss, operations manager) see every shop; others the shops where they hold a role. */
    static List<JsonObject> visibleShops(C c) {
        long ent = c.ent();
        if (isAdmin(c)) return c.db.list("shop", ent, x -> true);
        Set<Long> mine = c.db.of("identity", ent).filter(i -> J.lz(i, "staffId") == c.staffId()).map(i -> J.lz(i, "shopId")).collect(Collectors.toSet());
        return c.db.list("shop", ent, x -> mine.contains(J.lz(x, "id")));
    }

    // warehouses -----------------------------------------------------
    static List<JsonObject> visibleWarehouses(C c) {
        long ent = c.ent();
        List<JsonObject> mine = c.db.of("identity", ent).filter(i -> J.lz(i, "staffId") == c.staffId() && J.l(i, "warehouseId") != null).collect(Collectors.toList());
        if (isAdmin(c) || mine.isEmpty()) return c.db.list("warehouse", ent, x -> true);
        Set<Long> ids = mine.stream().map(i -> J.lz(i, "warehouseId")).collect(Collectors.toSet());
        return c.db.list("warehouse", ent, x -> ids.contains(J.lz(x, "id")));
    }
    static List<JsonObject> warehouseStaff(C c, JsonObject w, int role) {
        return c.db.of("identity", J.lz(w, "ent")).filter(i -> J.lz(i, "warehouseId") == J.lz(w, "id") && J.i(i, "type") == role)
                .filter(i -> c.db.get("staff", J.lz(i, "staffId")) != null).collect(Collectors.toList());
    }
    private static JsonArray warehouseUsers(C c, JsonObject w, int role) {
        return J.map(warehouseStaff(c, w, role), i -> {
            JsonObject st = c.db.get("staff", J.lz(i, "staffId"));
            return J.o("identityId", J.lz(i, "id"), "staffId", J.lz(st, "id"), "phone", J.s(st, "phone"), "avatar", J.s(st, "avatar", ""),
                    role == KEEPER ? "warehouseKeeper" : "purchaser", J.s(st, "name"));
        });
    }
    static JsonObject warehouseView(C c, JsonObject w) {
        List<JsonObject> keepers = warehouseStaff(c, w, KEEPER).stream().map(i -> c.db.get("staff", J.lz(i, "staffId"))).collect(Collectors.toList());
        String names = keepers.stream().map(st -> J.s(st, "name")).collect(Collectors.joining(","));
        String phones = keepers.stream().map(st -> J.s(st, "phone")).collect(Collectors.joining(","));
        return J.o("warehouseId", J.lz(w, "id"), "id", J.lz(w, "id"), "warehouseName", J.s(w, "warehouseName"), "warehouseKeeper", names,
                "warehouseKeeperName", names, "manager", names, "managerName", names, "managerPhone", phones, "phone", phones, "name", names,
                "shopName", J.s(w, "warehouseName"));
    }

    // misc -----------------------------------------------------------
    static <T> List<T> concat(List<T> a, List<T> b) { List<T> l = new ArrayList<>(a); l.addAll(b); return l; }
    static String hex(int bytes) { byte[] b = new byte[bytes]; RND.nextBytes(b); StringBuilder sb = new StringBuilder(); for (byte x : b) sb.append(String.format("%02x", x)); return sb.toString(); }
    static String md5(String v) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(v.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    static String guessType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : n.endsWith(".gif") ? "image/gif"
                : n.endsWith(".webp") ? "image/webp" : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }
    /** Deep copy of catalogue JSON with "/files/..." paths made absolute for this request's host. */
    static JsonElement abs(C c, JsonElement e) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonPrimitive()) return e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")
                ? new JsonPrimitive("http://" + c.host + e.getAsString()) : e;
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); e.getAsJsonArray().forEach(x -> a.add(abs(c, x))); return a; }
        JsonObject o = new JsonObject();
        e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), abs(c, en.getValue())));
        return o;
    }
    /** Catalogue pictures ("static/<name>.png") are drawn on first use; other static names get a small placeholder. */
    static BackendServer.StoredFile staticImage(BackendServer s, String key) {
        BackendServer.StoredFile f = new BackendServer.StoredFile();
        String name = key.substring(key.indexOf('/') + 1);
        f.name = name;
        if (name.endsWith(".png")) {
            BufferedImage img = new BufferedImage(750, 360, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            int h = name.hashCode();
            g.setPaint(new GradientPaint(0, 0, new Color(h & 0x7f7f7f | 0x404040), 750, 360, new Color((h >> 8) & 0x7f7f7f | 0x202020)));
            g.fillRect(0, 0, 750, 360);
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
            g.drawString(name.replace(".png", ""), 40, 200);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", out); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
            f.type = "image/png";
            f.data = out.toByteArray();
        } else {
            f.type = guessType(name);
            f.data = ("stand-in placeholder for " + name).getBytes(StandardCharsets.UTF_8);
        }
        s.files.put(key, f);
        return f;
    }
}
