/*
 * Routes each persistence operation for a fixed set of eleven model classes to the matching
 * per-class proxy type in the io.realm package. Each method first works out the concrete model
 * class, either from a Class argument or from an object. It then walks the same if/else chain in
 * the same order and forwards its arguments to a static method or constructor on that class's
 * proxy. A class outside the chain ends in the exception built by getMissingProxyClassException.
 * MODEL_CLASSES, the schema map, the simple-name strings and every dispatch chain list the same
 * eleven classes, so a model added or removed must be changed in all of them together. The only
 * state is the immutable MODEL_CLASSES set and, inside newInstance, a shared object context that
 * is filled and then cleared around each proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.com_teldator_common_data_entities_realm_RealmArticleRealmProxy.RealmArticleColumnInfo;
import io.realm.com_teldator_common_data_entities_realm_RealmAssetRealmProxy.RealmAssetColumnInfo;
import io.realm.com_teldator_common_data_entities_realm_RealmBookRealmProxy.RealmBookColumnInfo;
import io.realm.com_teldator_common_data_entities_realm_RealmFeaturedCampaignRealmProxy.RealmFeaturedCampaignColumnInfo;
import io.realm.com_teldator_common_data_entities_realm_RealmFeaturedWebviewRealmProxy.RealmFeaturedWebviewColumnInfo;
import io.realm.com_teldator_common_data_entities_realm_RealmHistoryItemRealmProxy.RealmHistoryItemColumnInfo;
import io.realm.com_teldator_common_data_entities_realm_RealmMarkerRealmProxy.RealmMarkerColumnInfo;
import io.realm.com_teldator_common_data_entities_realm_RealmMarkerSocialInfoRealmProxy.RealmMarkerSocialInfoColumnInfo;
import io.realm.com_teldator_common_data_entities_realm_RealmNotificationRealmProxy.RealmNotificationColumnInfo;
import io.realm.com_teldator_common_data_entities_realm_RealmRecoAreaRealmProxy.RealmRecoAreaColumnInfo;
import io.realm.com_teldator_common_data_entities_realm_RealmSharedContentOwnerRealmProxy.RealmSharedContentOwnerColumnInfo;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared as a RealmModule subclass of RealmProxyMediator with no instance fields, so all
 * knowledge of model types lives in the hard-coded branches of each method. Behaviour depends only
 * on the arguments and the static MODEL_CLASSES set.
 */
@RealmModule
class BearRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the eleven model classes this mediator accepts. It is built once in the static block
     * and returned as-is by getModelClasses. Its members must match the classes tested in every
     * branch chain below, or a class could be reported as a model yet fail dispatch.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 11 gives a backing HashMap table of 16 buckets with a resize
        // threshold of 12 at the default 0.75 load factor, so the eleven adds below never trigger
        // a rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(11);
        // The order of these adds carries no meaning, because a HashSet does not keep insertion
        // order. The order that decides dispatch is the if/else order inside each method, which
        // runs from RealmHistoryItem to RealmSharedContentOwner.
        modelClasses.add(com.teldator.common.data.entities.realm.RealmHistoryItem.class);
        modelClasses.add(com.teldator.common.data.entities.realm.RealmBook.class);
        modelClasses.add(com.teldator.common.data.entities.realm.RealmArticle.class);
        modelClasses.add(com.teldator.common.data.entities.realm.RealmRecoArea.class);
        modelClasses.add(com.teldator.common.data.entities.realm.RealmMarker.class);
        modelClasses.add(com.teldator.common.data.entities.realm.RealmAsset.class);
        modelClasses.add(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class);
        modelClasses.add(com.teldator.common.data.entities.realm.RealmNotification.class);
        modelClasses.add(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class);
        modelClasses.add(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class);
        modelClasses.add(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class);
        // The unmodifiable view lets getModelClasses hand the same instance to every caller
        // without any caller being able to add or remove a model. The local modelClasses reference
        // goes out of scope after this block, so no code keeps a handle that could change the
        // backing set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, unlike MODEL_CLASSES, which is built once. Each of the
     * eleven model classes maps to the value of its proxy's static getExpectedObjectSchemaInfo.
     * The caller receives a mutable HashMap of its own.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 11 again rounds up to a 16-bucket table whose threshold of 12 holds all eleven
        // entries without resizing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(11);
        // The keys put here must be exactly the members of MODEL_CLASSES. A class present in the
        // set but missing here would have no expected schema entry in the returned map.
        infoMap.put(com.teldator.common.data.entities.realm.RealmHistoryItem.class, io.realm.com_teldator_common_data_entities_realm_RealmHistoryItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.teldator.common.data.entities.realm.RealmBook.class, io.realm.com_teldator_common_data_entities_realm_RealmBookRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.teldator.common.data.entities.realm.RealmArticle.class, io.realm.com_teldator_common_data_entities_realm_RealmArticleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.teldator.common.data.entities.realm.RealmRecoArea.class, io.realm.com_teldator_common_data_entities_realm_RealmRecoAreaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.teldator.common.data.entities.realm.RealmMarker.class, io.realm.com_teldator_common_data_entities_realm_RealmMarkerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.teldator.common.data.entities.realm.RealmAsset.class, io.realm.com_teldator_common_data_entities_realm_RealmAssetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class, io.realm.com_teldator_common_data_entities_realm_RealmFeaturedCampaignRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.teldator.common.data.entities.realm.RealmNotification.class, io.realm.com_teldator_common_data_entities_realm_RealmNotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class, io.realm.com_teldator_common_data_entities_realm_RealmFeaturedWebviewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class, io.realm.com_teldator_common_data_entities_realm_RealmMarkerSocialInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class, io.realm.com_teldator_common_data_entities_realm_RealmSharedContentOwnerRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the ColumnInfo object built by the matched proxy's static createColumnInfo from the
     * given schema info. copyOrUpdate casts what realm.getSchema().getColumnInfo returns to these
     * same proxy-specific ColumnInfo types, so each proxy's createColumnInfo and those casts must
     * agree per class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass is called before any proxy code, so whatever it rejects never reaches the
        // branch chain.
        checkClass(clazz);

        // Class.equals is an exact match, so a subclass of a model class matches none of these
        // tests and ends at the final throw. Example: RealmBook.class fails the RealmHistoryItem
        // test, passes the second test, and receives the column info built by the RealmBook proxy.
        if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
            return io.realm.com_teldator_common_data_entities_realm_RealmHistoryItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
            return io.realm.com_teldator_common_data_entities_realm_RealmBookRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
            return io.realm.com_teldator_common_data_entities_realm_RealmArticleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
            return io.realm.com_teldator_common_data_entities_realm_RealmRecoAreaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
            return io.realm.com_teldator_common_data_entities_realm_RealmMarkerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
            return io.realm.com_teldator_common_data_entities_realm_RealmAssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
            return io.realm.com_teldator_common_data_entities_realm_RealmFeaturedCampaignRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
            return io.realm.com_teldator_common_data_entities_realm_RealmNotificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
            return io.realm.com_teldator_common_data_entities_realm_RealmFeaturedWebviewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
            return io.realm.com_teldator_common_data_entities_realm_RealmMarkerSocialInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
            return io.realm.com_teldator_common_data_entities_realm_RealmSharedContentOwnerRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException returns an exception rather than throwing it, so the
            // throw keyword here is what ends the call. It also lets the compiler see that every
            // path either returns or throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed string equal to its simple class name; for example,
     * RealmMarkerSocialInfo.class yields "RealmMarkerSocialInfo". The strings are literals, so
     * renaming a model class leaves the returned name unchanged until the literal is edited to
     * match.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same check-then-dispatch order as createColumnInfo. Only the returned literal differs
        // between branches.
        checkClass(clazz);

        if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
            return "RealmHistoryItem";
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
            return "RealmBook";
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
            return "RealmArticle";
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
            return "RealmRecoArea";
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
            return "RealmMarker";
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
            return "RealmAsset";
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
            return "RealmFeaturedCampaign";
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
            return "RealmNotification";
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
            return "RealmFeaturedWebview";
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
            return "RealmMarkerSocialInfo";
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
            return "RealmSharedContentOwner";
        } else {
            // Reached only by a class that no branch above matched. No name is returned for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy instance of the requested class while a shared object context holds the
     * realm, row, column info, default-value flag and excluded field names. Each proxy constructor
     * below is called with no arguments, and those five values sit in the context for exactly the
     * span of that call.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once through get() and then used by both the set call and the
        // finally block. This ties the fill and the clear to the same context object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm here. A value of another
            // type fails with ClassCastException before set runs, and the finally block still
            // clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled but inside the try, so a rejected class
            // still leaves the context cleared on the way out.
            checkClass(clazz);

            if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
                // clazz.cast converts the new proxy to E without an unchecked cast. It throws
                // ClassCastException unless the proxy is an instance of the requested model class.
                return clazz.cast(new io.realm.com_teldator_common_data_entities_realm_RealmHistoryItemRealmProxy());
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
                return clazz.cast(new io.realm.com_teldator_common_data_entities_realm_RealmBookRealmProxy());
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
                return clazz.cast(new io.realm.com_teldator_common_data_entities_realm_RealmArticleRealmProxy());
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
                return clazz.cast(new io.realm.com_teldator_common_data_entities_realm_RealmRecoAreaRealmProxy());
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
                return clazz.cast(new io.realm.com_teldator_common_data_entities_realm_RealmMarkerRealmProxy());
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
                return clazz.cast(new io.realm.com_teldator_common_data_entities_realm_RealmAssetRealmProxy());
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
                return clazz.cast(new io.realm.com_teldator_common_data_entities_realm_RealmFeaturedCampaignRealmProxy());
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
                return clazz.cast(new io.realm.com_teldator_common_data_entities_realm_RealmNotificationRealmProxy());
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
                return clazz.cast(new io.realm.com_teldator_common_data_entities_realm_RealmFeaturedWebviewRealmProxy());
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
                return clazz.cast(new io.realm.com_teldator_common_data_entities_realm_RealmMarkerSocialInfoRealmProxy());
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
                return clazz.cast(new io.realm.com_teldator_common_data_entities_realm_RealmSharedContentOwnerRealmProxy());
            } else {
                // Even this throw passes through the finally block, so an unknown class never
                // leaves realm or row data behind in the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether by return or by any exception, so the realm, row and
            // column info of one call do not remain set for the next use of the same context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy. Callers can read it freely, but any
     * attempt to add or remove throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Unlike the methods that take a Class, this one derives the model class from the object and
     * does not call checkClass. It looks up that class's ColumnInfo in the realm's schema, then
     * passes it to the proxy's static copyOrUpdate along with obj and the update flag, cache and
     * flags unchanged. The result is cast back to E.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a proxy instance of RealmBook has RealmBook as its superclass, so the
        // instanceof branch yields RealmBook.class, while a plain new RealmBook() yields
        // RealmBook.class from getClass(). Both land here in the second branch. An object of some
        // further subclass of a model class matches nothing and reaches the final throw.
        if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
            // obj is cast to the model type just matched, which holds because clazz came from
            // obj's own class or superclass. The ColumnInfo is looked up by the model class, not
            // by clazz, and cast to the proxy-specific subtype the proxy method expects.
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmHistoryItemRealmProxy.copyOrUpdate(realm, (RealmHistoryItemColumnInfo) realm.getSchema().getColumnInfo(com.teldator.common.data.entities.realm.RealmHistoryItem.class), (com.teldator.common.data.entities.realm.RealmHistoryItem) obj, update, cache, flags));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmBookRealmProxy.copyOrUpdate(realm, (RealmBookColumnInfo) realm.getSchema().getColumnInfo(com.teldator.common.data.entities.realm.RealmBook.class), (com.teldator.common.data.entities.realm.RealmBook) obj, update, cache, flags));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmArticleRealmProxy.copyOrUpdate(realm, (RealmArticleColumnInfo) realm.getSchema().getColumnInfo(com.teldator.common.data.entities.realm.RealmArticle.class), (com.teldator.common.data.entities.realm.RealmArticle) obj, update, cache, flags));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmRecoAreaRealmProxy.copyOrUpdate(realm, (RealmRecoAreaColumnInfo) realm.getSchema().getColumnInfo(com.teldator.common.data.entities.realm.RealmRecoArea.class), (com.teldator.common.data.entities.realm.RealmRecoArea) obj, update, cache, flags));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmMarkerRealmProxy.copyOrUpdate(realm, (RealmMarkerColumnInfo) realm.getSchema().getColumnInfo(com.teldator.common.data.entities.realm.RealmMarker.class), (com.teldator.common.data.entities.realm.RealmMarker) obj, update, cache, flags));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmAssetRealmProxy.copyOrUpdate(realm, (RealmAssetColumnInfo) realm.getSchema().getColumnInfo(com.teldator.common.data.entities.realm.RealmAsset.class), (com.teldator.common.data.entities.realm.RealmAsset) obj, update, cache, flags));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmFeaturedCampaignRealmProxy.copyOrUpdate(realm, (RealmFeaturedCampaignColumnInfo) realm.getSchema().getColumnInfo(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class), (com.teldator.common.data.entities.realm.RealmFeaturedCampaign) obj, update, cache, flags));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmNotificationRealmProxy.copyOrUpdate(realm, (RealmNotificationColumnInfo) realm.getSchema().getColumnInfo(com.teldator.common.data.entities.realm.RealmNotification.class), (com.teldator.common.data.entities.realm.RealmNotification) obj, update, cache, flags));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmFeaturedWebviewRealmProxy.copyOrUpdate(realm, (RealmFeaturedWebviewColumnInfo) realm.getSchema().getColumnInfo(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class), (com.teldator.common.data.entities.realm.RealmFeaturedWebview) obj, update, cache, flags));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmMarkerSocialInfoRealmProxy.copyOrUpdate(realm, (RealmMarkerSocialInfoColumnInfo) realm.getSchema().getColumnInfo(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class), (com.teldator.common.data.entities.realm.RealmMarkerSocialInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
            // The last branch in every chain. A model class added later has to be added to this
            // chain and to every other chain in the same way.
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmSharedContentOwnerRealmProxy.copyOrUpdate(realm, (RealmSharedContentOwnerColumnInfo) realm.getSchema().getColumnInfo(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class), (com.teldator.common.data.entities.realm.RealmSharedContentOwner) obj, update, cache, flags));
        } else {
            // Reached for any object whose resolved class is outside the eleven. Nothing is
            // copied, and the cache and flags are not used.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves the model class of one object the same way as copyOrUpdate, then hands the object
     * and the caller's cache to the proxy's static insert. No checkClass call is made and nothing
     * is returned.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each branch casts object to the model type it has just matched, so that cast cannot fail
        // once a branch is taken.
        if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmHistoryItemRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmHistoryItem) object, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmBookRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmBook) object, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmArticleRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmArticle) object, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmRecoAreaRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmRecoArea) object, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmMarkerRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmMarker) object, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmAssetRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmAsset) object, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmFeaturedCampaignRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmFeaturedCampaign) object, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmNotificationRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmNotification) object, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmFeaturedWebviewRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmFeaturedWebview) object, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmMarkerSocialInfoRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmMarkerSocialInfo) object, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmSharedContentOwnerRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmSharedContentOwner) object, cache);
        } else {
            // An unrecognised class throws before any proxy insert runs, so this method leaves the
            // cache untouched in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection using a single class decision. The first element's class picks
     * the proxy, and that element goes through the single-object insert. The rest of the same
     * iterator then goes to that proxy's iterator-based insert, with both stages sharing one
     * cache.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. After the first next(), the batch call in the second
        // stage starts at the second element instead of reading the first again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is created fresh for each call and sized to the collection, so the first
        // element and the rest share entries, but separate calls never do. A null collection fails
        // with NullPointerException at iterator() above, before this line.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is resolved, no proxy is called and no
        // exception is raised.
        if (iterator.hasNext()) {
            //  This is the first element because Iterator#hasNext() is true. Use it to determine
            //  class in Collection
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's class is tested. Later elements are not checked by this
            // method, so every element after the first is handed to the proxy chosen from the
            // first one.
            if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmHistoryItemRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmHistoryItem) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmBookRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmBook) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmArticleRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmArticle) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmRecoAreaRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmRecoArea) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmMarkerRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmMarker) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmAssetRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmAsset) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmFeaturedCampaignRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmFeaturedCampaign) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmNotificationRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmNotification) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmFeaturedWebviewRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmFeaturedWebview) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmMarkerSocialInfoRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmMarkerSocialInfo) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
                // This single-object call receives the fresh cache from above, which the batch
                // call below then receives as well.
                io.realm.com_teldator_common_data_entities_realm_RealmSharedContentOwnerRealmProxy.insert(realm, (com.teldator.common.data.entities.realm.RealmSharedContentOwner) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Example: for [a, b, c], all of type RealmArticle, a was inserted just above and the
            // iterator now points at b, so the RealmArticle proxy's iterator insert receives b and
            // c. For a one-element collection this test is false and no batch call is made.
            if (iterator.hasNext()) {
                if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
                    // This chain repeats the first chain exactly. An unmatched clazz already threw
                    // there, so the final else of this chain cannot be reached.
                    io.realm.com_teldator_common_data_entities_realm_RealmHistoryItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmBookRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmArticleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmRecoAreaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmMarkerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmAssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmFeaturedCampaignRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmNotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmFeaturedWebviewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmMarkerSocialInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmSharedContentOwnerRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same class resolution and dispatch as the single-object insert, but forwards to each proxy's
     * static insertOrUpdate. The two chains differ only in the proxy method they call, so a model
     * added to one must be added to the other as well.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Branch order matches the insert chains. The cast of obj holds because clazz was derived
        // from obj.
        if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmHistoryItemRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmHistoryItem) obj, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmBookRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmBook) obj, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmArticleRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmArticle) obj, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmRecoAreaRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmRecoArea) obj, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmMarkerRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmMarker) obj, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmAssetRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmAsset) obj, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmFeaturedCampaignRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmFeaturedCampaign) obj, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmNotificationRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmNotification) obj, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmFeaturedWebviewRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmFeaturedWebview) obj, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmMarkerSocialInfoRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmMarkerSocialInfo) obj, cache);
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
            io.realm.com_teldator_common_data_entities_realm_RealmSharedContentOwnerRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmSharedContentOwner) obj, cache);
        } else {
            // An unknown class throws before any proxy call, leaving the caller's cache untouched
            // by this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert. The first element's class chooses the proxy and that element
     * uses the single-object insertOrUpdate. The remaining elements go through the proxy's
     * iterator-based insertOrUpdate, with both stages using one freshly created cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Empty input returns with no work and no exception, as in the insert counterpart. A null
        // collection has already failed at iterator().
        if (iterator.hasNext()) {
            //  This is the first element because Iterator#hasNext() is true. Use it to determine
            //  class in Collection
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Elements after the first are never class-checked by this method; they are passed
            // as-is to the proxy chosen here.
            if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmHistoryItemRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmHistoryItem) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmBookRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmBook) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmArticleRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmArticle) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmRecoAreaRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmRecoArea) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmMarkerRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmMarker) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmAssetRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmAsset) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmFeaturedCampaignRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmFeaturedCampaign) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmNotificationRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmNotification) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmFeaturedWebviewRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmFeaturedWebview) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmMarkerSocialInfoRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmMarkerSocialInfo) object, cache);
            } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
                io.realm.com_teldator_common_data_entities_realm_RealmSharedContentOwnerRealmProxy.insertOrUpdate(realm, (com.teldator.common.data.entities.realm.RealmSharedContentOwner) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Example: a two-element collection of RealmAsset sends the first element to the
            // single-object call above and the second, through the iterator, to the RealmAsset
            // proxy's batch insertOrUpdate.
            if (iterator.hasNext()) {
                if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
                    // As in the insert version, this chain cannot reach its final else, because
                    // any unmatched class already threw in the first chain.
                    io.realm.com_teldator_common_data_entities_realm_RealmHistoryItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmBookRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmRecoAreaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmMarkerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmAssetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmFeaturedCampaignRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmNotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmFeaturedWebviewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmMarkerSocialInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
                    io.realm.com_teldator_common_data_entities_realm_RealmSharedContentOwnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Takes the target class explicitly, runs checkClass, and forwards the realm, the JSONObject
     * and the update flag to the proxy's static createOrUpdateUsingJsonObject. A JSONException
     * raised by the proxy passes through unchanged to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);

        // The proxy's result goes through clazz.cast, so a result that is not an instance of clazz
        // fails with ClassCastException here rather than later in the caller.
        if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmHistoryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmBookRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmRecoAreaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmMarkerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmAssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmFeaturedCampaignRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmFeaturedWebviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmMarkerSocialInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmSharedContentOwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Any class not in the chain throws before the JSON object is read.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same shape as the JSONObject variant, but reads from an android.util.JsonReader and has no
     * update flag. An IOException from reading propagates to the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // checkClass runs before the reader is passed on, so a class it rejects leaves the reader
        // as the caller supplied it.
        checkClass(clazz);

        if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmHistoryItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmBookRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmArticleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmRecoAreaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmMarkerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmAssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmFeaturedCampaignRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmNotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmFeaturedWebviewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmMarkerSocialInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmSharedContentOwnerRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unmatched class throws before the reader is passed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a copy through the proxy's static createDetachedCopy, starting at depth 0 and
     * passing maxDepth and the cache through unchanged. How the depth limit and the cache are
     * applied is left to each proxy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Only getSuperclass() is used here, with no instanceof test. A proxy instance resolves to
        // its model class, while a plain model instance resolves to its own superclass, which
        // matches no branch and reaches the final throw. realmObject must therefore be a proxy
        // instance for this method to return a copy.
        if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
            // The literal 0 is passed as the starting depth for the top-level object, next to the
            // caller's maxDepth.
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmHistoryItemRealmProxy.createDetachedCopy((com.teldator.common.data.entities.realm.RealmHistoryItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmBookRealmProxy.createDetachedCopy((com.teldator.common.data.entities.realm.RealmBook) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmArticleRealmProxy.createDetachedCopy((com.teldator.common.data.entities.realm.RealmArticle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmRecoAreaRealmProxy.createDetachedCopy((com.teldator.common.data.entities.realm.RealmRecoArea) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmMarkerRealmProxy.createDetachedCopy((com.teldator.common.data.entities.realm.RealmMarker) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmAssetRealmProxy.createDetachedCopy((com.teldator.common.data.entities.realm.RealmAsset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmFeaturedCampaignRealmProxy.createDetachedCopy((com.teldator.common.data.entities.realm.RealmFeaturedCampaign) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmNotificationRealmProxy.createDetachedCopy((com.teldator.common.data.entities.realm.RealmNotification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmFeaturedWebviewRealmProxy.createDetachedCopy((com.teldator.common.data.entities.realm.RealmFeaturedWebview) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmMarkerSocialInfoRealmProxy.createDetachedCopy((com.teldator.common.data.entities.realm.RealmMarkerSocialInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
            return clazz.cast(io.realm.com_teldator_common_data_entities_realm_RealmSharedContentOwnerRealmProxy.createDetachedCopy((com.teldator.common.data.entities.realm.RealmSharedContentOwner) realmObject, 0, maxDepth, cache));
        } else {
            // Thrown for any realmObject whose superclass is not one of the eleven models,
            // including a plain model instance rather than a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers false for each of the eleven model classes, so none of them is reported as embedded.
     * A class outside the set throws instead of getting false, so this method cannot be used to
     * probe unknown classes.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // No checkClass call precedes this chain; the final else is the only handling of unknown
        // classes.
        if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
            return false;
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
            return false;
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
            return false;
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
            return false;
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
            return false;
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
            return false;
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
            return false;
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
            return false;
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
            return false;
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
            return false;
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
            return false;
        } else {
            // Unknown classes throw here rather than fall back to false.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves the class from managedDstObject's superclass and throws on every path. Each of the
     * eleven known classes yields the not-embedded exception, which agrees with isEmbedded
     * returning false for all of them. Any other class yields the missing-proxy exception, and no
     * branch updates an object.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrcObject, E managedDstObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedDstObject.getClass().getSuperclass();

        // getNotEmbeddedClassException receives the fully qualified class name as a string
        // literal, so a package or class rename has to be carried into these strings by hand.
        if (clazz.equals(com.teldator.common.data.entities.realm.RealmHistoryItem.class)) {
            throw getNotEmbeddedClassException("com.teldator.common.data.entities.realm.RealmHistoryItem");
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmBook.class)) {
            throw getNotEmbeddedClassException("com.teldator.common.data.entities.realm.RealmBook");
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmArticle.class)) {
            throw getNotEmbeddedClassException("com.teldator.common.data.entities.realm.RealmArticle");
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmRecoArea.class)) {
            throw getNotEmbeddedClassException("com.teldator.common.data.entities.realm.RealmRecoArea");
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarker.class)) {
            throw getNotEmbeddedClassException("com.teldator.common.data.entities.realm.RealmMarker");
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmAsset.class)) {
            throw getNotEmbeddedClassException("com.teldator.common.data.entities.realm.RealmAsset");
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedCampaign.class)) {
            throw getNotEmbeddedClassException("com.teldator.common.data.entities.realm.RealmFeaturedCampaign");
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmNotification.class)) {
            throw getNotEmbeddedClassException("com.teldator.common.data.entities.realm.RealmNotification");
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmFeaturedWebview.class)) {
            throw getNotEmbeddedClassException("com.teldator.common.data.entities.realm.RealmFeaturedWebview");
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmMarkerSocialInfo.class)) {
            throw getNotEmbeddedClassException("com.teldator.common.data.entities.realm.RealmMarkerSocialInfo");
        } else if (clazz.equals(com.teldator.common.data.entities.realm.RealmSharedContentOwner.class)) {
            throw getNotEmbeddedClassException("com.teldator.common.data.entities.realm.RealmSharedContentOwner");
        } else {
            // A managedDstObject whose superclass is not a model class, such as a plain model
            // instance rather than a proxy, lands here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true without reading any state or arguments; this is the only method in
     * this class with no class dispatch.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
