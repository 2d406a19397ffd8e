// Stand-in for the backend's books of a business: customers, deposits (money in and out), loans,
// expenses, income, their categories and the dashboard totals computed from them.
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Books {

    static final class Business {
        String name;
        String category;
        String location;
        String phone;
        String planId;
        LocalDate planStart;
        LocalDate planEnd;
        final List<Map<String, Object>> notifications = new ArrayList<>();
        final List<Customer> customers = new ArrayList<>();
        final List<Entry> deposits = new ArrayList<>();
        final List<Entry> loans = new ArrayList<>();
        final List<Entry> expenses = new ArrayList<>();
        final List<Entry> income = new ArrayList<>();
        final List<Category> categories = new ArrayList<>();
    }

    static final class Customer {
        String id;
        String name;
        String phone;
    }

    static final class Category {
        String id;
        String name;
        String type;
    }

    /** One deposit, loan, expense or income; customer fields and the type only where they apply. */
    static final class Entry {
        String id;
        String customer;
        String name;
        String phone;
        double amount;
        String currency;
        String payment_method;
        String deposit_type;
        String loan_type;
        String category;
        String date;
        String description;
    }

    static void register(BackendServer s) {
        s.route("GET", "customers", r -> {
            List<Customer> customers = new ArrayList<>(r.account().business.customers);
            customers.sort(Comparator.comparing(c -> c.name.toLowerCase()));
            // The app copies page 1 into its database and pages the list there: page 1 holds them all.
            return BackendServer.list(r.page() == 1 ? customers : new ArrayList<>());
        });
        s.route("POST", "customers", r -> saveCustomer(s, r, new Customer()));
        s.route("POST", "customers/update", r -> saveCustomer(s, r, customer(r.account().business, r.field("id"))));
        s.route("POST", "customers/delete", r -> delete(r.account().business.customers, c -> c.id.equals(r.query("id"))));

        s.route("GET", "deposits", r -> deposits(r, e -> BackendServer.inPeriod(e.date, r)));
        s.route("GET", "deposits/customer", r -> deposits(r, e -> e.customer.equals(r.query("customer"))));
        s.route("POST", "deposits", r -> saveEntry(s, r, r.account().business.deposits, null, "deposit_type"));
        s.route("POST", "deposits/update", r -> saveEntry(s, r, r.account().business.deposits, find(r.account().business.deposits, r.field("id")), "deposit_type"));
        s.route("POST", "deposits/delete", r -> delete(r.account().business.deposits, e -> e.id.equals(r.query("id"))));

        s.route("GET", "loans", r -> loans(r, e -> BackendServer.inPeriod(e.date, r)));
        s.route("GET", "loans/customer", r -> loans(r, e -> e.customer.equals(r.query("customer"))));
        s.route("POST", "loans", r -> saveEntry(s, r, r.account().business.loans, null, "loan_type"));
        s.route("POST", "loans/update", r -> saveEntry(s, r, r.account().business.loans, find(r.account().business.loans, r.field("id")), "loan_type"));
        s.route("POST", "loans/delete", r -> delete(r.account().business.loans, e -> e.id.equals(r.query("id"))));

        for (String book : new String[]{"expenses", "income"}) {
            s.route("GET", book, r -> BackendServer.list(BackendServer.page(newestFirst(book(r, book)), r.page())));
            s.route("POST", book, r -> saveEntry(s, r, book(r, book), null, null));
            s.route("POST", book + "/update", r -> saveEntry(s, r, book(r, book), find(book(r, book), r.field("id")), null));
            s.route("POST", book + "/delete", r -> delete(book(r, book), e -> e.id.equals(r.query("id"))));
        }

        s.route("GET", "categories/income", r -> categories(r, "Income"));
        s.route("GET", "categories/expense", r -> categories(r, "Expense"));
        s.route("POST", "categories", r -> saveCategory(s, r, new Category()));
        s.route("POST", "categories/update", r -> {
            for (Category c : r.account().business.categories) {
                if (c.id.equals(r.field("category_id"))) {
                    return saveCategory(s, r, c);
                }
            }
            return BackendServer.error("There is no such category");
        });

        s.route("GET", "dashboard", r -> {
            Business b = r.account().business;
            Map<String, Object> answer = BackendServer.done("Success");
            double[] income = total(b.income, null);
            double[] expenses = total(b.expenses, null);
            answer.put("business", Map.of("income", money(income), "expenses", money(expenses),
                    "netIncome", money(new double[]{income[0] - expenses[0], income[1] - expenses[1]})));
            Map<String, Object> sheet = new LinkedHashMap<>();
            for (String method : new String[]{"cash", "zaad", "edahab"}) {
                double[] in = total(b.income, method);
                double[] out = total(b.expenses, method);
                double[] moneyIn = total(select(b.deposits, e -> "cashin".equals(e.deposit_type)), method);
                double[] moneyOut = total(select(b.deposits, e -> "cashout".equals(e.deposit_type)), method);
                sheet.put(method, money(new double[]{in[0] - out[0] + moneyIn[0] - moneyOut[0], in[1] - out[1] + moneyIn[1] - moneyOut[1]}));
            }
            answer.put("balanceSheet", sheet);
            return answer;
        });
    }

    static void notify(BackendServer s, Business business, String type, String text) {
        business.notifications.add(Map.of("id", s.newId(), "text", text, "date", LocalDate.now().toString(), "type", type));
    }

    static List<Entry> book(BackendServer.Request r, String name) {
        Business b = r.account().business;
        return name.equals("income") ? b.income : b.expenses;
    }

    /** Newest first: by date, then by the order they were recorded. */
    static List<Entry> newestFirst(List<Entry> entries) {
        List<Entry> copy = new ArrayList<>(entries);
        Collections.reverse(copy);
        copy.sort(Comparator.comparing((Entry e) -> e.date).reversed());
        return copy;
    }

    static List<Entry> select(List<Entry> entries, Predicate<Entry> test) {
        List<Entry> picked = new ArrayList<>();
        for (Entry e : entries) {
            if (test.test(e)) {
                picked.add(e);
            }
        }
        return picked;
    }

    /** Dollar and shilling totals of the entries, of one payment method or of all. */
    static double[] total(List<Entry> entries, String method) {
        double[] sum = new double[2];
        for (Entry e : entries) {
            if (method == null || method.equals(e.payment_method)) {
                sum["dollar".equals(e.currency) ? 0 : 1] += e.amount;
            }
        }
        return sum;
    }

    static Map<String, Object> money(double[] amounts) {
        return Map.of("dollar", amounts[0], "shilling", amounts[1]);
    }

    static Object deposits(BackendServer.Request r, Predicate<Entry> test) {
        List<Entry> picked = select(r.account().business.deposits, test);
        double[] in = total(select(picked, e -> "cashin".equals(e.deposit_type)), null);
        double[] out = total(select(picked, e -> "cashout".equals(e.deposit_type)), null);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("moneyInDollar", in[0]);
        summary.put("moneyInShilling", in[1]);
        summary.put("moneyOutDollar", out[0]);
        summary.put("moneyOutShilling", out[1]);
        summary.put("balanceShilling", in[1] - out[1]);
        summary.put("balanceDollar", in[0] - out[0]);
        Map<String, Object> answer = BackendServer.done("Success");
        answer.put("summary", summary);
        answer.put("transactions", BackendServer.page(newestFirst(picked), r.page()));
        return answer;
    }

    /** Loans with what customers still owe: given out (cashout) less paid back (cashin). */
    static Object loans(BackendServer.Request r, Predicate<Entry> test) {
        List<Entry> picked = select(r.account().business.loans, test);
        double[] out = total(select(picked, e -> "cashout".equals(e.loan_type)), null);
        double[] in = total(select(picked, e -> "cashin".equals(e.loan_type)), null);
        Map<String, Object> answer = BackendServer.done("Success");
        answer.put("borrows", money(new double[]{out[0] - in[0], out[1] - in[1]}));
        answer.put("transactions", BackendServer.page(newestFirst(picked), r.page()));
        return answer;
    }

    static Object categories(BackendServer.Request r, String type) {
        List<Category> picked = new ArrayList<>();
        for (Category c : r.account().business.categories) {
            if (c.type.equals(type)) {
                picked.add(c);
            }
        }
        return BackendServer.list(picked);
    }

    static Object saveCategory(BackendServer s, BackendServer.Request r, Category category) {
        String name = r.field("category_name");
        String type = r.field("category_type").equalsIgnoreCase("Income") ? "Income"
                : r.field("category_type").equalsIgnoreCase("Expense") ? "Expense" : "";
        if (name.isEmpty() || type.isEmpty()) {
            return BackendServer.error("A category needs a name and the type Income or Expense");
        }
        List<Category> categories = r.account().business.categories;
        for (Category c : categories) {
            if (c != category && c.name.equalsIgnoreCase(name) && c.type.equals(type)) {
                return BackendServer.error("This category already exists");
            }
        }
        if (category.id == null) {
            category.id = s.newId();
            categories.add(category);
        }
        category.name = name;
        category.type = type;
        return BackendServer.done("Category saved");
    }

    static Customer customer(Business business, String id) {
        for (Customer c : business.customers) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    static Object saveCustomer(BackendServer s, BackendServer.Request r, Customer customer) {
        if (customer == null) {
            return BackendServer.error("There is no such customer");
        }
        if (r.field("name").isEmpty() || BackendServer.phone(r.field("phone")).length() < 7) {
            return BackendServer.error("A customer needs a name and a phone number");
        }
        if (customer.id == null) {
            customer.id = s.newId();
            r.account().business.customers.add(customer);
        }
        customer.name = r.field("name");
        customer.phone = r.field("phone");
        return BackendServer.done("Customer saved");
    }

    static Entry find(List<Entry> entries, String id) {
        for (Entry e : entries) {
            if (e.id.equals(id)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Records a new entry (existing == null) or changes one. typeKey names the deposit_type or
     * loan_type a deposit or loan carries, with the customer it is for; cashin or cashout.
     */
    static Object saveEntry(BackendServer s, BackendServer.Request r, List<Entry> entries, Entry existing, String typeKey) {
        boolean isNew = !r.body.has("id") || r.field("id").equals("0") || r.field("id").isEmpty();
        if (!isNew && existing == null) {
            return BackendServer.error("There is no such transaction");
        }
        double amount;
        try {
            amount = Double.parseDouble(r.field("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return BackendServer.error("Enter an amount above zero");
        }
        Entry entry = isNew ? new Entry() : existing;
        Customer customer = null;
        if (typeKey != null) {
            customer = customer(r.account().business, r.field("customer"));
            String type = r.field(typeKey).toLowerCase();
            if (customer == null || !type.equals("cashin") && !type.equals("cashout")) {
                return BackendServer.error(customer == null ? "Choose a customer" : "Choose cash in or cash out");
            }
            entry.customer = customer.id;
            entry.name = customer.name;
            entry.phone = customer.phone;
            entry.deposit_type = type;
            entry.loan_type = typeKey.equals("loan_type") ? type : null;
        }
        String currency = r.field("currency").toLowerCase();
        entry.amount = amount;
        entry.currency = currency.startsWith("$") || currency.startsWith("d") ? "dollar" : "shilling";
        entry.payment_method = r.field("payment_method").toLowerCase();
        entry.category = r.field("category");
        entry.date = r.field("date").isEmpty() ? LocalDate.now().toString() : r.field("date");
        entry.description = r.field("description");
        if (isNew) {
            entry.id = s.newId();
            entries.add(entry);
        }
        return BackendServer.done(isNew ? "Successfully saved" : "Successfully updated");
    }

    static <T> Object delete(List<T> items, Predicate<T> test) {
        return items.removeIf(test) ? BackendServer.done("Successfully deleted") : BackendServer.error("There is nothing to delete");
    }
}
