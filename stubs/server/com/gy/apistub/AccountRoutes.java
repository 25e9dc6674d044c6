// A stand-in for the app's HTTP API, written from the app's own calls: accounts, verification
// codes, login and the profile (ui/mine Login/Register/Reset/AccountSettings/Postcode/Mine...).
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class AccountRoutes {
    /** A code sent to a phone number or email for a purpose (type 10 sign-up, 20 reset). */
    static final class Code {
        String valueType, value, prefix, code;
        int type;
        boolean checked;
    }

    /** Codes by value + "|" + type: the value as the app sends it (a phone number without prefix). */
    static Map<String, Code> codes() {
        return state("codes", HashMap::new);
    }

    static void register() {
        open("GET app/verification/send_verification", AccountRoutes::sendCode);
        open("GET app/verification/check_verification", r -> {
            Code c = codes().get(key(r.p("value"), r.i("type", 0)));
            if (c == null || !c.code.equals(r.p("code"))) {
                return fail("The verification code is incorrect");
            }
            c.checked = true;
            return ok();
        });
        open("GET app/verification/check_email", r -> {
            Code c = codes().get(key(r.p("email"), r.i("type", 0)));
            return c != null && c.checked ? ok() : fail("Please open the link in the email we sent you first");
        });
        // The link of the email: opening it confirms the address, as check_email then finds.
        PAGES.put("verify", r -> {
            Code c = codes().get(key(r.p("value"), r.i("type", 0)));
            if (c == null || !c.code.equals(r.p("code"))) {
                return fail("This link is no longer valid");
            }
            c.checked = true;
            return msg(ok(), "Email confirmed");
        });
        open("POST app/register", AccountRoutes::register);
        open("GET app/login", r -> {
            String name = r.p("userName", ""), prefix = r.p("prefix", "");
            User u = prefix.isEmpty() ? null : byPhone(prefix + number(prefix, name));
            if (u == null) {
                u = byEmail(name);
            }
            if (u == null) {
                return fail("This account does not exist");
            }
            if (u.password == null || !u.password.equals(r.p("passWord"))) {
                return fail("The password is incorrect");
            }
            return ok(login(u));
        });
        open("GET app/thirdLogin", r -> {
            String fb = r.p("userID", "");
            if (fb.isEmpty() || r.p("accessToken", "").isEmpty()) {
                return fail("Facebook login failed");
            }
            User u = USERS.stream().filter(x -> fb.equals(x.fbId)).findFirst().orElse(null);
            if (u == null) {
                u = newUser("Facebook user", r.p("zipCode", ""));
                u.fbId = fb;
            }
            return ok(login(u));
        });
        open("GET app/forget_password", r -> {
            Code c = codes().get(key(r.p("userName"), 20));
            if (c == null || !c.checked) {
                return fail("Please verify your phone number or email first");
            }
            User u = target(c);
            if (u == null) {
                return fail("This account does not exist");
            }
            if (r.p("newPassWord", "").isEmpty()) {
                return fail("Enter a password");
            }
            u.password = r.p("newPassWord");
            codes().remove(key(c.value, 20));
            return msg(ok(), "Password reset successfully");
        });
        on("POST app/user/getRead", r -> ok(r.user.var("read", 0)));
        on("POST app/user/read", r -> {
            r.user.vars.addProperty("read", 1);
            return ok();
        });
        on("GET app/loginOut", r -> {
            TOKENS.remove(r.user.token);
            r.user.token = null;
            return ok();
        });
        on("GET app/user/update", r -> {
            JsonObject in = r.user.info;
            for (String f : new String[]{"nikeName", "bio", "birthday"}) {
                if (r.p(f) != null) {
                    in.addProperty(f, r.p(f));
                }
            }
            if (r.p("zipCode") != null) {
                in.addProperty("zipCode", r.p("zipCode"));
                in.addProperty("realZipcode", r.p("zipCode"));
            }
            return setEmail(r.user, r.p("email")) ? ok() : fail("This email is already registered");
        });
        on("POST app/user/update", r -> !r.p("email", "").trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
                ? fail("Please enter a valid email address.") : setEmail(r.user, r.p("email"))
                ? msg(ok(bean(r.user)), "Email saved") : fail("This email is already registered"));
        on("GET app/user/update_password", r -> {
            if (!java.util.Objects.equals(r.user.password, r.p("oldPassWord"))) {
                return fail("The old password entered incorrectly");
            }
            if (r.p("newPassWord", "").isEmpty()) {
                return fail("Enter a password");
            }
            r.user.password = r.p("newPassWord");
            return msg(ok(), "Password changed");
        });
        on("GET app/user/deleteuser", r -> {
            USERS.remove(r.user);
            TOKENS.remove(r.user.token);
            return ok();
        });
        on("GET app/user/push_setting", r -> {
            r.user.info.addProperty("push", r.i("push", 1));
            return ok();
        });
        // type 1 likes/saves, 2 new followers, 3 comments, otherwise "only followers can comment".
        on("POST app/user/ispush", r -> {
            int t = r.i("type", 4);
            r.user.info.addProperty(t == 1 ? "ispushzancollect" : t == 2 ? "ispushaddfollow"
                    : t == 3 ? "ispushcomment" : "isonlyfanscomment", r.i("isopen", 0));
            return ok();
        });
        on("POST app/user/imgupdate", r -> {
            if (r.files.isEmpty()) {
                return fail("Please choose a picture");
            }
            String url = saveFile(r.files.get(0));
            r.user.info.addProperty("headpath", url);
            JsonObject o = new JsonObject();
            o.addProperty("headpath", url);
            return ok(o);
        });
    }

    private static JsonObject sendCode(Req r) {
        Code c = new Code();
        c.valueType = r.p("valueType", "");
        c.value = r.p("value", "").trim();
        c.prefix = r.p("prefix", "");
        c.type = r.i("type", 0);
        boolean phone = "phone".equals(c.valueType);
        if (c.value.isEmpty()) {
            return fail(phone ? "Please enter a phone" : "Please enter your email address.");
        }
        String what = phone ? "phone number" : "email";
        if (c.type == 10 && target(c) != null) {
            return fail("This " + what + " is already registered");
        }
        if (c.type == 20 && target(c) == null) {
            return fail("No account uses this " + what);
        }
        if (c.type != 10 && c.type != 20) {
            return fail("Unknown type");
        }
        c.code = String.format("%04d", RANDOM.nextInt(10000));
        codes().put(key(c.value, c.type), c);
        String to = phone ? "+" + c.prefix + number(c.prefix, c.value) : c.value;
        send("to=" + to + " type=" + c.type + " code=" + c.code + (phone ? "" : " link=" + root() + "verify?value="
                + URLEncoder.encode(c.value, StandardCharsets.UTF_8) + "&type=" + c.type + "&code=" + c.code));
        return msg(ok(), phone ? "The verification code has been sent" : "Email sent");
    }

    private static JsonObject register(Req r) {
        String type = r.p("type", ""), value = r.p("value", "").trim();
        Code c = codes().get(key(value, 10));
        if (c == null || !c.checked) {
            return fail("Please verify your " + ("phone".equals(type) ? "phone number" : "email") + " first");
        }
        if (r.p("nikeName", "").isEmpty() || r.p("passWord", "").isEmpty()) {
            return fail(r.p("nikeName", "").isEmpty() ? "Enter a name" : "Enter a password");
        }
        String phone = null, email = "phone".equals(type) ? r.p("email", "").trim() : value;
        if ("phone".equals(type)) {
            String prefix = r.p("prefix", c.prefix);
            phone = prefix + number(prefix, value);
            if (byPhone(phone) != null) {
                return fail("This phone number is already registered");
            }
        }
        if (!email.isEmpty() && byEmail(email) != null) {
            return fail("This email is already registered");
        }
        User u = newUser(r.p("nikeName"), r.p("zipCode", ""));
        u.password = r.p("passWord");
        u.phone = phone;
        u.info.addProperty("phone", phone == null ? "" : phone);
        u.info.addProperty("birthday", r.p("birthday", ""));
        setEmail(u, email);
        codes().remove(key(value, 10));
        return msg(ok(login(u)), "Sign up successfully");
    }

    static User newUser(String name, String zip) {
        User u = new User();
        u.id = nextId();
        JsonObject in = u.info;
        in.addProperty("id", u.id);
        in.addProperty("userNo", String.valueOf(100000 + u.id));
        in.addProperty("nikeName", name);
        for (String f : new String[]{"phone", "email", "bio", "birthday", "headpath", "woolCardCode", "colesCardCode"}) {
            in.addProperty(f, "");
        }
        in.addProperty("zipCode", zip);
        in.addProperty("realZipcode", zip);
        in.addProperty("push", 1);
        in.addProperty("ispushzancollect", 1);
        in.addProperty("ispushaddfollow", 1);
        in.addProperty("ispushcomment", 1);
        in.addProperty("isonlyfanscomment", 0);
        USERS.add(u);
        return u;
    }

    /** A new token (the one before stops working: one device at a time) and the LoginBean. */
    static JsonObject login(User u) {
        TOKENS.remove(u.token);
        u.token = token();
        TOKENS.put(u.token, u);
        return bean(u);
    }

    /** LoginBean {token, uuid, user: UserBean}. */
    static JsonObject bean(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("token", u.token);
        o.addProperty("uuid", u.uuid);
        o.add("user", u.info);
        return o;
    }

    private static boolean setEmail(User u, String email) {
        if (email == null || email.trim().isEmpty()) {
            return true;
        }
        User other = byEmail(email.trim());
        if (other != null && other != u) {
            return false;
        }
        u.email = email.trim();
        u.info.addProperty("email", u.email);
        return true;
    }

    /** The number as the app forms it: for +61 a leading 0 is dropped (RegisterPhoneFragment). */
    static String number(String prefix, String n) {
        n = n.replace(" ", "");
        return "61".equals(prefix) && n.startsWith("0") ? n.substring(1) : n;
    }

    static User byPhone(String phone) {
        return USERS.stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    static User byEmail(String email) {
        return USERS.stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    private static User target(Code c) {
        return "phone".equals(c.valueType) ? byPhone(c.prefix + number(c.prefix, c.value)) : byEmail(c.value);
    }

    private static String key(String value, int type) {
        return String.valueOf(value).trim().toLowerCase() + "|" + type;
    }
}
