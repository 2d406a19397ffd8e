// Stand-in for the backend's accounts: sign-up with OTP, sign-in, sessions and their renewal, lost
// passwords, profile, staff users, the business, plans, notifications, feedback and app updates.
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Accounts {
    static final class Account {
        String id;
        String name;
        String phone;
        String password;
        String permission;
        String pendingPhone;
        boolean verified;
        boolean blocked;
        Books.Business business;
    }

    static final class Plan {
        final String plan_id;
        final String plan_name;
        final String plan_price;
        final String plan_description;
        final transient int days;

        Plan(String id, String name, String price, String description, int days) {
            plan_id = id;
            plan_name = name;
            plan_price = price;
            plan_description = description;
            this.days = days;
        }
    }

    static final List<Plan> PLANS = Arrays.asList(
            new Plan("1", "Monthly", "5", "Every feature for 30 days", 30),
            new Plan("2", "Quarterly", "13", "Every feature for 90 days", 90),
            new Plan("3", "Yearly", "45", "Every feature for 365 days", 365));

    static final List<String> CATEGORIES = Arrays.asList("Shop", "Restaurant", "Pharmacy", "Wholesale", "Services", "Other");
    static final List<String> LOCATIONS = Arrays.asList("Hargeisa", "Burao", "Berbera", "Borama", "Erigavo", "Las Anod");

    static void register(BackendServer s) {
        s.route("POST", "auth/register", r -> {
            String phone = BackendServer.phone(r.field("phone"));
            Account existing = find(s, phone);
            if (existing != null && existing.verified) {
                return BackendServer.error("An account with this phone number already exists");
            }
            if (phone.length() < 7 || r.field("password").isEmpty() || r.field("name").isEmpty()) {
                return BackendServer.error("Name, phone number and password are required");
            }
            s.accounts.remove(existing);
            Books.Business business = new Books.Business();
            business.name = r.field("business_name");
            business.category = r.field("business_category");
            business.location = r.field("location");
            business.phone = phone;
            Account account = newAccount(s, r.field("name"), phone, r.field("password"), "Owner", business);
            account.verified = false;
            Books.notify(s, business, "Welcome", "Welcome to your business books, " + account.name + "!");
            s.sendOtp(phone);
            return BackendServer.done("We sent a verification code to " + phone);
        });
        s.route("POST", "auth/verify", r -> {
            String phone = BackendServer.phone(r.query("phone"));
            Account account = null;
            for (Account a : s.accounts) {
                if (phone.equals(a.phone) || phone.equals(a.pendingPhone)) {
                    account = a;
                }
            }
            if (account == null || !checkOtp(s, phone, r.query("otp"))) {
                return failedLogin("The verification code is not correct");
            }
            s.otps.remove(phone);
            if (phone.equals(account.pendingPhone)) {
                account.phone = phone;
                account.pendingPhone = null;
            }
            account.verified = true;
            return login(s, account, "Your phone number is verified");
        });
        s.route("POST", "auth/resend-otp", r -> sendCode(s, BackendServer.phone(r.query("phone")), true));
        s.route("POST", "auth/forgot", r -> sendCode(s, BackendServer.phone(r.query("phone")), false));
        s.route("POST", "auth/forgot/resend-otp", r -> sendCode(s, BackendServer.phone(r.query("phone")), false));
        s.route("POST", "auth/forgot/verify", r -> {
            String phone = BackendServer.phone(r.query("phone"));
            if (find(s, phone) == null || !checkOtp(s, phone, r.query("otp"))) {
                return failedLogin("The verification code is not correct");
            }
            Map<String, Object> answer = failedLogin("Choose a new password");
            answer.put("isError", false);
            return answer;
        });
        s.route("POST", "auth/new-password", r -> {
            String phone = BackendServer.phone(r.field("phone"));
            Account account = find(s, phone);
            if (account == null || !checkOtp(s, phone, r.field("otp"))) {
                return failedLogin("The verification code is not correct");
            }
            if (r.field("password").isEmpty()) {
                return failedLogin("Enter a new password");
            }
            s.otps.remove(phone);
            account.password = r.field("password");
            account.verified = true;
            return login(s, account, "Your password is changed");
        });
        s.route("POST", "auth/login", r -> {
            Account account = find(s, BackendServer.phone(r.field("phone")));
            if (account == null || !account.password.equals(r.field("password"))) {
                return failedLogin("The phone number or password is not correct");
            }
            if (account.blocked) {
                return failedLogin("This account is blocked");
            }
            if (!account.verified) {
                s.sendOtp(account.phone);
                return failedLogin("Verify your phone number with the code we sent");
            }
            return login(s, account, "Welcome back");
        });
        s.route("POST", "auth/refresh", r -> {
            Account account = s.refreshTokens.remove(r.query("refresh_token"));
            if (account == null || !s.accounts.contains(account)) {
                Map<String, Object> answer = failedLogin("Sign in again");
                answer.put("code", 401);
                return answer;
            }
            if (account.blocked) {
                Map<String, Object> answer = failedLogin("This account is blocked");
                answer.put("code", 403);
                return answer;
            }
            return login(s, account, "Session renewed");
        });
        s.route("POST", "auth/logout", r -> {
            Account account = r.account();
            s.sessions.values().removeIf(a -> a == account);
            s.refreshTokens.values().removeIf(a -> a == account);
            return BackendServer.done("Signed out");
        });
        s.route("POST", "account/name", r -> {
            if (r.field("name").isEmpty()) {
                return BackendServer.error("Name is required");
            }
            r.account().name = r.field("name");
            return BackendServer.done("Name changed");
        });
        s.route("POST", "account/phone", r -> {
            Account account = r.account();
            String newPhone = BackendServer.phone(r.field("new_phone"));
            if (!account.phone.equals(BackendServer.phone(r.field("old_phone")))) {
                return BackendServer.error("The old phone number is not yours");
            }
            if (newPhone.length() < 7 || find(s, newPhone) != null) {
                return BackendServer.error("This phone number cannot be used");
            }
            account.pendingPhone = newPhone;
            s.sendOtp(newPhone);
            return BackendServer.done("We sent a verification code to " + newPhone);
        });
        s.route("POST", "business", r -> {
            Account account = owner(r);
            if (account == null) {
                return BackendServer.error("Only the owner can change the business");
            }
            Books.Business business = account.business;
            business.name = r.field("business_name");
            business.category = r.field("business_category");
            business.location = r.field("business_location");
            business.phone = BackendServer.phone(r.field("business_phone"));
            return BackendServer.done("Business updated");
        });
        s.route("GET", "users", r -> {
            List<Map<String, Object>> users = new ArrayList<>();
            Books.Business business = r.account().business;
            for (Account a : s.accounts) {
                if (a.business == business && a.verified) {
                    users.add(Map.of("id", a.id, "name", a.name, "phone", a.phone, "permission", a.permission, "isBlocked", a.blocked));
                }
            }
            return BackendServer.list(users);
        });
        s.route("POST", "users", r -> saveUser(s, r, null));
        s.route("POST", "users/update", r -> {
            Account user = user(s, r, r.field("id"));
            return user == null ? BackendServer.error("There is no such user") : saveUser(s, r, user);
        });
        s.route("POST", "users/reset-password", r -> {
            Account user = user(s, r, r.field("id"));
            if (owner(r) == null || user == null || r.field("password").length() < 6) {
                return BackendServer.error(owner(r) == null ? "Only the owner can manage users" : "Enter a password of 6 or more characters");
            }
            user.password = r.field("password");
            return BackendServer.done("Password changed");
        });
        s.route("POST", "users/action", r -> {
            Account user = user(s, r, r.query("id"));
            if (owner(r) == null || user == null || user == r.account()) {
                return BackendServer.error(owner(r) == null ? "Only the owner can manage users" : "This user cannot be changed");
            }
            s.sessions.values().removeIf(a -> a == user);
            if (r.query("action").equals("delete")) {
                s.accounts.remove(user);
                s.refreshTokens.values().removeIf(a -> a == user);
                return BackendServer.done("User deleted");
            }
            user.blocked = !user.blocked;
            return BackendServer.done(user.blocked ? "User blocked" : "User unblocked");
        });
        s.route("GET", "plans", r -> {
            r.account();
            return BackendServer.list(PLANS);
        });
        s.route("GET", "plans/active", r -> {
            Books.Business business = r.account().business;
            if (!subscribed(business)) {
                Map<String, Object> answer = BackendServer.list(new ArrayList<>());
                answer.put("isError", true);
                answer.put("message", "There is no active plan");
                return answer;
            }
            return BackendServer.list(List.of(Map.of("sub_id", business.planId, "sub_name", plan(business.planId).plan_name,
                    "sub_price", plan(business.planId).plan_price, "sub_date", business.planStart.toString(),
                    "sub_expires", business.planEnd.toString())));
        });
        s.route("POST", "plans/buy", r -> {
            Books.Business business = r.account().business;
            Plan plan = plan(r.query("plan"));
            String phone = BackendServer.phone(r.query("phone"));
            if (plan == null) {
                return BackendServer.error("Choose a plan");
            }
            if (subscribed(business)) {
                return BackendServer.error("You already have an active subscription");
            }
            if (!s.paidPhones.remove(phone)) {
                return BackendServer.error("The payment from " + phone + " was not completed");
            }
            business.planId = plan.plan_id;
            business.planStart = LocalDate.now();
            business.planEnd = business.planStart.plusDays(plan.days);
            Books.notify(s, business, "Plan", "Your " + plan.plan_name + " plan is active until " + business.planEnd);
            return BackendServer.done("Payment received");
        });
        s.route("GET", "notifications", r -> {
            List<Object> notes = new ArrayList<>(r.account().business.notifications);
            Collections.reverse(notes);
            return BackendServer.list(notes);
        });
        s.route("POST", "feedback", r -> {
            r.account();
            if (r.field("message").isEmpty()) {
                return BackendServer.error("Write your feedback first");
            }
            System.out.println("Feedback from " + r.field("name") + " (" + r.field("phone") + "): " + r.field("message"));
            return BackendServer.done("Thank you for your feedback");
        });
        s.route("GET", "app/updates", r -> {
            Map<String, Object> answer = BackendServer.done("A new version of the app is available");
            answer.put("lastVersion", s.latestVersion);
            return answer;
        });
        s.route("GET", "app/sign-up-options", r -> {
            Map<String, Object> answer = BackendServer.done("Success");
            answer.put("categories", CATEGORIES);
            answer.put("locations", LOCATIONS);
            return answer;
        });
    }

    static Account newAccount(BackendServer s, String name, String phone, String password, String permission, Books.Business business) {
        Account account = new Account();
        account.id = s.newId();
        account.name = name;
        account.phone = phone;
        account.password = password;
        account.permission = permission;
        account.business = business;
        account.verified = true;
        s.accounts.add(account);
        return account;
    }

    static Account find(BackendServer s, String phone) {
        for (Account a : s.accounts) {
            if (a.phone.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    static boolean checkOtp(BackendServer s, String phone, String code) {
        return !code.isEmpty() && code.equals(s.otps.get(phone));
    }

    static Object sendCode(BackendServer s, String phone, boolean signUp) {
        Account account = null;
        for (Account a : s.accounts) {
            if (phone.equals(a.phone) || signUp && phone.equals(a.pendingPhone)) {
                account = a;
            }
        }
        if (account == null) {
            return BackendServer.error("There is no account with this phone number");
        }
        s.sendOtp(phone);
        return BackendServer.done("We sent a verification code to " + phone);
    }

    static Map<String, Object> failedLogin(String message) {
        Map<String, Object> answer = BackendServer.error(message);
        for (String key : new String[]{"token", "refresh_token", "name", "phone", "business_name", "business_category"}) {
            answer.put(key, "");
        }
        return answer;
    }

    /** A new session: access and refresh tokens and what the app keeps about its user. */
    static Map<String, Object> login(BackendServer s, Account account, String message) {
        String token = s.newToken();
        String refresh = s.newToken();
        s.sessions.put(token, account);
        s.refreshTokens.put(refresh, account);
        Map<String, Object> answer = BackendServer.done(message);
        answer.put("token", token);
        answer.put("refresh_token", refresh);
        answer.put("name", account.name);
        answer.put("phone", account.phone);
        answer.put("business_name", account.business.name);
        answer.put("business_category", account.business.category);
        answer.put("subscribed", subscribed(account.business));
        answer.put("is_admin", account.permission.equals("Owner"));
        return answer;
    }

    static Account owner(BackendServer.Request r) {
        Account account = r.account();
        return account.permission.equals("Owner") ? account : null;
    }

    static Account user(BackendServer s, BackendServer.Request r, String id) {
        for (Account a : s.accounts) {
            if (a.id.equals(id) && a.business == r.account().business) {
                return a;
            }
        }
        return null;
    }

    static Object saveUser(BackendServer s, BackendServer.Request r, Account user) {
        String phone = BackendServer.phone(r.field("phone"));
        String type = r.field("user_type").equalsIgnoreCase("Owner") ? "Owner" : "Staff";
        Account other = find(s, phone);
        if (owner(r) == null) {
            return BackendServer.error("Only the owner can manage users");
        }
        if (r.field("name").isEmpty() || phone.length() < 7 || other != null && other != user) {
            return BackendServer.error(other != null && other != user ? "This phone number is already used" : "Name and phone number are required");
        }
        if (user == null) {
            if (r.field("password").length() < 6) {
                return BackendServer.error("Enter a password of 6 or more characters");
            }
            newAccount(s, r.field("name"), phone, r.field("password"), type, r.account().business);
            return BackendServer.done("User added");
        }
        user.name = r.field("name");
        user.phone = phone;
        user.permission = type;
        return BackendServer.done("User updated");
    }

    static Plan plan(String id) {
        for (Plan p : PLANS) {
            if (p.plan_id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    static boolean subscribed(Books.Business business) {
        return business.planEnd != null && !business.planEnd.isBefore(LocalDate.now());
    }
}
