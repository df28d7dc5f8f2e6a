// Stand-in for the restaurant's POS server, used for development and tests; not the real server.
//
// Start:  java stubs/PosServer.java [data file]     (JDK 17, no build, no dependencies)
// It listens on 127.0.0.1:29029, prints "listening on 127.0.0.1:29029" when ready and one line
// per request handled, starting with the command number. The data file (default: pos-data.txt
// beside this file) holds the records; its comment lists the codes defined below. Product
// pictures are read from img/<code>.png beside the data file.
//
// The protocol is the one of the app's Request_Builder (requests), Communicate (framing) and
// Parser (replies): fixed-width text fields, numbers right-aligned, text UTF-8, widths in bytes.
// Every reply is computed from the data records and from the state the requests changed.
// Framing: the connection is closed after each reply (SendAndReceive reads to the end of the
// stream). A reply whose first 10-byte field the app's parser skips carries its total length
// there, so it also reads through SendAndReceiveW (557 and 558 must, 55 and 555 may); 622 has
// SendAndReceiveX's 110-byte header with the size at bytes 90-109.

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;

public class PosServer {

    // ---- codes the app does not name (listed in the data file's comment) ----
    // cash movement operations (KASA_HAREKET.oper); 5 and 6 are also the account payment types
    static final int OP_SATIS = 1, OP_PARA_EKLEME = 2, OP_PARA_CEKME = 3, OP_GIDER = 4,
            OP_CARIDEN_ODEME = 5, OP_CARIYE_ODEME = 6, OP_DIGER_ARTI = 7, OP_DIGER_EKSI = 8;
    static final String[] OP_NAMES = {"", "SATIS", "PARA_EKLEME", "PARA_CEKME", "GIDER",
            "CARIDEN_ODEME", "CARIYE_ODEME", "DIGER_ARTI", "DIGER_EKSI"};
    // account types for 171 (0 = all)
    static final int CARI_MUSTERI = 1, CARI_TEDARIKCI = 2;
    // payment types, in the order of the sales report's payment fields
    static final List<String> PAY_TYPES = List.of("NAKIT", "KREDI", "CARI", "CEK", "IKRAM", "ISKONTO", "SENET", "PUAN");
    // service types, in the order of the sales report's service fields
    static final List<String> SERVICES = List.of("MASA", "PAKET", "TELSIP", "SELF", "YEMEKSEPETI");
    static final int NOTES_LIST = 2001;        // 551 with this argument asks for the product notes
    static final int PORT = 29029;

    // ---- records ----
    record User(int code, String name, int pass, int active, int mayOpen, int reportRight) {}
    record Region(int code, String name) {}
    record Colour(int r, int g, int b, int fr, int fg, int fb) {}
    record Menu(int top, int code, String name, String colour) {}
    record Product(long code, int classA, int menu, String name, double price, int fractional,
                   int today, String unit, String colour) {}
    record Note(long code, String name, double price) {}
    record Pay(LocalDateTime time, int bill, String type, double amount) {}
    record Cash(LocalDateTime time, int op, double amount) {}
    record Account(int code, int type, String name, double opening) {}
    record AccountMove(LocalDateTime time, int account, int op, double amount) {}
    record Stock(LocalDate date, long product, double qty) {}
    record Move(long id, LocalDateTime time, int op, double amount) {}

    static class Table {
        int code, region, capacity, persons; String name;
        LocalDateTime openedAt;                       // null while closed
        List<Bill> bills = new ArrayList<>();
    }
    static class Bill {
        int no, table, persons; String service; boolean open, requested; int printed;
        LocalDateTime opened; int nextItem = 0;
        List<Line> lines = new ArrayList<>();
        List<Detail> details = new ArrayList<>();
        double total() {
            return lines.stream().mapToDouble(l -> l.amount).sum() + details.stream().mapToDouble(d -> d.amount).sum();
        }
    }
    static class Order { int id, bill; LocalDateTime time; }
    static class Line {                               // one product line of a bill
        int order, item, adet, status = 1; long product; double qua, amount; LocalDateTime time; String service;
    }
    static class Detail {                             // a note or add-on under a line
        int order, item, sign = 1; long code; String name, service; double qua, price, amount; LocalDateTime time;
    }

    // ---- data and state (all access under LOCK) ----
    static final Object LOCK = new Object();
    static final Map<Integer, User> users = new LinkedHashMap<>();
    static int splashPassword = -1;
    static final List<Region> regions = new ArrayList<>();
    static final Map<Integer, Table> tables = new LinkedHashMap<>();
    static final Map<String, Colour> colours = new LinkedHashMap<>();
    static final List<Menu> topMenus = new ArrayList<>(), menus = new ArrayList<>(),
            detailMenus = new ArrayList<>(), groupsB = new ArrayList<>();
    static final List<Region> depts = new ArrayList<>();
    static final Map<Long, Product> products = new LinkedHashMap<>();
    static final Map<Long, Note> notes = new LinkedHashMap<>();
    static final Map<Integer, Bill> bills = new LinkedHashMap<>();
    static final List<Order> orders = new ArrayList<>();
    static final List<Pay> pays = new ArrayList<>();
    static final List<Cash> cash = new ArrayList<>();
    static final List<Account> accounts = new ArrayList<>();
    static final List<AccountMove> accountMoves = new ArrayList<>();
    static final List<Stock> stocks = new ArrayList<>();
    static final List<String> splashes = new ArrayList<>();
    static int securityLevel = 0;
    static Path imageDir;
    static LocalDateTime loadTime;

    static final PrintStream OUT = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy"),
            DAYTIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"),
            STAMP = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss"),
            HM = DateTimeFormatter.ofPattern("HH:mm");

    public static void main(String[] args) throws Exception {
        Path data;
        if (args.length > 0) data = Paths.get(args[0]);
        else {
            String src = System.getProperty("jdk.launcher.sourcefile");
            Path dir = src != null ? Paths.get(src).toAbsolutePath().getParent() : Paths.get("stubs");
            data = dir.resolve("pos-data.txt");
        }
        load(data);
        imageDir = data.toAbsolutePath().getParent().resolve("img");
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT), 50);
        log("listening on 127.0.0.1:" + PORT);
        while (true) {
            Socket s = server.accept();
            Thread t = new Thread(() -> serve(s));
            t.setDaemon(true);
            t.start();
        }
    }

    static void log(String s) { OUT.println(s); }

    // ======================= loading the data file =======================

    static void load(Path file) throws IOException {
        loadTime = LocalDateTime.now().withNano(0);
        Map<String, Integer> orderIds = new HashMap<>();
        int lineNo = 0;
        for (String raw : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            lineNo++;
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            for (int i = 0; i < f.length; i++) f[i] = f[i].strip();
            try {
                switch (f[0]) {
                    case "USER" -> users.put(i(f[3]), new User(i(f[1]), f[2], i(f[3]), i(f[4]), i(f[5]), i(f[6])));
                    case "SPLASH" -> splashPassword = i(f[1]);
                    case "REGION" -> regions.add(new Region(i(f[1]), f[2]));
                    case "TABLE" -> {
                        Table t = new Table();
                        t.code = i(f[1]); t.region = i(f[2]); t.name = f[3]; t.capacity = i(f[4]);
                        tables.put(t.code, t);
                    }
                    case "COLOR" -> colours.put(f[1], new Colour(i(f[2]), i(f[3]), i(f[4]), i(f[5]), i(f[6]), i(f[7])));
                    case "TOPMENU" -> topMenus.add(new Menu(0, i(f[1]), f[2], ""));
                    case "MENU" -> menus.add(new Menu(i(f[1]), i(f[2]), f[3], f[4]));
                    case "DETAILMENU" -> detailMenus.add(new Menu(i(f[1]), i(f[2]), f[3], ""));
                    case "GROUPB" -> groupsB.add(new Menu(i(f[1]), i(f[2]), f[3], ""));
                    case "DEPT" -> depts.add(new Region(i(f[1]), f[2]));
                    case "PRODUCT" -> products.put(Long.parseLong(f[1]), new Product(Long.parseLong(f[1]), i(f[2]), i(f[3]),
                            f[4], d(f[5]), i(f[6]), i(f[7]), f[8], f[9]));
                    case "NOTE" -> notes.put(Long.parseLong(f[1]), new Note(Long.parseLong(f[1]), f[2], d(f[3])));
                    case "BILL" -> {
                        Bill b = newBill(i(f[1]), i(f[2]), time(f[3]), f[4], i(f[6]));
                        b.open = f[5].equals("OPEN");
                        Table t = tables.get(b.table);
                        if (b.open && t != null) openTable(t, b.persons, b.opened).bills.add(b);
                    }
                    case "ORDER" -> {
                        Bill b = bills.get(i(f[1]));
                        Integer id = orderIds.get(f[1] + "|" + f[2]);
                        if (id == null) {
                            id = addOrder(b, time(f[2])).id;
                            orderIds.put(f[1] + "|" + f[2], id);
                        }
                        Line l = addLine(b, id, Long.parseLong(f[4]), i(f[5]), d(f[6]));
                        if (f.length > 7 && !f[7].isEmpty())
                            for (String c : f[7].split(",")) addDetail(b, id, l.item, Long.parseLong(c.strip()), "", 1, 0);
                    }
                    case "PAY" -> {
                        if (!PAY_TYPES.contains(f[3])) throw new IllegalArgumentException("payment type " + f[3]);
                        pays.add(new Pay(time(f[1]), i(f[2]), f[3], d(f[4])));
                    }
                    case "CASH" -> cash.add(new Cash(time(f[1]), op(f[2]), d(f[3])));
                    case "ACCOUNT" -> accounts.add(new Account(i(f[1]), i(f[2]), f[3], d(f[4])));
                    case "ACCOUNTMOVE" -> accountMoves.add(new AccountMove(time(f[1]), i(f[2]), op(f[3]), d(f[4])));
                    case "STOCK" -> stocks.add(new Stock(time(f[1]).toLocalDate(), Long.parseLong(f[2]), d(f[3])));
                    default -> throw new IllegalArgumentException("unknown record kind");
                }
            } catch (RuntimeException e) {
                throw new IllegalArgumentException(file + ":" + lineNo + ": " + e.getMessage() + ": " + line, e);
            }
        }
    }

    static int i(String s) { return Integer.parseInt(s.strip()); }
    static double d(String s) { return Double.parseDouble(s.strip()); }
    static int op(String name) {
        int k = Arrays.asList(OP_NAMES).indexOf(name);
        if (k <= 0) throw new IllegalArgumentException("operation " + name);
        return k;
    }

    /** yyyy-MM-dd, TODAY or TODAY-N, optionally followed by HH:mm; a time of today never lies ahead. */
    static LocalDateTime time(String s) {
        String[] p = s.strip().split("\\s+");
        LocalDate day = p[0].startsWith("TODAY")
                ? loadTime.toLocalDate().minusDays(p[0].length() > 5 ? Integer.parseInt(p[0].substring(6)) : 0)
                : LocalDate.parse(p[0]);
        LocalDateTime t = day.atTime(p.length > 1 ? LocalTime.parse(p[1]) : LocalTime.MIDNIGHT);
        return t.isAfter(loadTime) && day.equals(loadTime.toLocalDate()) ? loadTime : t;
    }

    // ======================= state changes =======================

    static LocalDateTime now() { return LocalDateTime.now().withNano(0); }

    static Bill newBill(int no, int table, LocalDateTime opened, String service, int persons) {
        if (!SERVICES.contains(service)) throw new IllegalArgumentException("service " + service);
        Bill b = new Bill();
        b.no = no; b.table = table; b.opened = opened; b.service = service; b.persons = persons; b.open = true;
        bills.put(no, b);
        return b;
    }

    static int nextBillNo() { return bills.keySet().stream().mapToInt(x -> x).max().orElse(1000) + 1; }

    static Table openTable(Table t, int persons, LocalDateTime when) {
        if (t.openedAt == null) { t.openedAt = when; t.persons = persons; }
        else t.persons += persons;
        return t;
    }

    /** Opens a new bill on the table, opening the table first if it is closed. */
    static Bill openBill(Table t, int persons) {
        LocalDateTime n = now();
        openTable(t, persons, n);
        Bill b = newBill(nextBillNo(), t.code, n, "MASA", persons);
        t.bills.add(b);
        return b;
    }

    static Order addOrder(Bill b, LocalDateTime time) {
        Order o = new Order();
        o.id = orders.size() + 1; o.bill = b.no; o.time = time;
        orders.add(o);
        return o;
    }

    static Line addLine(Bill b, int order, long product, int adet, double qua) {
        Product p = products.get(product);
        if (p == null) throw new IllegalArgumentException("unknown product " + product);
        Line l = new Line();
        l.order = order; l.item = ++b.nextItem; l.product = product; l.adet = adet; l.qua = qua;
        l.amount = round(adet * qua * p.price()); l.time = orders.get(order - 1).time; l.service = b.service;
        b.lines.add(l);
        return l;
    }

    /** A note or add-on: a known note or product code takes its name and price from the data. */
    static Detail addDetail(Bill b, int order, int item, long code, String name, double qua, double price) {
        Detail x = new Detail();
        Note n = notes.get(code); Product p = products.get(code);
        x.order = order; x.item = item; x.code = code; x.qua = qua;
        x.name = n != null ? n.name() : p != null ? p.name() : name;
        x.price = n != null ? n.price() : p != null ? p.price() : price;
        x.amount = round(x.qua * x.price); x.time = orders.get(order - 1).time; x.service = b.service;
        b.details.add(x);
        return x;
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static double paid(int bill) { return pays.stream().filter(p -> p.bill() == bill).mapToDouble(Pay::amount).sum(); }

    static List<Line> allLines() {
        List<Line> r = new ArrayList<>();
        for (Bill b : bills.values()) r.addAll(b.lines);
        return r;
    }

    static List<Detail> allDetails() {
        List<Detail> r = new ArrayList<>();
        for (Bill b : bills.values()) r.addAll(b.details);
        return r;
    }

    /** Cash movements of a day: CASH records, one SATIS per cash payment, one per account movement. */
    static List<Move> cashMoves(LocalDate day) {
        List<Move> all = new ArrayList<>();
        for (Cash c : cash) all.add(new Move(0, c.time(), c.op(), c.amount()));
        for (Pay p : pays) if (p.type().equals("NAKIT")) all.add(new Move(0, p.time(), OP_SATIS, p.amount()));
        for (AccountMove m : accountMoves) all.add(new Move(0, m.time(), m.op(), m.amount()));
        all.sort(Comparator.comparing(Move::time));
        List<Move> r = new ArrayList<>();
        for (int k = 0; k < all.size(); k++) {
            Move m = all.get(k);
            if (m.time().toLocalDate().equals(day)) r.add(new Move(k + 1, m.time(), m.op(), m.amount()));
        }
        return r;
    }

    static boolean plus(int op) { return op == OP_SATIS || op == OP_PARA_EKLEME || op == OP_CARIDEN_ODEME || op == OP_DIGER_ARTI; }

    static double cashNet(List<Move> moves) {
        return moves.stream().mapToDouble(m -> plus(m.op()) ? m.amount() : -m.amount()).sum();
    }

    // ======================= reply encoding =======================

    /** Fixed-width fields: each value right-aligned in its width, counted in UTF-8 bytes. */
    static class Out {
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        Out f(Object v, int width) {
            String s = v instanceof Double x ? String.format(Locale.ROOT, "%.2f", x)
                     : v instanceof Float x ? String.format(Locale.ROOT, "%.2f", x) : String.valueOf(v);
            byte[] t = fit(s, width);
            for (int k = t.length; k < width; k++) b.write(' ');
            b.writeBytes(t);
            return this;
        }
        Out raw(byte[] x) { b.writeBytes(x); return this; }
        byte[] bytes() { return b.toByteArray(); }
        int size() { return b.size(); }
    }

    /** UTF-8 bytes of s, cut at a character boundary so they fit in width. */
    static byte[] fit(String s, int width) {
        byte[] t = s.getBytes(StandardCharsets.UTF_8);
        while (t.length > width) {
            s = s.substring(0, s.length() - 1);
            t = s.getBytes(StandardCharsets.UTF_8);
        }
        return t;
    }

    /** The total length, header included, as text in the first 10 bytes (SendAndReceiveW framing). */
    static byte[] framedW(Out body) {
        return new Out().f(body.size() + 10, 10).raw(body.bytes()).bytes();
    }

    // ======================= serving =======================

    static void serve(Socket s) {
        try (s) {
            s.setSoTimeout(10000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            byte[] head = read(in, 10);
            if (head == null) return;                     // a connection without a request
            String h = new String(head, StandardCharsets.US_ASCII).trim();
            byte[] reply;
            if (h.isEmpty()) reply = order(in);
            else {
                int cmd = Integer.parseInt(h);
                int extra = switch (cmd) {
                    case 151, 152, 153, 161, 1511, 172 -> 3;  // + day, month, year
                    case 521 -> 2;                            // + source table, target table
                    case 11, 551 -> 1;                        // + persons / an empty field
                    default -> 0;
                };
                byte[] rest = read(in, 10 * (1 + extra));
                if (rest == null) throw new EOFException("request " + cmd + " cut short");
                int[] a = new int[1 + extra];
                for (int k = 0; k < a.length; k++) {
                    String v = new String(rest, 10 * k, 10, StandardCharsets.US_ASCII).trim();
                    a[k] = v.isEmpty() ? 0 : Integer.parseInt(v);
                }
                synchronized (LOCK) { reply = command(cmd, a); }
            }
            OutputStream out = s.getOutputStream();
            out.write(reply);
            out.flush();
            s.shutdownOutput();
        } catch (Exception e) {
            log("error: " + e);
        }
    }

    /** Reads exactly n bytes; null if the stream ends before the first byte, EOFException if later. */
    static byte[] read(InputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        int got = 0;
        while (got < n) {
            int r = in.read(b, got, n - got);
            if (r < 0) {
                if (got == 0) return null;
                throw new EOFException("request cut short");
            }
            got += r;
        }
        return b;
    }

    static String text(byte[] b, int off, int len) { return new String(b, off, len, StandardCharsets.UTF_8).trim(); }

    /** An order as Request_Builder.Pack_Order_ITEMS writes it. */
    static byte[] order(InputStream in) throws IOException {
        byte[] h = read(in, 50);
        if (h == null) throw new EOFException("order cut short");
        int table = ii(text(h, 0, 10)), billNo = ii(text(h, 10, 10)), user = ii(text(h, 20, 10));
        int nItems = ii(text(h, 30, 10)), nDetails = ii(text(h, 40, 10));
        byte[] items = nItems > 0 ? read(in, 60 * nItems) : new byte[0];
        byte[] dets = nDetails > 0 ? read(in, 90 * nDetails) : new byte[0];
        if (items == null || dets == null) throw new EOFException("order cut short");
        synchronized (LOCK) {
            Bill b = bills.get(billNo);
            if (b == null || !b.open) {
                Table t = tables.get(table);
                if (t == null) { log("534 order for unknown table " + table + " refused"); return "0".getBytes(); }
                b = t.bills.isEmpty() ? openBill(t, 0) : t.bills.get(t.bills.size() - 1);
            }
            Order o = addOrder(b, now());
            Map<Integer, Integer> itemOf = new HashMap<>();
            double before = b.total();
            int lines = 0;
            for (int k = 0; k < nItems; k++) {
                int p = 60 * k;
                int itemId = ii(text(items, p + 10, 10));
                long code = Long.parseLong(text(items, p + 20, 20));
                float qua = Float.parseFloat(text(items, p + 40, 10));
                int adet = ii(text(items, p + 50, 10));
                if (!products.containsKey(code)) { log("534 unknown product " + code + " skipped"); continue; }
                itemOf.put(itemId, addLine(b, o.id, code, adet, qua).item);
                lines++;
            }
            for (int k = 0; k < nDetails; k++) {
                int p = 90 * k;
                int itemId = ii(text(dets, p, 10));
                String c = text(dets, p + 10, 20);
                float qua = Float.parseFloat(text(dets, p + 30, 10));
                float price = Float.parseFloat(text(dets, p + 40, 10));
                addDetail(b, o.id, itemOf.getOrDefault(itemId, 0), c.isEmpty() ? 0 : Long.parseLong(c), text(dets, p + 50, 40), qua, price);
            }
            log(String.format(Locale.ROOT, "534 order %d: bill %d table %d user %d, %d lines, %d notes, total %.2f -> %.2f",
                    o.id, b.no, b.table, user, lines, nDetails, before, b.total()));
            return new Out().f(o.id, 10).bytes();
        }
    }

    static int ii(String s) { return s.isEmpty() ? 0 : Integer.parseInt(s); }

    static byte[] command(int cmd, int[] a) {
        int p = a[0];
        switch (cmd) {
            case 50: {                                           // user by password
                User u = users.get(p);
                log("50 user by password: " + (u == null ? "unknown" : u.code() + " " + u.name() + (u.active() > 0 ? "" : " (inactive)")));
                if (u == null) return new Out().f(0, 10).f("", 10).f("", 50).f(0, 10).f(0, 10).f(0, 10).bytes();
                return new Out().f(u.code(), 10).f("", 10).f(u.name(), 50).f(u.active(), 10)
                        .f(u.mayOpen(), 10).f(u.reportRight(), 10).bytes();
            }
            case 500999: {                                       // report rights
                User u = users.get(p);
                boolean ok = u != null && u.active() > 0 && u.reportRight() == 1111;
                log("500999 report rights: " + (u == null ? "unknown password" : u.name()) + (ok ? " granted" : " refused"));
                // active, report right, user found, password right
                return new Out().f(u != null ? u.active() : 0, 10).f(u != null && u.reportRight() == 1111 ? 1 : 0, 10)
                        .f(u != null ? 1 : 0, 10).f(u != null ? 1 : 0, 10).bytes();
            }
            case 51: {                                           // regions: 60-byte records, no header
                Out o = new Out();
                for (Region r : regions) o.f(r.code(), 10).f(r.name(), 50);
                log("51 regions: " + regions.size());
                return o.bytes();
            }
            case 53: {                                           // tables of a region
                Out o = new Out();
                List<Table> ts = tables.values().stream().filter(t -> p == 0 || t.region == p).toList();
                o.f(ts.size(), 10);
                LocalDateTime n = now();
                for (Table t : ts) {
                    Bill b1 = t.bills.size() > 0 ? t.bills.get(0) : null, b2 = t.bills.size() > 1 ? t.bills.get(1) : null;
                    o.f(t.code, 10).f(t.name, 50).f(t.openedAt != null ? 1 : 0, 10).f(t.persons, 10)
                            .f(t.openedAt != null ? Duration.between(t.openedAt, n).getSeconds() : 0, 10)
                            .f(b1 != null ? b1.total() : 0.0, 10).f(b1 != null ? b1.no : 0, 10)
                            .f(b2 != null ? b2.total() : 0.0, 10).f(b2 != null ? b2.no : 0, 10)
                            .f(t.bills.size(), 10).f(b1 != null && b1.requested ? 1 : 0, 10).f(b2 != null && b2.requested ? 1 : 0, 10);
                }
                log("53 tables of region " + p + ": " + ts.size() + ", open " + ts.stream().filter(t -> t.openedAt != null).count());
                return framedW(o);
            }
            case 56: return menuList(cmd, topMenus, true, "top menus");
            case 55: return menuList(cmd, menus, false, "menus");
            case 555: return menuList(cmd, detailMenus, false, "detail menus");
            case 57: return menuList(cmd, groupsB, false, "B groups");
            case 557: {                                          // products, SendAndReceiveW
                Out o = new Out().f(products.size(), 10);
                for (Product x : products.values())
                    o.f(x.code(), 20).f(x.classA(), 10).f(x.menu(), 10).f(x.name(), 70).f(x.price(), 10)
                            .f(x.fractional(), 10).f(x.today(), 10);
                log("557 products: " + products.size());
                return framedW(o);
            }
            case 558: {                                          // colours of products and menus, SendAndReceiveW
                Out o = new Out();
                int n = 0;
                for (Product x : products.values()) n += colourRecord(o, x.code(), x.colour());
                for (Menu m : menus) n += colourRecord(o, m.code(), m.colour());
                log("558 colours: " + n);
                return framedW(new Out().f(n, 10).raw(o.bytes()));
            }
            case 551: {                                          // 2001: product notes; else products of menu p
                Out o = new Out();
                int n = 0;
                if (p == NOTES_LIST) for (Note x : notes.values()) { o.f(x.code(), 20).f(x.name(), 70).f(x.price(), 10); n++; }
                else for (Product x : products.values()) if (x.menu() == p) { o.f(x.code(), 20).f(x.name(), 70).f(x.price(), 10); n++; }
                log("551 " + (p == NOTES_LIST ? "product notes" : "products of menu " + p) + ": " + n);
                return framedW(new Out().f(n, 10).raw(o.bytes()));
            }
            case 5511: {                                         // today's menu: 20-byte count, 20-byte codes
                List<Product> l = products.values().stream().filter(x -> x.today() > 0).toList();
                Out o = new Out().f(l.size(), 20);
                for (Product x : l) o.f(x.code(), 20);
                log("5511 today's menu: " + l.size() + " products");
                return o.bytes();
            }
            case 11: {                                           // open a table for a[1] persons
                Table t = tables.get(p);
                if (t == null) { log("11 open table " + p + ": unknown table"); return "0".getBytes(); }
                Bill b = openBill(t, a[1]);
                log("11 open table " + p + " for " + a[1] + " persons: bill " + b.no);
                return new Out().f(b.no, 10).bytes();
            }
            case 22: {                                           // extra bill
                Table t = tables.get(p);
                if (t == null) { log("22 extra bill on table " + p + ": unknown table"); return "0".getBytes(); }
                Bill b = openBill(t, 0);
                log("22 extra bill on table " + p + ": bill " + b.no + ", bills " + t.bills.size());
                return new Out().f(b.no, 10).bytes();
            }
            case 531: {                                          // bills of a table
                Table t = tables.get(p);
                List<Bill> l = t == null ? List.of() : t.bills;
                Out o = new Out().f(l.size(), 10);
                for (Bill b : l) o.f(b.no, 10).f(b.total(), 10).f(b.opened.format(HM), 10);
                log("531 bills of table " + p + ": " + l.stream().map(b -> String.valueOf(b.no)).toList());
                return framedW(o);
            }
            case 532: {                                          // items of a bill
                Bill b = bills.get(p);
                List<Line> l = b == null ? List.of() : b.lines;
                Out o = new Out().f(l.size(), 10);
                for (Line x : l) o.f(x.adet, 10).f(x.item, 10).f(x.product, 20).f(x.qua, 10).f(x.amount, 10).f(x.order, 10).f(x.status, 10);
                log("532 items of bill " + p + ": " + l.size());
                return framedW(o);
            }
            case 533: {                                          // notes of a bill's items
                Bill b = bills.get(p);
                List<Detail> l = b == null ? List.of() : b.details;
                Out o = new Out().f(l.size(), 10);
                for (Detail x : l) o.f(x.item, 10).f(x.sign, 10).f(x.qua, 10).f(x.amount, 10).f(x.code, 20).f(x.name, 70);
                log("533 notes of bill " + p + ": " + l.size());
                return framedW(o);
            }
            case 5331: {                                         // total and paid amount
                Bill b = bills.get(p);
                double tot = b == null ? 0 : b.total(), pd = paid(p);
                log(String.format(Locale.ROOT, "5331 bill %d: total %.2f paid %.2f", p, tot, pd));
                return new Out().f(tot, 10).f(pd, 10).bytes();
            }
            case 5329: {                                         // last order of a bill and its time
                Bill b = bills.get(p);
                int last = b == null ? 0 : b.lines.stream().mapToInt(x -> x.order).max().orElse(0);
                List<Line> l = last == 0 ? List.of() : b.lines.stream().filter(x -> x.order == last).toList();
                String when = last == 0 ? "" : orders.get(last - 1).time.format(STAMP);
                Out o = new Out().f(l.size(), 10).f(when, 20);
                for (Line x : l) o.f(x.adet, 10).f(x.item, 10).f(x.product, 20).f(x.qua, 10).f(x.status, 10).f(x.amount, 20);
                while (o.size() < 70) o.f("", 10);               // the parser wants 80 bytes
                log("5329 last order of bill " + p + ": " + (last == 0 ? "none" : "order " + last + " at " + when + ", " + l.size() + " lines"));
                return framedW(o);
            }
            case 53011: {                                        // all orders of open bills
                List<Order> l = orders.stream().filter(x -> bills.get(x.bill).open).toList();
                Out o = new Out().f(l.size(), 10);
                for (Order x : l) o.f(x.id, 10).f(x.bill, 10).f(x.time.atZone(ZoneId.systemDefault()).toEpochSecond(), 20);
                log("53011 orders of open bills: " + l.size());
                return framedW(o);
            }
            case 512: {                                          // print a bill
                Bill b = bills.get(p);
                if (b == null) { log("512 print bill " + p + ": unknown bill"); return "0".getBytes(); }
                b.printed++;
                for (Line x : b.lines) x.status = 2;
                log("512 print bill " + p + " (print " + b.printed + ")");
                log(printBill(b));
                return new Out().f(b.printed, 10).bytes();
            }
            case 515: {                                          // bill request: raises the table's alert
                Bill b = bills.get(p);
                if (b == null) { log("515 bill request for " + p + ": unknown bill"); return "0".getBytes(); }
                b.requested = true;
                log("515 bill request for bill " + p + " on table " + b.table);
                return new Out().f(1, 10).bytes();
            }
            case 521: {                                          // move the bills of table a[1] to table a[2]
                Table from = tables.get(a[1]), to = tables.get(a[2]);
                if (from == null || to == null || from == to || from.openedAt == null) {
                    log("521 move table " + a[1] + " -> " + a[2] + " (region " + p + "): refused");
                    return "0".getBytes();
                }
                openTable(to, from.persons, from.openedAt);
                for (Bill b : from.bills) { b.table = to.code; to.bills.add(b); }
                from.bills.clear(); from.openedAt = null; from.persons = 0;
                log("521 move table " + a[1] + " -> " + a[2] + " (region " + p + "): bills " + to.bills.stream().map(b -> b.no).toList());
                return new Out().f(to.bills.size(), 10).bytes();
            }
            case 15115: return restState();
            case 99010: {
                securityLevel++;
                log("99010 secure mode on: security level " + securityLevel);
                return new Out().f(securityLevel, 10).bytes();
            }
            case 99011: {
                securityLevel = 0;
                log("99011 secure mode off: security level 0");
                return new Out().f(securityLevel, 10).bytes();
            }
            case 99001: {
                boolean ok = p == splashPassword;
                splashes.add(now().format(STAMP) + " " + p + (ok ? " accepted" : " refused"));
                log("99001 splash with password " + p + ": " + (ok ? "accepted" : "refused") + " (" + splashes.size() + " recorded)");
                return new Out().f(ok ? 1 : 0, 10).bytes();
            }
            case 151, 152, 153: return salesReport(cmd, LocalDate.of(a[3], a[2], a[1]));
            case 1511: return productSales(p, LocalDate.of(a[3], a[2], a[1]));
            case 161: return cashReport(LocalDate.of(a[3], a[2], a[1]));
            case 1611: return stockOnHand();
            case 171: return accountBalances(p);
            case 172: return accountMoves(p, LocalDate.of(a[3], a[2], a[1]));
            case 622: return picture(p);
            default:
                log(cmd + " unknown command, argument " + p);
                return new Out().f(0, 10).bytes();
        }
    }

    /** 56: menuKod and a 70-byte name; 55, 555, 57: aCode, posCode and a 70-byte name. */
    static byte[] menuList(int cmd, List<Menu> l, boolean top, String what) {
        Out o = new Out().f(l.size(), 10);
        for (Menu m : l) {
            if (!top) o.f(m.top(), 10);
            o.f(m.code(), 10).f(m.name(), 70);
        }
        log(cmd + " " + what + ": " + l.size());
        return framedW(o);
    }

    static int colourRecord(Out o, long code, String name) {
        Colour c = colours.get(name);
        if (c == null) return 0;
        o.f(code, 20).f(c.r(), 10).f(c.g(), 10).f(c.b(), 10).f(c.fr(), 10).f(c.fg(), 10).f(c.fb(), 10);
        return 1;
    }

    static String printBill(Bill b) {
        Table t = tables.get(b.table);
        StringBuilder s = new StringBuilder();
        s.append("  ---- ADISYON ").append(b.no).append(" | ").append(t != null ? t.name + " (" + t.code + ")" : b.service)
                .append(" | ").append(now().format(STAMP)).append(" ----\n");
        for (Line x : b.lines) {
            s.append(String.format(Locale.ROOT, "  %3d x %-5s %-28s %10.2f%n", x.adet, fmtQ(x.qua), products.get(x.product).name(), x.amount));
            for (Detail d : b.details)
                if (d.item == x.item) s.append(String.format(Locale.ROOT, "          + %-28s %10.2f%n", d.name, d.amount));
        }
        for (Detail d : b.details)
            if (d.item == 0) s.append(String.format(Locale.ROOT, "          + %-28s %10.2f%n", d.name, d.amount));
        double paid = paid(b.no);
        s.append(String.format(Locale.ROOT, "  TOPLAM %.2f  ODENEN %.2f  KALAN %.2f%n  ----", b.total(), paid, b.total() - paid));
        return s.toString();
    }

    static String fmtQ(double q) { return q == Math.rint(q) ? String.valueOf((long) q) : String.valueOf(q); }

    // ======================= reports =======================

    static Predicate<LocalDateTime> on(LocalDate day) { return t -> t.toLocalDate().equals(day); }

    /** 15115: thirteen 10-byte fields, for today. */
    static byte[] restState() {
        LocalDate today = LocalDate.now();
        int seats = tables.values().stream().mapToInt(t -> t.capacity).sum();
        List<Table> open = tables.values().stream().filter(t -> t.openedAt != null).toList();
        List<Bill> openBills = bills.values().stream().filter(b -> b.open && tables.containsKey(b.table)).toList();
        int persons = open.stream().mapToInt(t -> t.persons).sum();
        double occupancy = seats == 0 ? 0 : round(100.0 * persons / seats);
        double openTotal = openBills.stream().mapToDouble(Bill::total).sum();
        double waiting = openBills.stream().filter(b -> b.requested).mapToDouble(b -> b.total() - paid(b.no)).sum();
        double takings = pays.stream().filter(x -> on(today).test(x.time())).mapToDouble(Pay::amount).sum();
        double nakit = payTotal(today, today, "NAKIT"), kredi = payTotal(today, today, "KREDI");
        double net = cashNet(cashMoves(today));
        double sales = allLines().stream().filter(l -> on(today).test(l.time)).mapToDouble(l -> l.amount).sum();
        log(String.format(Locale.ROOT, "15115 restaurant state: tables %d seats %d open %d bills %d occupancy %.2f open total %.2f waiting %.2f security %d takings %.2f cash net %.2f cash %.2f card %.2f products %.2f",
                tables.size(), seats, open.size(), openBills.size(), occupancy, openTotal, waiting, securityLevel, takings, net, nakit, kredi, sales));
        return new Out().f(tables.size(), 10).f(seats, 10).f(open.size(), 10).f(openBills.size(), 10).f(occupancy, 10)
                .f(round(openTotal), 10).f(round(waiting), 10).f(securityLevel, 10).f(round(takings), 10).f(round(net), 10)
                .f(round(nakit), 10).f(round(kredi), 10).f(round(sales), 10).bytes();
    }

    static double payTotal(LocalDate from, LocalDate to, String type) {
        return pays.stream().filter(x -> x.type().equals(type) && in(x.time(), from, to)).mapToDouble(Pay::amount).sum();
    }

    static boolean in(LocalDateTime t, LocalDate from, LocalDate to) {
        LocalDate d = t.toLocalDate();
        return !d.isBefore(from) && !d.isAfter(to);
    }

    /** 151/152/153: the day, month or year of the date; 20-byte fields as Parse_SATIS_OZETI reads them. */
    static byte[] salesReport(int cmd, LocalDate date) {
        LocalDate from = cmd == 151 ? date : cmd == 152 ? date.withDayOfMonth(1) : date.withDayOfYear(1);
        LocalDate to = cmd == 151 ? date : cmd == 152 ? date.withDayOfMonth(date.lengthOfMonth()) : date.withDayOfYear(date.lengthOfYear());
        List<Line> lines = allLines().stream().filter(l -> in(l.time, from, to)).toList();
        List<Detail> dets = allDetails().stream().filter(x -> in(x.time, from, to)).toList();
        Out o = new Out().f(from.format(DAY), 20).f(to.format(DAY), 20);
        StringBuilder msg = new StringBuilder();
        for (String sv : SERVICES) {                        // service totals: bill lines and notes by service
            double v = lines.stream().filter(l -> l.service.equals(sv)).mapToDouble(l -> l.amount).sum()
                    + dets.stream().filter(x -> x.service.equals(sv)).mapToDouble(x -> x.amount).sum();
            o.f(round(v), 20);
            msg.append(' ').append(sv).append(' ').append(String.format(Locale.ROOT, "%.2f", v));
        }
        double payAll = 0;
        for (String pt : PAY_TYPES) {
            double v = payTotal(from, to, pt);
            payAll += v;
            o.f(round(v), 20);
        }
        double productNet = lines.stream().mapToDouble(l -> l.amount).sum();
        double cancels = 0.0 - lines.stream().filter(l -> l.amount < 0).mapToDouble(l -> l.amount).sum();
        o.f(round(payAll), 20).f(round(productNet), 20)      // 300: payments total (not read by the app)
                .f(lines.stream().map(l -> l.order).distinct().count(), 20) // 340: orders (not read by the app)
                .f(round(cancels), 20);
        for (Region dp : depts) {
            double v = lines.stream().filter(l -> products.get(l.product).classA() == dp.code()).mapToDouble(l -> l.amount).sum();
            o.f(dp.name(), 20).f(round(v), 20).f(dp.code(), 20);
            msg.append(" | ").append(dp.name()).append(' ').append(String.format(Locale.ROOT, "%.2f", v));
        }
        log(String.format(Locale.ROOT, "%d sales %s..%s:%s | payments %.2f products %.2f cancels %.2f",
                cmd, from.format(DAY), to.format(DAY), msg, payAll, productNet, cancels));
        return o.bytes();
    }

    /** 1511: net count and amount of each product of the department (0 = all) sold on that day. */
    static byte[] productSales(int dept, LocalDate day) {
        Map<Long, double[]> sum = new TreeMap<>();
        for (Line l : allLines())
            if (on(day).test(l.time) && (dept == 0 || products.get(l.product).classA() == dept)) {
                double[] s = sum.computeIfAbsent(l.product, k -> new double[2]);
                s[0] += l.adet * l.qua; s[1] += l.amount;
            }
        Out o = new Out().f(sum.size(), 10);
        sum.forEach((code, s) -> o.f(round(s[0]), 10).f(round(s[1]), 10).f(code, 20));
        log("1511 product sales of department " + dept + " on " + day.format(DAY) + ": " + sum.size() + " products, "
                + String.format(Locale.ROOT, "%.2f", sum.values().stream().mapToDouble(s -> s[1]).sum()));
        return framedW(o);
    }

    /** 161: dates, net, then the day's movements (transID 20, oper 10, amount 10, date 20). */
    static byte[] cashReport(LocalDate day) {
        List<Move> moves = cashMoves(day);
        double net = cashNet(moves);
        Out o = new Out().f(day.format(DAY), 20).f(day.format(DAY), 20).f(round(net), 20).f(moves.size(), 10);
        for (Move m : moves) o.f(m.id(), 20).f(m.op(), 10).f(m.amount(), 10).f(m.time().format(DAYTIME), 20);
        log(String.format(Locale.ROOT, "161 cash report %s: %d movements, net %.2f", day.format(DAY), moves.size(), net));
        return o.bytes();
    }

    /** 1611: start stock less what the lines since its date used; 120-byte records. */
    static byte[] stockOnHand() {
        Out o = new Out();
        for (Stock st : stocks) {
            Product x = products.get(st.product());
            double used = allLines().stream().filter(l -> l.product == st.product() && !l.time.toLocalDate().isBefore(st.date()))
                    .mapToDouble(l -> l.adet * l.qua).sum();
            double q = st.qty() - used;
            o.f(round(q), 10).f(round(q * x.price()), 10).f(x.name(), 60).f(x.code(), 20).f(x.unit(), 10).f(x.menu(), 10);
        }
        log("1611 stock on hand: " + stocks.size() + " products");
        return framedW(new Out().f(stocks.size(), 10).raw(o.bytes()));
    }

    /** 171: count at 0, then code, 40-byte title, balance, debit (5), credit (6), up to today. */
    static byte[] accountBalances(int type) {
        List<Account> l = accounts.stream().filter(x -> type == 0 || x.type() == type).toList();
        Out o = new Out().f(l.size(), 10);
        LocalDate today = LocalDate.now();
        for (Account x : l) {
            double minus = 0, plus = 0;
            for (AccountMove m : accountMoves)
                if (m.account() == x.code() && !m.time().toLocalDate().isAfter(today)) {
                    if (m.op() == OP_CARIDEN_ODEME) minus += m.amount(); else plus += m.amount();
                }
            o.f(x.code(), 10).f(x.name(), 40).f(round(x.opening() - minus + plus), 10).f(round(minus), 10).f(round(plus), 10);
        }
        log("171 accounts of type " + type + ": " + l.size());
        return o.bytes();
    }

    /** 172: count at 0, then account, payment type, amount and date of the day's movements of that type. */
    static byte[] accountMoves(int type, LocalDate day) {
        List<AccountMove> l = accountMoves.stream().filter(m -> (type == 0 || m.op() == type) && on(day).test(m.time())).toList();
        Out o = new Out().f(l.size(), 10);
        for (AccountMove m : l) o.f(m.account(), 10).f(m.op(), 10).f(m.amount(), 10).f(m.time().format(DAYTIME), 20);
        log("172 account movements of type " + type + " on " + day.format(DAY) + ": " + l.size());
        return o.bytes();
    }

    /** 622, SendAndReceiveX: a 110-byte header (code 20, name 70, size 20), then the PNG. */
    static byte[] picture(int code) {
        Product x = products.get((long) code);
        byte[] png = new byte[0];
        Path f = imageDir.resolve(code + ".png");
        try {
            if (x != null && Files.exists(f)) png = Files.readAllBytes(f);
        } catch (IOException e) {
            log("622 cannot read " + f + ": " + e);
        }
        log("622 picture of product " + code + ": " + png.length + " bytes");
        return new Out().f(code, 20).f(x != null ? x.name() : "", 70).f(png.length, 20).raw(png).bytes();
    }
}
