// Stand-in for the backend's other ways in: phone number + texted code, Kakao/Naver/Facebook
// accounts, and moving a phone account to e-mail or SNS. SNS access tokens are those the sign-in
// stand-ins make ("<provider>.<account id>.<nonce>"), so the account is read from the token itself.
package com.qualevel.moyamo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Accounts {

    private final Store st;
    private final SecureRandom random = new SecureRandom();
    /** "provider:account id" → user id. */
    private final Map<String, Integer> snsAccounts = new HashMap<>();
    /** A phone user's e-mail move waiting for its mailed code: user id → {email, password}. */
    private final Map<Integer, String[]> pendingMail = new HashMap<>();

    /** Adds the seed's "accountUsers" (phone and SNS accounts) to the store. */
    Accounts(Store st, String seed) {
        this.st = st;
        try (Reader reader = new InputStreamReader(Accounts.class.getResourceAsStream(seed), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            if (!root.has("accountUsers")) return;
            for (JsonElement e : root.getAsJsonArray("accountUsers")) {
                JsonObject o = e.getAsJsonObject();
                Store.User u = newUser(o.get("nickname").getAsString(), o.get("provider").getAsString());
                u.phone = str(o, "phone");
                u.email = str(o, "email");
                u.password = str(o, "password");
                if (o.has("snsAccount")) snsAccounts.put(u.provider + ":" + o.get("snsAccount").getAsString(), u.id);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read the seed " + seed, e);
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private Store.User newUser(String nickname, String provider) {
        Store.User u = new Store.User();
        u.id = st.newId();
        u.nickname = nickname;
        u.provider = provider;
        u.levelName = "새싹";
        u.levelBadge = "level-1.png";
        for (String key : List.of("notiEnable", "adNotiEnable", "postingNotiEnable", "commentNotiEnable", "likeNotiEnable",
                "shopNotiEnable", "mentionNotiEnable", "replyNotiEnable", "joinCommentNotiEnable", "badgeNotiEnable",
                "adoptNotiEnable", "dormantDescriptor")) {
            u.notiSetting.put(key, true);
        }
        u.notiSetting.put("adNotiAgreement", null);
        st.users.put(u.id, u);
        return u;
    }

    private Store.User byPhone(String phone) {
        for (Store.User u : st.users.values()) {
            if (!u.withdrawn && u.phone != null && u.phone.equals(phone == null ? "" : phone.trim())) return u;
        }
        return null;
    }

    // ---- phone number and texted code ----

    void sendPhoneCode(String phone, String nickname) {
        synchronized (st) {
            Store.User u = byPhone(phone);
            if (u == null) throw new Store.Refused(2110, "가입되지 않은 휴대폰 번호입니다.");
            if (!"phone".equals(u.provider)) {
                throw new Store.Refused(2120, "이메일 또는 SNS 계정으로 전환된 회원입니다. 전환한 계정으로 로그인해 주세요.");
            }
            if (!u.nickname.equals(nickname == null ? "" : nickname.trim())) throw new Store.Refused(2111, "닉네임이 일치하지 않습니다.");
            String code = String.format("%06d", random.nextInt(1_000_000));
            st.sentCodes.put(u.phone, code);
            System.err.println("[server stand-in] text to " + u.phone + ": code " + code);
        }
    }

    Store.Session phoneLogin(String phone, String code, String nickname) {
        synchronized (st) {
            Store.User u = byPhone(phone);
            String expected = u == null ? null : st.sentCodes.get(u.phone);
            if (expected == null || !expected.equals(code == null ? "" : code.trim())) {
                throw new Store.Refused(2112, "인증번호가 일치하지 않습니다.");
            }
            if (!u.nickname.equals(nickname == null ? "" : nickname.trim())) throw new Store.Refused(2111, "닉네임이 일치하지 않습니다.");
            st.sentCodes.remove(u.phone);
            return st.issue(u, "login");
        }
    }

    // ---- Kakao, Naver, Facebook ----

    /** The account id the provider's token stands for; a token of another provider is refused. */
    private static String account(String provider, String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3 || !parts[0].equals(provider) || parts[1].isEmpty()) {
            throw new Store.Refused(2302, "SNS 계정 인증에 실패했습니다.");
        }
        return parts[1];
    }

    private Store.User snsUser(String provider, String token) {
        Integer id = snsAccounts.get(provider + ":" + account(provider, token));
        Store.User u = id == null ? null : st.users.get(id);
        return u == null || u.withdrawn ? null : u;
    }

    /** The account's user, with tokens when [issue]; unknown accounts are refused so that the app signs them up. */
    Store.Session snsLogin(String provider, String token, boolean issue) {
        synchronized (st) {
            Store.User u = snsUser(provider, token);
            if (u == null) throw new Store.Refused(2301, "가입되지 않은 SNS 계정입니다.");
            return issue ? st.issue(u, "login") : new Store.Session(u, null, null);
        }
    }

    Store.Session snsJoin(String provider, String token, String nickname) {
        synchronized (st) {
            if (snsUser(provider, token) != null) throw new Store.Refused(2303, "이미 가입된 SNS 계정입니다.");
            st.checkNicknameFree(nickname);
            Store.User u = newUser(nickname.trim(), provider);
            snsAccounts.put(provider + ":" + account(provider, token), u.id);
            return st.issue(u, "join");
        }
    }

    // ---- moving a phone account ----

    private static void checkPhoneUser(Store.User u) {
        if (!"phone".equals(u.provider)) throw new Store.Refused(2304, "휴대폰 번호로 가입한 계정만 전환할 수 있습니다.");
    }

    Store.User moveToSns(Store.User u, String provider, String token) {
        synchronized (st) {
            checkPhoneUser(u);
            if (snsUser(provider, token) != null) throw new Store.Refused(2303, "이미 가입된 SNS 계정입니다.");
            snsAccounts.put(provider + ":" + account(provider, token), u.id);
            u.provider = provider;
            return u;
        }
    }

    void sendMoveMailCode(Store.User u, String email, String password) {
        synchronized (st) {
            checkPhoneUser(u);
            st.checkEmailFree(email);
            if (password == null || password.isEmpty()) throw new Store.Refused(2005, "비밀번호를 입력해 주세요.");
            String code = String.format("%06d", random.nextInt(1_000_000));
            pendingMail.put(u.id, new String[] {email.trim(), password});
            st.sentCodes.put(email.trim(), code);
            System.err.println("[server stand-in] mail to " + email.trim() + ": code " + code);
        }
    }

    Store.Session moveToMail(Store.User u, String email, String code) {
        synchronized (st) {
            String[] pending = pendingMail.get(u.id);
            String expected = pending == null ? null : st.sentCodes.get(pending[0]);
            if (expected == null || !pending[0].equalsIgnoreCase(email == null ? "" : email.trim())
                    || !expected.equals(code == null ? "" : code.trim())) {
                throw new Store.Refused(2202, "인증코드가 일치하지 않습니다.");
            }
            pendingMail.remove(u.id);
            st.sentCodes.remove(pending[0]);
            u.email = pending[0];
            u.password = pending[1];
            u.provider = "email";
            return st.issue(u, "join");
        }
    }
}
