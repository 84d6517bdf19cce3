// Stand-in backend (see StandInServer): the endpoints of the my tab and account screens.
package standin;

import static standin.StandInServer.FAIL;
import static standin.StandInServer.empty;
import static standin.StandInServer.m;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class MyRoutes {
    static void install(StandInServer s) {
        Random random = new SecureRandom();
        // 实名信息：姓名、身份证号、银行卡号、预留手机号
        Map<StandInServer.Account, String[]> autonyms = new HashMap<>();
        // 邀请关系：邀请人手机号、客户手机号、注册时间
        List<String[]> invites = new ArrayList<>(Arrays.asList(
                new String[]{StandInServer.ACCOUNT, "13900000001", "2024-03-01 10:00:00"},
                new String[]{StandInServer.ACCOUNT, "13900000002", "2024-03-05 15:30:00"},
                new String[]{"13900000001", "13900000003", "2024-04-02 09:00:00"}));
        // 客服：类型、名称、号码
        List<String[]> services = Arrays.asList(new String[]{"qq", "在线客服", "800800800"}, new String[]{"phone", "客服热线", "4008008000"});

        // 短信：type 2 忘记登录密码，5 忘记资金密码；验证码只保存在服务端，重置密码时核对
        s.on("api/customer/requestMobileVerificationCode", r -> {
            String mobile = r.s("mobile");
            if (empty(mobile) || !mobile.matches("1\\d{10}")) throw new StandInServer.Fail(FAIL, "手机号码格式不正确");
            if (!"2".equals(r.s("type")) && !"5".equals(r.s("type"))) throw new StandInServer.Fail(FAIL, "验证码类型有误");
            if (!s.accounts.containsKey(mobile)) throw new StandInServer.Fail(FAIL, "该手机号未注册");
            s.smsCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        s.on("api/customer/forgetPassword", r -> {
            StandInServer.Account a = s.accounts.get(r.s("mobile"));
            if (a == null) throw new StandInServer.Fail(FAIL, "该手机号未注册");
            a.password = checkReset(s, r);
            return null;
        });
        s.on("auth/api/account/forgetPassword", r -> {
            if (!r.a.mobile.equals(r.s("mobile"))) throw new StandInServer.Fail(FAIL, "请输入本账户的手机号码");
            checkReset(s, r);
            r.a.fundPwd = "1";
            return null;
        });
        // 实名认证
        s.on("auth/api/customer/realnameInfo", r -> {
            String[] i = autonyms.get(r.a);
            return i == null ? m() : m("realname", i[0], "idcard", i[1], "bankCard", i[2], "bankMobile", i[3]);
        });
        s.on("auth/api/customer/getEmailAndAddress", r -> {
            StandInServer.Addr ad = StandInServer.defaultAddr(r.a.addrs);
            return m("address", ad == null ? null : ad.full());
        });
        s.on("auth/api/customer/bankCardVerification", r -> {
            String no = r.s("cardNo");
            if (no == null || !no.matches("\\d{16,19}")) throw new StandInServer.Fail(FAIL, "银行卡号有误");
            // 4、5 开头的是信用卡，其余按储蓄卡
            return m("cardType", no.startsWith("4") || no.startsWith("5") ? "CC" : "DC");
        });
        s.on("auth/api/customer/realnameVerification", r -> {
            String[] i = {r.s("realname"), r.s("idcard"), r.s("bankCard"), r.s("bankMobile")};
            for (String v : i) if (empty(v)) throw new StandInServer.Fail(FAIL, "请填写完整的实名信息");
            if (!i[1].matches("\\d{17}[\\dX]")) throw new StandInServer.Fail(FAIL, "身份证号码有误");
            if (!i[2].matches("\\d{16,19}")) throw new StandInServer.Fail(FAIL, "银行卡号有误");
            autonyms.put(r.a, i);
            r.a.realname = "1";
            return null;
        });
        // 我邀请的客户（只能查自己的）
        s.on("auth/api/customer/myInvitationList", r -> {
            String mobile = empty(r.s("mobile")) ? r.a.mobile : r.s("mobile");
            if (!mobile.equals(r.a.mobile)) throw new StandInServer.Fail(FAIL, "只能查看自己邀请的客户");
            List<Object> out = new ArrayList<>();
            for (String[] i : invites) if (i[0].equals(mobile)) out.add(m("mobile", i[1], "createTime", i[2]));
            return m("list", StandInServer.page(r, out));
        });
        s.on("api/content/configuration/qq", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] c : services) out.add(m("type", c[0], "name", c[1], "number", c[2]));
            return out;
        });
    }

    /** 核对两次密码与验证码；验证码用过即作废 */
    static String checkReset(StandInServer s, StandInServer.Req r) {
        String pwd = r.s("password"), code = s.smsCodes.get(r.s("mobile"));
        if (empty(pwd) || pwd.length() < 6 || pwd.length() > 20) throw new StandInServer.Fail(FAIL, "密码长度为6-20位");
        if (!pwd.equals(r.s("repeatPassword"))) throw new StandInServer.Fail(FAIL, "两次密码不一致！");
        if (code == null || !code.equals(r.s("mobileVerificationCode"))) throw new StandInServer.Fail(FAIL, "验证码错误");
        s.smsCodes.remove(r.s("mobile"));
        return pwd;
    }
}
