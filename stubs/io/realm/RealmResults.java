// Stand-in for Realm (io.realm), which is not served for the JVM: the objects found by a query, a read-only list.
// A snapshot taken by findAll (Realm's results are live); sort returns a new, sorted RealmResults.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, RealmStore store, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /**
     * Sorts by the first field, then by the next on ties, and so on; objects equal on every field keep their order.
     * Fields may be numbers, String, Date or Boolean; null comes first when ascending.
     */
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<E> order = null;
        for (int i = 0; i < fieldNames.length; i++) {
            Field field = RealmStore.field(clazz, fieldNames[i]);
            if (!isSortable(field.getType())) {
                throw new IllegalArgumentException("Field '" + fieldNames[i] + "' of type " + field.getType().getSimpleName() + " cannot be sorted.");
            }
            Comparator<E> byField = (a, b) -> compare(RealmStore.read(field, a), RealmStore.read(field, b));
            if (sortOrders[i] == Sort.DESCENDING) {
                byField = byField.reversed();
            }
            order = order == null ? byField : order.thenComparing(byField);
        }
        List<E> sorted = new ArrayList<>(objects);
        sorted.sort(order);
        return new RealmResults<>(realm, store, clazz, sorted);
    }

    /** Deletes these objects from the store, which empties this list; true if there were any. */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        store.checkInTransaction();
        boolean any = !objects.isEmpty();
        for (E object : objects) {
            if (object.realmStore == store) {
                store.remove(object);
            }
        }
        objects.clear();
        return any;
    }

    private static boolean isSortable(Class<?> type) {
        return type.isPrimitive() ? type != char.class : Number.class.isAssignableFrom(type)
                || type == String.class || type == Boolean.class || java.util.Date.class.isAssignableFrom(type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number && a.getClass() != b.getClass()) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
