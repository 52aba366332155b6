// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * A query over one class's rows, evaluated in Java. Conditions join with AND, or() starts an
 * alternative (AND binds tighter), beginGroup()/endGroup() nest, not() negates the next condition.
 * A field name may be a path through links ("person.id"); through a list it matches any element.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final Supplier<List<Long>> source;
    private final Deque<List<List<Predicate<Long>>>> groups = new ArrayDeque<>();
    private final Deque<Boolean> pendingNegation = new ArrayDeque<>();
    private boolean negateNext;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private long limit = -1L;
    private final List<String> distinctFields = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this(realm, clazz, null);
    }

    @SuppressWarnings("unchecked")
    RealmQuery(Realm realm, Class<E> clazz, Supplier<List<Long>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable((Class<? extends RealmModel>) clazz);
        this.source = source != null ? source : table::getObjectKeys;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Long>>> newGroup() {
        List<List<Predicate<Long>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static Predicate<Long> evaluate(List<List<Predicate<Long>>> group) {
        return key -> {
            for (List<Predicate<Long>> alternative : group) {
                if (alternative.stream().allMatch(p -> p.test(key))) {
                    return true;
                }
            }
            return false;
        };
    }

    private RealmQuery<E> add(Predicate<Long> predicate) {
        if (negateNext) {
            predicate = predicate.negate();
            negateNext = false;
        }
        List<List<Predicate<Long>>> group = groups.peek();
        group.get(group.size() - 1).add(predicate);
        return this;
    }

    /** Every value the path reaches from the row; a null link or missing value gives null. */
    private List<Object> values(String fieldName, long key) {
        String[] path = fieldName.split("\\.");
        Table current = table;
        List<Object> keys = Collections.singletonList(key);
        for (int i = 0; i < path.length; i++) {
            long column = current.getColumnKey(path[i]);
            if (column == Table.NO_MATCH) {
                throw new IllegalArgumentException("Invalid query: field '" + path[i] + "' not found in class '" + current.getClassName() + "'.");
            }
            List<Object> next = new ArrayList<>();
            for (Object k : keys) {
                Object value = k == null ? null : current.get(column, (Long) k);
                if (value instanceof List) {
                    next.addAll((List<?>) value);
                } else {
                    next.add(value);
                }
            }
            keys = next;
            if (i < path.length - 1) {
                current = realm.sharedRealm.getTable(current.getLinkTarget(column));
            }
        }
        return keys;
    }

    private static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        return value;
    }

    private static boolean same(Object stored, Object wanted, Case casing) {
        if (stored instanceof String && wanted instanceof String && casing == Case.INSENSITIVE) {
            return ((String) stored).equalsIgnoreCase((String) wanted);
        }
        if (stored instanceof Number && wanted instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) wanted).doubleValue();
        }
        return Objects.equals(stored, wanted);
    }

    private RealmQuery<E> any(String fieldName, Predicate<Object> test) {
        return add(key -> values(fieldName, key).stream().anyMatch(test));
    }

    private RealmQuery<E> equal(String fieldName, Object value, Case casing) {
        Object wanted = normalize(value);
        return any(fieldName, v -> same(v, wanted, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) { return equal(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) { return equal(fieldName, value, casing); }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return equal(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String fieldName, Integer value) { return equal(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String fieldName, Long value) { return equal(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String fieldName, Double value) { return equal(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String fieldName, Date value) { return equal(fieldName, value, Case.SENSITIVE); }

    public RealmQuery<E> notEqualTo(String fieldName, String value) { not(); return equal(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) { not(); return equal(fieldName, value, casing); }
    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) { not(); return equal(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> notEqualTo(String fieldName, Integer value) { not(); return equal(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> notEqualTo(String fieldName, Long value) { not(); return equal(fieldName, value, Case.SENSITIVE); }

    private RealmQuery<E> in(String fieldName, Object[] values, Case casing) {
        if (values == null || values.length == 0) {
            return add(key -> false);
        }
        List<Object> wanted = new ArrayList<>();
        for (Object value : values) {
            wanted.add(normalize(value));
        }
        return any(fieldName, v -> wanted.stream().anyMatch(w -> same(v, w, casing)));
    }

    public RealmQuery<E> in(String fieldName, String[] values) { return in(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, String[] values, Case casing) { return in(fieldName, (Object[]) values, casing); }
    public RealmQuery<E> in(String fieldName, Integer[] values) { return in(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, Long[] values) { return in(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, Boolean[] values) { return in(fieldName, values, Case.SENSITIVE); }

    private RealmQuery<E> text(String fieldName, String value, Case casing, java.util.function.BiPredicate<String, String> test) {
        boolean insensitive = casing == Case.INSENSITIVE;
        String wanted = insensitive ? value.toLowerCase(Locale.ROOT) : value;
        return any(fieldName, v -> v instanceof String && test.test(insensitive ? ((String) v).toLowerCase(Locale.ROOT) : (String) v, wanted));
    }

    public RealmQuery<E> contains(String fieldName, String value) { return text(fieldName, value, Case.SENSITIVE, String::contains); }
    public RealmQuery<E> contains(String fieldName, String value, Case casing) { return text(fieldName, value, casing, String::contains); }
    public RealmQuery<E> beginsWith(String fieldName, String value) { return text(fieldName, value, Case.SENSITIVE, String::startsWith); }
    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) { return text(fieldName, value, casing, String::startsWith); }

    /** Realm's wildcard match over the whole string: '?' is any one character, '*' any run of them. */
    public RealmQuery<E> like(String fieldName, String value) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
        }
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex.toString(), java.util.regex.Pattern.DOTALL);
        return text(fieldName, value, Case.SENSITIVE, (v, wanted) -> pattern.matcher(v).matches());
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
        }
        int flags = java.util.regex.Pattern.DOTALL | (casing == Case.INSENSITIVE ? java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE : 0);
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex.toString(), flags);
        return text(fieldName, value, casing, (v, wanted) -> pattern.matcher(v).matches());
    }

    public RealmQuery<E> isNull(String fieldName) { return add(key -> values(fieldName, key).contains(null)); }
    public RealmQuery<E> isNotNull(String fieldName) { not(); return isNull(fieldName); }

    /** An empty string or list; a list never set is empty too. */
    public RealmQuery<E> isEmpty(String fieldName) {
        if (fieldName.contains(".")) {
            // A linked field: empty when no linked row gives it a value, or each gives an empty one.
            return add(key -> values(fieldName, key).stream()
                .allMatch(v -> v == null || "".equals(v) || v instanceof Collection && ((Collection<?>) v).isEmpty()));
        }
        long column = table.getColumnKey(fieldName);
        boolean list = table.getColumnType(column) == RealmFieldType.LIST || table.getColumnType(column).name().endsWith("_LIST");
        return add(key -> {
            Object value = table.get(column, key);
            return value instanceof String ? ((String) value).isEmpty() : value == null ? list : ((Collection<?>) value).isEmpty();
        });
    }

    public RealmQuery<E> isNotEmpty(String fieldName) { not(); return isEmpty(fieldName); }

    private RealmQuery<E> compare(String fieldName, Object value, Predicate<Integer> test) {
        Object wanted = normalize(value);
        return any(fieldName, v -> v instanceof Number && test.test(Double.compare(((Number) v).doubleValue(), ((Number) wanted).doubleValue())));
    }

    /** Both ends inclusive, as Realm's between. */
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return beginGroup().greaterThanOrEqualTo(fieldName, from).lessThanOrEqualTo(fieldName, to).endGroup();
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) { return compare(fieldName, value, c -> c > 0); }
    public RealmQuery<E> greaterThan(String fieldName, Date value) { return compare(fieldName, value, c -> c > 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) { return compare(fieldName, value, c -> c >= 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) { return compare(fieldName, value, c -> c >= 0); }
    public RealmQuery<E> lessThan(String fieldName, long value) { return compare(fieldName, value, c -> c < 0); }
    public RealmQuery<E> lessThan(String fieldName, Date value) { return compare(fieldName, value, c -> c < 0); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) { return compare(fieldName, value, c -> c <= 0); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) { return compare(fieldName, value, c -> c <= 0); }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() { return this; }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        pendingNegation.push(negateNext);
        negateNext = false;
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without beginGroup()");
        }
        Predicate<Long> group = evaluate(groups.pop());
        negateNext = pendingNegation.pop();
        return add(group);
    }

    public RealmQuery<E> sort(String fieldName) { return sort(fieldName, Sort.ASCENDING); }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(fieldName1, sortOrder1).sort(fieldName2, sortOrder2);
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        for (int i = 0; i < fieldNames.length; i++) {
            sort(fieldNames[i], sortOrders[i]);
        }
        return this;
    }

    /** Keeps the first match of each value of the fields (in table order, before sorting). */
    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        distinctFields.add(fieldName);
        distinctFields.addAll(java.util.Arrays.asList(remainingFieldNames));
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        // Any value is kept here: a negative limit means no limit and zero gives no matches,
        // whereas Realm throws an IllegalArgumentException for a limit below 1.
        this.limit = limit;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Comparator<Long> comparator() {
        Comparator<Long> comparator = (a, b) -> 0;
        for (int i = 0; i < sortFields.size(); i++) {
            String field = sortFields.get(i);
            Comparator<Object> natural = Comparator.nullsFirst((x, y) -> ((Comparable) x).compareTo(y));
            Comparator<Long> byField = Comparator.comparing(key -> values(field, key).get(0), natural);
            comparator = comparator.thenComparing(sortOrders.get(i) == Sort.DESCENDING ? byField.reversed() : byField);
        }
        return comparator;
    }

    /** The matching object keys, in table order or sorted, limited. */
    List<Long> keys() {
        if (groups.size() != 1) {
            throw new IllegalStateException("Missing endGroup()");
        }
        Predicate<Long> predicate = evaluate(groups.peek());
        List<Long> keys = new ArrayList<>();
        for (Long key : source.get()) {
            if (predicate.test(key)) {
                keys.add(key);
            }
        }
        if (!distinctFields.isEmpty()) {
            java.util.Set<List<Object>> seen = new java.util.HashSet<>();
            keys.removeIf(key -> {
                List<Object> value = new ArrayList<>();
                for (String field : distinctFields) {
                    value.add(normalize(values(field, key).get(0)));
                }
                return !seen.add(value);
            });
        }
        keys.sort(comparator());
        return limit >= 0 && keys.size() > limit ? new ArrayList<>(keys.subList(0, (int) limit)) : keys;
    }

    Class<E> getClazz() { return clazz; }

    Realm getRealm() { return realm; }

    Table getTable() { return table; }

    public long count() {
        realm.checkIfValid();
        return keys().size();
    }

    /** The largest value of a numeric field among the matches (Long for integers, Double else), or null with none. */
    public Number max(String fieldName) {
        realm.checkIfValid();
        Number max = null;
        for (Long key : keys()) {
            Object value = normalize(values(fieldName, key).get(0));
            if (value instanceof Number && (max == null || Double.compare(((Number) value).doubleValue(), max.doubleValue()) > 0)) {
                max = (Number) value;
            }
        }
        return max;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(this, false);
    }

    public RealmResults<E> findAllAsync() {
        realm.checkIfValid();
        return new RealmResults<>(this, true);
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        realm.checkIfValid();
        List<Long> keys = keys();
        return keys.isEmpty() ? null : (E) realm.get((Class<? extends RealmModel>) clazz, keys.get(0), false, Collections.emptyList());
    }

    /**
     * The first match, or, with none, an object whose isValid() is false (as an async query's
     * object is once it finds nothing); it becomes no other object later.
     */
    public E findFirstAsync() {
        // The query runs at once on the calling thread through findFirst, while Realm returns
        // straight away with an unloaded object that is filled in after a background query.
        E first = findFirst();
        return first != null ? first : invalidObject();
    }

    @SuppressWarnings("unchecked")
    private E invalidObject() {
        return (E) realm.get((Class<? extends RealmModel>) clazz, Table.NO_MATCH, false, Collections.emptyList());
    }
}
