// Stand-in for Realm (io.realm), which is not served for the JVM: a query over the stored objects of one class.
// Conditions name entity fields; they are checked when added and applied, all of them, by findFirst and findAll.
package io.realm;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, RealmStore store, Class<E> clazz) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, @Nullable Integer value) {
        return where(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, @Nullable String value) {
        return where(fieldName, value);
    }

    /** Matches objects whose field equals one of values; no values matches nothing. */
    public RealmQuery<E> in(String fieldName, Integer[] values) {
        Field field = RealmStore.field(clazz, fieldName);
        conditions.add(object -> {
            Object actual = RealmStore.read(field, object);
            for (Integer value : values) {
                if (same(actual, value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    /** The first matching object in table order, or null. */
    @Nullable
    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    /** The matching objects in table order. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, store, clazz, find());
    }

    private RealmQuery<E> where(String fieldName, Object value) {
        Field field = RealmStore.field(clazz, fieldName);
        conditions.add(object -> same(RealmStore.read(field, object), value));
        return this;
    }

    private List<E> find() {
        realm.checkOpen();
        List<E> found = new ArrayList<>();
        for (E object : store.all(clazz)) {
            boolean matches = true;
            for (Predicate<Object> condition : conditions) {
                matches &= condition.test(object);
            }
            if (matches) {
                found.add(object);
            }
        }
        return found;
    }

    /** Equality as Realm compares values: integers of any width by value. */
    private static boolean same(Object actual, Object expected) {
        if (actual instanceof Number && expected instanceof Number
                && !(actual instanceof Float || actual instanceof Double)) {
            return ((Number) actual).longValue() == ((Number) expected).longValue();
        }
        return actual == null ? expected == null : actual.equals(expected);
    }
}
