/*
 * Maps the Ticket model onto the Realm table named UserTicketRealm. Each proxy instance wraps one
 * row, and its getters and setters read and write that row through the column keys held in
 * UserTicketColumnInfo. The static methods move data between unmanaged Ticket objects and the
 * table: copyOrUpdate chooses between copy, which makes a new row, and update, which overwrites
 * the row found by the _id primary key. insert and insertOrUpdate write rows directly through
 * native Table calls, and createDetachedCopy goes the other way, producing an unmanaged copy
 * limited by a depth. Links in addOns are handed to TicketAddOnRealmProxy, and each recursive path
 * shares a cache map so that an object met twice is handled once.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import model.Label;
import model.Ticket;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UserTicketRealmProxy extends Ticket
    implements RealmObjectProxy {

  /**
   * Holds one column key for each of the nine persisted properties, found by name in the
   * UserTicketRealm object schema. Every row read and write in this proxy goes through these keys,
   * so a column renamed in createExpectedObjectSchemaInfo must also be renamed here.
   */
  static final class UserTicketColumnInfo extends ColumnInfo {
    long id;
    long email;
    long bookingReference;
    long name;
    long publicRole;
    long registrationArea;
    long accreditation;
    long addOns;
    long registrationAreaColor;

    UserTicketColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the nine columns registered below; the count must grow with any column that is
      // added.
      super(9);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserTicketRealm");
      // Only this column has a different Java name: the field id holds the key of the schema
      // column _id, while every other column keeps its field name.
      this.id = addColumnDetails("_id", "_id", objectSchemaInfo);
      this.email = addColumnDetails("email", "email", objectSchemaInfo);
      this.bookingReference = addColumnDetails("bookingReference", "bookingReference", objectSchemaInfo);
      this.name = addColumnDetails("name", "name", objectSchemaInfo);
      this.publicRole = addColumnDetails("publicRole", "publicRole", objectSchemaInfo);
      this.registrationArea = addColumnDetails("registrationArea", "registrationArea", objectSchemaInfo);
      this.accreditation = addColumnDetails("accreditation", "accreditation", objectSchemaInfo);
      this.addOns = addColumnDetails("addOns", "addOns", objectSchemaInfo);
      this.registrationAreaColor = addColumnDetails("registrationAreaColor", "registrationAreaColor", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final UserTicketColumnInfo srcInfo = ((UserTicketColumnInfo) src);
      final UserTicketColumnInfo dstInfo = ((UserTicketColumnInfo) dst);
      dstInfo.id = srcInfo.id;
      dstInfo.email = srcInfo.email;
      dstInfo.bookingReference = srcInfo.bookingReference;
      dstInfo.name = srcInfo.name;
      dstInfo.publicRole = srcInfo.publicRole;
      dstInfo.registrationArea = srcInfo.registrationArea;
      dstInfo.accreditation = srcInfo.accreditation;
      dstInfo.addOns = srcInfo.addOns;
      dstInfo.registrationAreaColor = srcInfo.registrationAreaColor;
    }
  }

  /**
   * The column keys and the ProxyState both stay null until realm$injectObjectContext runs, and
   * every accessor dereferences them.
   */
  private UserTicketRealmProxy.UserTicketColumnInfo columnInfo;
  private ProxyState<Ticket> proxyState;
  /**
   * Cached wrapper around the row's link list, built lazily by getAddOns and reused afterwards.
   */
  private RealmList<Label> addOns;

  UserTicketRealmProxy() {
    // Marks construction as finished. Setters called before this point see isUnderConstruction()
    // and take their construction branch; setters called after it take the managed branch. This
    // line dereferences proxyState, so the object context must already have been injected when it
    // runs.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Guards against repeated injection, so a second call cannot replace the row or Realm already
    // bound to this proxy.
    if (proxyState != null) {
      return;
    }
    // Reads the thread-local context that newProxyInstance and copyOrUpdate fill in just before
    // they call the constructor; if that context is empty, the fields below get whatever it holds.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (UserTicketRealmProxy.UserTicketColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<Ticket>(this);
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
  }

  @Override
  public void setId(String value) {
    // During construction the call is ignored, because the primary key is already written when the
    // row is created.
    if (proxyState.isUnderConstruction()) {
      // Primary Key
      return;
    }
    // The validity check runs first, so a closed Realm reports that problem instead of the primary
    // key error.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
  }

  @Override
  public String id() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.id);
  }

  @Override
  public void setEmail(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
      } else {
        // The trailing true writes the value with the default-value flag set, which differs from
        // the plain Row.setString used in the managed branch.
        row.getTable().setString(columnInfo.email, row.getObjectKey(), value, true);
        return;
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
      } else {
        proxyState.getRow$realm().setString(columnInfo.email, value);
        return;
      }
    }
  }

  @Override
  public String getEmail() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.email);
  }

  @Override
  public void setBookingReference(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'bookingReference' to null.");
      } else {
        row.getTable().setString(columnInfo.bookingReference, row.getObjectKey(), value, true);
        return;
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'bookingReference' to null.");
      } else {
        proxyState.getRow$realm().setString(columnInfo.bookingReference, value);
        return;
      }
    }
  }

  @Override
  public String getBookingReference() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.bookingReference);
  }

  @Override
  public void setName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.name, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(columnInfo.name, row.getObjectKey(), value, true);
        return;
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.name);
        return;
      } else {
        proxyState.getRow$realm().setString(columnInfo.name, value);
        return;
      }
    }
  }

  @Override
  public String getName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.name);
  }

  @Override
  public void setRole(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.publicRole, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(columnInfo.publicRole, row.getObjectKey(), value, true);
        return;
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.publicRole);
        return;
      } else {
        proxyState.getRow$realm().setString(columnInfo.publicRole, value);
        return;
      }
    }
  }

  @Override
  public String getRole() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.publicRole);
  }

  @Override
  public void setArea(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.registrationArea, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(columnInfo.registrationArea, row.getObjectKey(), value, true);
        return;
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.registrationArea);
        return;
      } else {
        proxyState.getRow$realm().setString(columnInfo.registrationArea, value);
        return;
      }
    }
  }

  @Override
  public String getArea() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.registrationArea);
  }

  @Override
  public void setAccreditation(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.accreditation, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(columnInfo.accreditation, row.getObjectKey(), value, true);
        return;
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.accreditation);
        return;
      } else {
        proxyState.getRow$realm().setString(columnInfo.accreditation, value);
        return;
      }
    }
  }

  @Override
  public String getAccreditation() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.accreditation);
  }

  @Override
  public RealmList<Label> getAddOns() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (addOns != null) {
      return addOns;
    } else {
      // The first call wraps the row's native link list in a RealmList bound to this Realm, and
      // later calls return that same wrapper. Changes made through it change the stored links
      // directly.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.addOns);
      addOns = new RealmList<Label>(Label.class, osList, proxyState.getRealm$realm());
      return addOns;
    }
  }

  @Override
  public void setAddOns(RealmList<Label> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field listed in the context's exclude set is left untouched while the object is being
      // built.
      if (proxyState.getExcludeFields$realm().contains("addOns")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        // Rebuilds the list so that each unmanaged Label is copied into this Realm with
        // copyToRealm, while null entries and already managed entries pass through unchanged. The
        // native list below can only store keys of managed rows.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Label> original = value;
        value = new RealmList<>();
        for (Label item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Both the construction path and the normal path end up here and write the links into the
    // row's list.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.addOns);
    int objects;
    // Same length means an in-place overwrite: with 3 stored links and 3 new values, setRow
    // replaces positions 0, 1 and 2 and removes nothing.
    if (value != null && value.size() == osList.size()) {
      // Lists of equal length are updated element by element.
      objects = value.size();
      for (int i = 0; i < objects; i++) {
        Label linkedObject = value.get(i);
        // Each element is checked before its row key is read through the RealmObjectProxy cast.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Different lengths, or a null value, clear the stored list first. For null the list is left
      // empty; otherwise each key is appended in order, so 3 stored links and 2 new values end as
      // exactly those 2.
      osList.removeAll();
      if (value == null) {
        return;
      }
      objects = value.size();
      for (int i = 0; i < objects; i++) {
        Label linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public void setAreaColor(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.registrationAreaColor, row.getObjectKey(), true);
        return;
      } else {
        row.getTable().setString(columnInfo.registrationAreaColor, row.getObjectKey(), value, true);
        return;
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.registrationAreaColor);
        return;
      } else {
        proxyState.getRow$realm().setString(columnInfo.registrationAreaColor, value);
        return;
      }
    }
  }

  @Override
  public String getAreaColor() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.registrationAreaColor);
  }

  @Override
  public String toString() {
    // Returns early for an invalid object, before any getter reads the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output uses the schema names, for example {_id:...},{email:...}; nullable fields print the
    // text null, and the list prints only its size.
    StringBuilder stringBuilder = new StringBuilder("UserTicketRealm = proxy[");
    stringBuilder.append("{_id:");
    stringBuilder.append(id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{email:");
    stringBuilder.append(getEmail());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bookingReference:");
    stringBuilder.append(getBookingReference());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{publicRole:");
    stringBuilder.append(getRole() != null ? getRole() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{registrationArea:");
    stringBuilder.append(getArea() != null ? getArea() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accreditation:");
    stringBuilder.append(getAccreditation() != null ? getAccreditation() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addOns:");
    // Labels the list with the schema class name of the linked type, TicketAddOnRealm, taken from
    // createExpectedObjectSchemaInfo, not with the Java element type.
    stringBuilder.append("RealmList<TicketAddOnRealm>[").append(getAddOns().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{registrationAreaColor:");
    stringBuilder.append(getAreaColor() != null ? getAreaColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash is built from the same three inputs that equals compares apart from frozen state
    // and version: Realm path, table name and row key.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int. For a key of 5 this adds 5. For a key of 0x100000002 the
    // high word 1 is XORed into the low word, giving 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal only when they point at the same row, in the same table, of the same
    // Realm file, as seen at the same state.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserTicketRealmProxy aUserTicketRealm = (UserTicketRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aUserTicketRealm.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    // A frozen proxy and a live proxy of the same row are therefore never equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Two instances of the same file at different read versions also compare as unequal, even when
    // they point at the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aUserTicketRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key is the last test; keys are only meaningful once path, version and table
    // match.
    return proxyState.getRow$realm().getObjectKey() == aUserTicketRealm.proxyState.getRow$realm().getObjectKey();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Built once when the class loads, so every caller receives the same schema object.
    return EXPECTED_OBJECT_SCHEMA_INFO;
  }

  private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the class UserTicketRealm with nine persisted properties and no computed
    // properties.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserTicketRealm", false, 9, 0);
    // _id is the primary key and, like email and bookingReference on the next lines, is required.
    // The other five string columns are nullable, which matches the setters that reject or accept
    // null.
    builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "bookingReference", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "publicRole", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "registrationArea", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "accreditation", RealmFieldType.STRING, false, false, false);
    final String addOns1 = "TicketAddOnRealm";
    // addOns is a list of links to the TicketAddOnRealm class, stored as row keys and not as
    // embedded values.
    builder.addPersistedLinkProperty("", "addOns", RealmFieldType.LIST, addOns1);
    builder.addPersistedProperty("", "registrationAreaColor", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static UserTicketColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Resolves the column keys against the schema of an open Realm; the keys are only valid for
    // that schema.
    return new UserTicketColumnInfo(schemaInfo);
  }

  public static Ticket createDetachedCopy(Ticket realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Depth limits the copy. A depth past maxDepth, or a null source, yields null, so callers of
    // the list branch below may receive null elements.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check the cache
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Ticket unmanagedObject;
    if (cachedObject == null) {
      // Create unmanaged copy
      unmanagedObject = new Ticket();
      // Stored in the cache before its fields are filled, so a link path that returns to this same
      // ticket reuses this object instead of recursing again.
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object, refilling it when it is reached at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // An object already copied at the same or a shallower depth is returned as it is. When it
        // is reached at a shallower depth, for example at depth 1 after an earlier copy at depth
        // 2, its fields and links are filled again with more levels left.
        return (Ticket)cachedObject.object;
      }
      unmanagedObject = (Ticket) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Deep copy of id
    unmanagedObject.setId(realmObject.id());
    // Deep copy of email
    unmanagedObject.setEmail(realmObject.getEmail());
    // Deep copy of bookingReference
    unmanagedObject.setBookingReference(realmObject.getBookingReference());
    // Deep copy of name
    unmanagedObject.setName(realmObject.getName());
    // Deep copy of publicRole
    unmanagedObject.setRole(realmObject.getRole());
    // Deep copy of registrationArea
    unmanagedObject.setArea(realmObject.getArea());
    // Deep copy of accreditation
    unmanagedObject.setAccreditation(realmObject.getAccreditation());

    // Deep copy of addOns
    if (currentDepth == maxDepth) {
      // At the depth limit the links are cut. With maxDepth 0 the top-level copy gets a null
      // addOns; with maxDepth 1 its labels are copied, but their own links are cut.
      unmanagedObject.setAddOns(null);
    } else {
      RealmList<Label> managedaddOnsList = realmObject.getAddOns();
      RealmList<Label> unmanagedaddOnsList = new RealmList<Label>();
      // The unmanaged list is attached before it is filled; the same instance then receives each
      // child copy in source order.
      unmanagedObject.setAddOns(unmanagedaddOnsList);
      int nextDepth = currentDepth + 1;
      int size = managedaddOnsList.size();
      for (int i = 0; i < size; i++) {
        // Each child goes one level deeper and shares this cache, so a Label that appears twice
        // becomes a single unmanaged instance.
        Label item = TicketAddOnRealmProxy.createDetachedCopy(managedaddOnsList.get(i), nextDepth, maxDepth, cache);
        unmanagedaddOnsList.add(item);
      }
    }

    // Deep copy of registrationAreaColor
    unmanagedObject.setAreaColor(realmObject.getAreaColor());
    return unmanagedObject;
  }

  public static Ticket copy(Realm realm, UserTicketRealmProxy.UserTicketColumnInfo columnInfo, Ticket object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache maps source objects to managed copies, so a source already copied in this pass
    // returns its earlier copy and no second row is created.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Ticket) cachedRealmObject;
    }

    Table table = realm.getTable(Ticket.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // All scalar columns, including the primary key, go into a single builder so the row is
    // created with its values in one step; list links can only be added once the row exists.
    builder.addString(columnInfo.id, object.id());
    builder.addString(columnInfo.email, object.getEmail());
    builder.addString(columnInfo.bookingReference, object.getBookingReference());
    builder.addString(columnInfo.name, object.getName());
    builder.addString(columnInfo.publicRole, object.getRole());
    builder.addString(columnInfo.registrationArea, object.getArea());
    builder.addString(columnInfo.accreditation, object.getAccreditation());
    builder.addString(columnInfo.registrationAreaColor, object.getAreaColor());

    // Create the underlying object and cache it before setting list references.
    UserTicketRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Caching before the list loop means that any later encounter of the same source object, at
    // any depth of the recursion below, returns this copy.
    cache.put(object, realmObjectCopy);

    // Finally add any object or list references
    RealmList<Label> addOnsList = object.getAddOns();
    if (addOnsList != null) {
      RealmList<Label> addOnsManagedCopy = realmObjectCopy.getAddOns();
      // Clears the new row's list so that it ends with exactly the source items in source order.
      addOnsManagedCopy.clear();
      for (int i = 0; i < addOnsList.size(); i++) {
        Label addOnsItem = addOnsList.get(i);
        // Labels already copied in this pass are linked again instead of being copied a second
        // time.
        Label cacheaddOns = (Label) cache.get(addOnsItem);
        if (cacheaddOns != null) {
          addOnsManagedCopy.add(cacheaddOns);
        } else {
          // Uncached labels are copied or updated with the same update flag, cache and import
          // flags that this ticket received.
          addOnsManagedCopy.add(TicketAddOnRealmProxy.copyOrUpdate(realm, (TicketAddOnRealmProxy.LabelColumnInfo) realm.getSchema().getColumnInfo(Label.class), addOnsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  public static Ticket copyOrUpdate(Realm realm, UserTicketRealmProxy.UserTicketColumnInfo columnInfo, Ticket newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object from the same file is returned as it is. Frozen objects skip this
    // shortcut and are copied like unmanaged ones.
    if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
      RealmObjectProxy aObject = (RealmObjectProxy) newObject;
      if (aObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = aObject.realmGet$proxyState().getRealm$realm();
        // Objects managed by a Realm on another thread are rejected before any copy is attempted.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return newObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache check comes after the ownership checks, so a source already handled in this pass
    // returns its earlier result.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Ticket) cachedRealmObject;
    } else {
      UserTicketRealmProxy realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.getTable(Ticket.class);
        long pkColumnKey = columnInfo.id;
        String value = newObject.id();
        // Looks up the _id value. Finding no row (-1) turns the update into a plain copy, so
        // copyOrUpdate with update true still creates missing tickets.
        long objKey = table.findFirstString(pkColumnKey, value);
        if (objKey == -1L) {
          canUpdate = false;
        } else {
          try {
            // A proxy over the existing row is built while the thread's object context points at
            // that row. The finally block clears the context even if construction throws, so a
            // later construction never sees this row.
            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
            realmObject = new UserTicketRealmProxy();
            cache.put(newObject, realmObject);
          } finally {
            objectContext.clear();
          }
        }
      }

      // update overwrites the found row from newObject; copy makes a new row. Both receive the
      // same cache.
      return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
    }
  }

  public static long insert(Realm realm, Ticket object, Map<RealmModel, Long> cache) {
    // A live object already stored in this file just returns its row key; nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy aObject = (RealmObjectProxy) object;
      if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Ticket.class);
    long tableNativePtr = table.getNativePtr();
    UserTicketColumnInfo columnInfo = (UserTicketColumnInfo) realm.getSchema().getColumnInfo(Ticket.class);
    long pkColumnKey = columnInfo.id;
    String primaryKeyValue = object.id();
    long rowIndex = -1L;
    // With a null id no lookup is made, and a row is created directly with a null primary key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // An existing row with the same _id makes insert throw instead of overwriting;
      // insertOrUpdate is the overwriting variant.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row key is cached before the links are written, so a Label path that reaches this ticket
    // again reuses the row instead of inserting it twice.
    cache.put(object, rowIndex);
    String realmGet$email = object.getEmail();
    // Null values are skipped instead of written, so the new row keeps its column defaults for
    // those fields.
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.email, rowIndex, realmGet$email, false);
    }
    String realmGet$bookingReference = object.getBookingReference();
    if (realmGet$bookingReference != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bookingReference, rowIndex, realmGet$bookingReference, false);
    }
    String realmGet$name = object.getName();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, realmGet$name, false);
    }
    String realmGet$publicRole = object.getRole();
    if (realmGet$publicRole != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.publicRole, rowIndex, realmGet$publicRole, false);
    }
    String realmGet$registrationArea = object.getArea();
    if (realmGet$registrationArea != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.registrationArea, rowIndex, realmGet$registrationArea, false);
    }
    String realmGet$accreditation = object.getAccreditation();
    if (realmGet$accreditation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.accreditation, rowIndex, realmGet$accreditation, false);
    }

    RealmList<Label> addOnsList = object.getAddOns();
    if (addOnsList != null) {
      // Links are appended to the new row's list in source order. Each Label is inserted once and
      // its cached key is reused for later occurrences.
      OsList addOnsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addOns);
      for (Label addOnsItem : addOnsList) {
        Long cacheItemIndexaddOns = cache.get(addOnsItem);
        if (cacheItemIndexaddOns == null) {
          cacheItemIndexaddOns = TicketAddOnRealmProxy.insert(realm, addOnsItem, cache);
        }
        addOnsOsList.addRow(cacheItemIndexaddOns);
      }
    }

    String realmGet$registrationAreaColor = object.getAreaColor();
    if (realmGet$registrationAreaColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.registrationAreaColor, rowIndex, realmGet$registrationAreaColor, false);
    }
    return rowIndex;
  }

  public static long insertOrUpdate(Realm realm, Ticket object, Map<RealmModel, Long> cache) {
    // Same flow as insert, except that an existing row with the same _id is overwritten instead of
    // causing an error, and every column is written, including nulls.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy aObject = (RealmObjectProxy) object;
      if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Ticket.class);
    long tableNativePtr = table.getNativePtr();
    UserTicketColumnInfo columnInfo = (UserTicketColumnInfo) realm.getSchema().getColumnInfo(Ticket.class);
    long pkColumnKey = columnInfo.id;
    String primaryKeyValue = object.id();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    // Cached before the links, as in insert, so the recursion into TicketAddOnRealmProxy can
    // resolve a path back to this ticket.
    cache.put(object, rowIndex);
    String realmGet$email = object.getEmail();
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.email, rowIndex, realmGet$email, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.email, rowIndex, false);
    }
    String realmGet$bookingReference = object.getBookingReference();
    if (realmGet$bookingReference != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bookingReference, rowIndex, realmGet$bookingReference, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bookingReference, rowIndex, false);
    }
    String realmGet$name = object.getName();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.name, rowIndex, false);
    }
    String realmGet$publicRole = object.getRole();
    if (realmGet$publicRole != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.publicRole, rowIndex, realmGet$publicRole, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.publicRole, rowIndex, false);
    }
    String realmGet$registrationArea = object.getArea();
    if (realmGet$registrationArea != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.registrationArea, rowIndex, realmGet$registrationArea, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.registrationArea, rowIndex, false);
    }
    String realmGet$accreditation = object.getAccreditation();
    if (realmGet$accreditation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.accreditation, rowIndex, realmGet$accreditation, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.accreditation, rowIndex, false);
    }

    OsList addOnsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addOns);
    RealmList<Label> addOnsList = object.getAddOns();
    // Equal lengths overwrite links in place: 2 stored and 2 new values give setRow at positions 0
    // and 1. Any other size, such as 3 stored and 1 new, clears the list and appends.
    if (addOnsList != null && addOnsList.size() == addOnsOsList.size()) {
      int objects = addOnsList.size();
      for (int i = 0; i < objects; i++) {
        Label addOnsItem = addOnsList.get(i);
        Long cacheItemIndexaddOns = cache.get(addOnsItem);
        if (cacheItemIndexaddOns == null) {
          cacheItemIndexaddOns = TicketAddOnRealmProxy.insertOrUpdate(realm, addOnsItem, cache);
        }
        addOnsOsList.setRow(i, cacheItemIndexaddOns);
      }
    } else {
      // A null source list leaves the stored list empty, so insertOrUpdate clears the links of an
      // existing ticket whose addOns is null.
      addOnsOsList.removeAll();
      if (addOnsList != null) {
        for (Label addOnsItem : addOnsList) {
          Long cacheItemIndexaddOns = cache.get(addOnsItem);
          if (cacheItemIndexaddOns == null) {
            cacheItemIndexaddOns = TicketAddOnRealmProxy.insertOrUpdate(realm, addOnsItem, cache);
          }
          addOnsOsList.addRow(cacheItemIndexaddOns);
        }
      }
    }

    String realmGet$registrationAreaColor = object.getAreaColor();
    if (realmGet$registrationAreaColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.registrationAreaColor, rowIndex, realmGet$registrationAreaColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.registrationAreaColor, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // Batch form of insertOrUpdate. The table, native pointer and column keys are resolved once
    // for the whole iterator, and each element is then written as in the single-object version.
    Table table = realm.getTable(Ticket.class);
    long tableNativePtr = table.getNativePtr();
    UserTicketColumnInfo columnInfo = (UserTicketColumnInfo) realm.getSchema().getColumnInfo(Ticket.class);
    long pkColumnKey = columnInfo.id;
    Ticket object = null;
    while (objects.hasNext()) {
      object = (Ticket) objects.next();
      // Elements already in the cache, including duplicates earlier in the same iterator, are
      // skipped, so each object is written once per call.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy aObject = (RealmObjectProxy) object;
        if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Live objects already stored in this file are only recorded in the cache with their row
          // key, so later links to them resolve without a write.
          cache.put(object, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.id();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$email = object.getEmail();
      if (realmGet$email != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.email, rowIndex, realmGet$email, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.email, rowIndex, false);
      }
      String realmGet$bookingReference = object.getBookingReference();
      if (realmGet$bookingReference != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bookingReference, rowIndex, realmGet$bookingReference, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.bookingReference, rowIndex, false);
      }
      String realmGet$name = object.getName();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.name, rowIndex, false);
      }
      String realmGet$publicRole = object.getRole();
      if (realmGet$publicRole != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.publicRole, rowIndex, realmGet$publicRole, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.publicRole, rowIndex, false);
      }
      String realmGet$registrationArea = object.getArea();
      if (realmGet$registrationArea != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.registrationArea, rowIndex, realmGet$registrationArea, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.registrationArea, rowIndex, false);
      }
      String realmGet$accreditation = object.getAccreditation();
      if (realmGet$accreditation != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accreditation, rowIndex, realmGet$accreditation, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accreditation, rowIndex, false);
      }

      OsList addOnsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addOns);
      RealmList<Label> addOnsList = object.getAddOns();
      // Same link rule as in the single-object version: in-place setRow for equal lengths,
      // otherwise clear and append.
      if (addOnsList != null && addOnsList.size() == addOnsOsList.size()) {
        int objectsize = addOnsList.size();
        for (int i = 0; i < objectsize; i++) {
          Label addOnsItem = addOnsList.get(i);
          Long cacheItemIndexaddOns = cache.get(addOnsItem);
          if (cacheItemIndexaddOns == null) {
            cacheItemIndexaddOns = TicketAddOnRealmProxy.insertOrUpdate(realm, addOnsItem, cache);
          }
          addOnsOsList.setRow(i, cacheItemIndexaddOns);
        }
      } else {
        addOnsOsList.removeAll();
        if (addOnsList != null) {
          for (Label addOnsItem : addOnsList) {
            Long cacheItemIndexaddOns = cache.get(addOnsItem);
            if (cacheItemIndexaddOns == null) {
              cacheItemIndexaddOns = TicketAddOnRealmProxy.insertOrUpdate(realm, addOnsItem, cache);
            }
            addOnsOsList.addRow(cacheItemIndexaddOns);
          }
        }
      }

      String realmGet$registrationAreaColor = object.getAreaColor();
      if (realmGet$registrationAreaColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.registrationAreaColor, rowIndex, realmGet$registrationAreaColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.registrationAreaColor, rowIndex, false);
      }
    }
  }

  static UserTicketRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context must be set before the constructor runs, because realm$injectObjectContext
    // copies the realm, row and column info from it.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Ticket.class), false, Collections.<String> emptyList());
    UserTicketRealmProxy obj = new UserTicketRealmProxy();
    // Cleared straight after construction so the next proxy built on this thread cannot pick up
    // this row.
    objectContext.clear();
    return obj;
  }

  static Ticket update(Realm realm, UserTicketColumnInfo columnInfo, Ticket realmObject, Ticket newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Rebuilds every column of the existing row from newObject, including _id, which the builder
    // uses to address that row.
    Table table = realm.getTable(Ticket.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.id, newObject.id());
    builder.addString(columnInfo.email, newObject.getEmail());
    builder.addString(columnInfo.bookingReference, newObject.getBookingReference());
    builder.addString(columnInfo.name, newObject.getName());
    builder.addString(columnInfo.publicRole, newObject.getRole());
    builder.addString(columnInfo.registrationArea, newObject.getArea());
    builder.addString(columnInfo.accreditation, newObject.getAccreditation());

    RealmList<Label> addOnsList = newObject.getAddOns();
    // A non-null list is rebuilt from managed Labels: cached copies are reused and others are
    // copied or updated with update forced to true.
    if (addOnsList != null) {
      RealmList<Label> addOnsManagedCopy = new RealmList<Label>();
      for (int i = 0; i < addOnsList.size(); i++) {
        Label addOnsItem = addOnsList.get(i);
        Label cacheaddOns = (Label) cache.get(addOnsItem);
        if (cacheaddOns != null) {
          addOnsManagedCopy.add(cacheaddOns);
        } else {
          addOnsManagedCopy.add(TicketAddOnRealmProxy.copyOrUpdate(realm, (TicketAddOnRealmProxy.LabelColumnInfo) realm.getSchema().getColumnInfo(Label.class), addOnsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.addOns, addOnsManagedCopy);
    } else {
      // A null list is written as an empty list, which removes all existing links of the stored
      // ticket.
      builder.addObjectList(columnInfo.addOns, new RealmList<Label>());
    }

    builder.addString(columnInfo.registrationAreaColor, newObject.getAreaColor());

    // Writes the builder's values over the existing row; the proxy passed in is returned unchanged
    // and reads the new values from that row.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

    // Realm accessors: the model's own accessors read and write the row
    @Override
    public String getPublicRole() {
        // The model's accessors are routed to the proxy's row accessors, so code that uses either
        // name reads and writes the same column.
        return getRole();
    }

    @Override
    public String getRegistrationArea() {
        return getArea();
    }

    @Override
    public String getRegistrationAreaColor() {
        return getAreaColor();
    }

    @Override
    public String get_id() {
        // Reads the _id column through id().
        return id();
    }

    @Override
    public void setPublicRole(String value) {
        // Forwards to setRole, so publicRole keeps the same null handling and construction rules.
        setRole(value);
    }

    @Override
    public void setRegistrationArea(String value) {
        setArea(value);
    }

    @Override
    public void setRegistrationAreaColor(String value) {
        setAreaColor(value);
    }

    @Override
    public void set_id(String value) {
        // Goes through setId, so it is ignored during construction and throws a RealmException
        // afterwards.
        setId(value);
    }

    // The entry names under which LibraryModuleMediator calls this proxy
    public static OsObjectSchemaInfo getSchemaInfo() {
        // Returns the same schema object as getExpectedObjectSchemaInfo.
        return getExpectedObjectSchemaInfo();
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates to the batch insertOrUpdate, so a list insert overwrites rows with a matching
        // _id instead of throwing on duplicates as insert does.
        insertOrUpdate(realm, objects, cache);
    }
}
