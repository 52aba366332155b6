/*
 * Binds the TaskEntity model to the Realm table "JobInfoRealm", whose two string columns are id
 * (the primary key) and _status. Accessors read and write the proxy's row through the column
 * indices held in JobInfoRealmColumnInfo. The static helpers move data into the table, either as
 * new proxies (copy, copyOrUpdate, update) or through native table calls keyed by id (insert,
 * insertOrUpdate, insertList). createDetachedCopy moves data back out into plain objects. A proxy
 * must be constructed only after the thread's BaseRealm.objectContext has been set, because
 * realm$injectObjectContext pulls its realm, row and column info from there. The caller-supplied
 * cache maps each source object to its result, so a source reached twice is written only once.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.task.TaskEntity;

/**
 * JobInfoRealm 的 Realm 代理类：负责字段读写，以及对象的复制、插入与更新。
 * */
public class JobInfoRealmProxy extends TaskEntity implements RealmObjectProxy {

    /**
     * Column indices for this class, filled from the object context by realm$injectObjectContext;
     * null until that has run.
     */
    private JobInfoRealmColumnInfo columnInfo;

    /**
     * Holds the realm, row and construction flags; stays null until realm$injectObjectContext
     * runs, and its non-null value is what makes that injection run once.
     */
    private ProxyState<TaskEntity> proxyState;

    /**
     * Ends the construction phase, after which setId throws and setStatus writes through the
     * normal row path.
     */
    JobInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("all")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * 从当前线程的对象上下文中取出列信息、Realm、行等，初始化 proxyState。
     * */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Already injected; repeating this would replace the state with whatever context is
        // current now.
        if (proxyState != null) {
            return;
        }
        // The context was filled just before construction by copyOrUpdate or copyToRealmInternal,
        // which clear it again afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (JobInfoRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());    }

    @SuppressWarnings("all")
    @Override
    public String getId() {
    //先要检查Realm是否有效
        this.proxyState.getRealm$realm().checkIfValid();
        ///获取对象的id字段的值：
        return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);


    }

    @SuppressWarnings("all")
    @Override
    public void setId(String value) {
        //主键在对象创建后不允许修改
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }

        }
    /**
     * Checks that the realm is still usable, then reads _status straight from the row, so the
     * value always reflects the stored data rather than a Java field.
     */
    @SuppressWarnings("all")
    @Override
    public String getStatus() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.statusIndex);

    }
    /** The model's read-only view of the status column reads the row too. */
    @Override
    public String getStatusTask() {
        return getStatus();
    }

    @SuppressWarnings("all")
    @Override
    public void setStatus(String value) {
        // During construction the row is written through its table with the default flag set;
        // after construction an ordinary row write is used.
        if(this.proxyState.isUnderConstruction())
        {
            // When default values are not accepted, assignments made while the object is being
            // built are dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                        return;
                    }
            Row row=this.proxyState.getRow$realm();
            if(null==value)
            {
                throw new IllegalArgumentException("Trying to set non-nullable field '_status' to null.");

            }
            // The final true marks this write as a default value.
            row.getTable().setString(this.columnInfo.statusIndex,row.getObjectKey(),value,true);            }
        else
        {
            // After construction the realm must still be valid before the column is changed, and
            // null is rejected in both branches.
            this.proxyState.getRealm$realm().checkIfValid();
            if(null==value)
            {
                throw new IllegalArgumentException("Trying to set non-nullable field '_status' to null.");

            }
            this.proxyState.getRow$realm().setString(this.columnInfo.statusIndex,value);

        }


    }

    /**
     * Builds the column index lookup for this class from the schema of an open realm.
     */
    public static JobInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JobInfoRealmColumnInfo(schemaInfo);
    }

    ///生成非托管的分离副本，depth 用于限制复制深度：
    public static TaskEntity createDetachedCopy(TaskEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the object is null or lies deeper than maxDepth; for example, with
        // maxDepth 0 only the top-level call (currentDepth 0) produces a copy.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            TaskEntity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new TaskEntity();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuses the earlier copy if it was made at the same or a shallower depth; if it
                // was first reached at depth 2 and is now reached at depth 1, the copy is refilled
                // and its minDepth lowered to 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (TaskEntity) cachedObject.object;
                }
                unmanagedObject = (TaskEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // The values are read through the managed getters and written with the plain model
            // setters.
            unmanagedObject.setId(realmObject.getId());
            unmanagedObject.setStatus(realmObject.getStatus());
            return unmanagedObject;
        }
        return null;
    }

    ///insert：主键已存在时抛出重复主键异常
    public static long insert(Realm realm, TaskEntity object, Map<RealmModel,Long>cache)
    {
        // An object already managed by a live (non-frozen) realm at the same path is not written
        // again; its existing object key is returned.
        if(object instanceof RealmObjectProxy
                &&!RealmObject.isFrozen(object)
                &&((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm()!=null
                &&((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
        {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table=realm.getTable(TaskEntity.class);
        long tableNativePtr=table.getNativePtr();
        JobInfoRealmColumnInfo columnInfo =(JobInfoRealmColumnInfo)realm.getSchema().getColumnInfo(TaskEntity.class);
        long idIndex=columnInfo.idIndex;
        // The id is searched in the primary key column; -1 means no row has it, and a null id
        // skips the search and takes that same path.
        String primaryKey=object.getId();
        long primaryKeyValue;
        if(primaryKey!=null)
        {
            primaryKeyValue=Table.nativeFindFirstString(tableNativePtr,idIndex,primaryKey);
        }
        else
        {
            primaryKeyValue=-1L;
        }
        // A missing key creates a new row that already carries the primary key, so only _status
        // remains to be written.
        if(primaryKeyValue==-1L)
        {
            ///占位行主键
            primaryKeyValue= OsObject.createRowWithPrimaryKey(table,idIndex,primaryKey);

        }
        else
        {
            // insert never overwrites: an existing row with the same id causes a duplicate primary
            // key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKey);
        }
        cache.put(object,primaryKeyValue);
        ///刷数据：
        String realmGetter667Status =object.getStatus();
        // A null status is skipped here, which leaves the new row's column at its initial value.
        if(null!=realmGetter667Status)
        {
             Table.nativeSetString(tableNativePtr,columnInfo.statusIndex,primaryKeyValue,realmGetter667Status,false);
        }
        ///刷数据end


        return primaryKeyValue;

    }
    public static long insertOrUpdate(Realm realm, TaskEntity object, Map<RealmModel,Long>cache)
    {
        // Same as insert, except that a row with a matching id is reused and overwritten instead
        // of raising an error.
        if(object instanceof RealmObjectProxy
                &&!RealmObject.isFrozen(object)
                &&((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm()!=null
                &&((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
        {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table=realm.getTable(TaskEntity.class);
        long tableNativePtr=table.getNativePtr();
        JobInfoRealmColumnInfo columnInfo =(JobInfoRealmColumnInfo)realm.getSchema().getColumnInfo(TaskEntity.class);
        long idIndex=columnInfo.idIndex;
        String primaryKey=object.getId();
        long primaryKeyValue;
        if(primaryKey!=null)
        {
            primaryKeyValue=Table.nativeFindFirstString(tableNativePtr,idIndex,primaryKey);
        }
        else
        {
            primaryKeyValue=-1L;
        }
        if(primaryKeyValue==-1L)
        {
            ///占位行主键
            primaryKeyValue= OsObject.createRowWithPrimaryKey(table,idIndex,primaryKey);

        }
        cache.put(object,primaryKeyValue);
        ///刷数据：
        String realmGetter667Status =object.getStatus();

        // Because the row may already exist, a null status is written as an explicit null so no
        // stale value survives.
        if(null!=realmGetter667Status)
        {
            Table.nativeSetString(tableNativePtr,columnInfo.statusIndex,primaryKeyValue,realmGetter667Status,false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr,columnInfo.statusIndex,primaryKeyValue,false);

        }

        ///刷数据end

        return primaryKeyValue;

    }
    /**
     * Writes every object from the iterator with the same upsert rules as insertOrUpdate,
     * resolving the table and column indices only once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel>iterator,Map<RealmModel,Long> cache)
    {
        Table table=realm.getTable(TaskEntity.class);
        long tableNativePtr=table.getNativePtr();
        JobInfoRealmColumnInfo columnInfo =(JobInfoRealmColumnInfo)realm.getSchema().getColumnInfo(TaskEntity.class);
        long idIndex=columnInfo.idIndex;
        while(iterator.hasNext())
        {
            TaskEntity jobInfoRealm=(TaskEntity)iterator.next();
            // Objects already in the cache were handled earlier in this batch or by the caller, so
            // repeated entries are written only once.
            if(cache.containsKey(jobInfoRealm))
            {
                continue;
            }
            // Managed objects from this realm are only recorded with their existing key, not
            // rewritten.
            if(jobInfoRealm instanceof RealmObjectProxy&&!RealmObject.isFrozen(jobInfoRealm)
                    &&((RealmObjectProxy) jobInfoRealm).realmGet$proxyState().getRealm$realm()!= null&&
                    ((RealmObjectProxy)jobInfoRealm).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
            {
                cache.put(jobInfoRealm,((RealmObjectProxy)jobInfoRealm).realmGet$proxyState().getRow$realm().getObjectKey());

            }
            else
            {
                String primaryKey=jobInfoRealm.getId();
                long primaryKeyValue;
                if(primaryKey!=null)
                {
                    primaryKeyValue=Table.nativeFindFirstString(tableNativePtr,idIndex,primaryKey);
                }
                else
                {
                    primaryKeyValue=-1L;
                }
                // An existing id row is overwritten rather than rejected, so a repeated id later
                // in the list replaces the values stored earlier.
                if(primaryKeyValue==-1L)
                {
                    primaryKeyValue=OsObject.createRowWithPrimaryKey(table,idIndex,primaryKey);
                }
                ///刷数据：
                cache.put(jobInfoRealm,primaryKeyValue);
                String realmGetter667Status=jobInfoRealm.getStatus();
                if(null!=realmGetter667Status)
                {
                    Table.nativeSetString(tableNativePtr,columnInfo.statusIndex,primaryKeyValue,realmGetter667Status,false);

                }
                else
                {
                    Table.nativeSetNull(tableNativePtr,columnInfo.statusIndex,primaryKeyValue,false);

                }

                ///刷数据写入end

            }

        }


    }



    //用嵌套类保存 JobInfoRealm 各字段对应列的信息
    static final class JobInfoRealmColumnInfo extends ColumnInfo
    {
        //数据模型字段对应列的索引

        long idIndex;
        long statusIndex;
        /**
         * Resolves the column indices of "JobInfoRealm" from the realm's actual schema, so they
         * follow the file rather than a fixed layout.
         */
        JobInfoRealmColumnInfo(OsSchemaInfo schemaInfo)
        {
            // Two is the number of columns this class tracks.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo=schemaInfo.getObjectSchemaInfo("JobInfoRealm");

            // Each call maps the Java field name to the internal column name and returns that
            // column's index.
            this.idIndex=addColumnDetails("id","id",objectSchemaInfo);
            this.statusIndex=addColumnDetails("_status","_status",objectSchemaInfo);

        }
        /**
         * Copies the indices from one column info to another of the same class; both arguments
         * must be JobInfoRealmColumnInfo or the casts fail.
         */
        @Override
        protected final void copy(ColumnInfo src,ColumnInfo dest)
        {
            final JobInfoRealmColumnInfo srcColumnInfo=(JobInfoRealmColumnInfo)src;
            final JobInfoRealmColumnInfo dstColumnInfo=(JobInfoRealmColumnInfo)dest;
            dstColumnInfo.idIndex=srcColumnInfo.idIndex;
            dstColumnInfo.statusIndex=srcColumnInfo.statusIndex;

        }
    }



    /**
     * Schema this class expects, built once when the class loads.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo=createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
    {
        // Declares class "JobInfoRealm" with two persisted and zero computed properties, matching
        // the two properties added below.
        OsObjectSchemaInfo.Builder builder=new OsObjectSchemaInfo.Builder("","JobInfoRealm",false,2,0);

        // The first flag marks id as the primary key; _status below is declared without it.
        builder.addPersistedProperty("","id", RealmFieldType.STRING,true,false,true);
        builder.addPersistedProperty("","_status", RealmFieldType.STRING,false,false,true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
    {
        return expectedObjectSchemaInfo;
    }

    ///update 为 true 时按主键查找已有行，找到则更新，否则复制为新对象
    public static TaskEntity copyOrUpdate(Realm realm, JobInfoRealmColumnInfo columnInfo, TaskEntity jobInfoRealm, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags){

        // Frozen objects skip these checks and are always copied as data.
        if(jobInfoRealm instanceof RealmObjectProxy
                &&!RealmObject.isFrozen(jobInfoRealm))
        {
            final BaseRealm otherRealm=((RealmObjectProxy)jobInfoRealm).realmGet$proxyState().getRealm$realm();
            if(otherRealm!=null)
            {
                // Managed objects cannot cross threads; a realm at the same path on the same
                // thread owns the object already, so it is returned unchanged.
                if(otherRealm.threadId!=realm.threadId)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if(otherRealm.getPath().equals(realm.getPath()))
                {
                    return jobInfoRealm;
                }
            }

        }
        BaseRealm.RealmObjectContext realmObjectContext=BaseRealm.objectContext.get();
        // A source already copied during this operation returns its earlier proxy.
        RealmObjectProxy cacheRealmObjectProxy=cache.get(jobInfoRealm);
        if(cacheRealmObjectProxy!=null)
        {
            return (TaskEntity)cacheRealmObjectProxy;

        }
        TaskEntity returnRealmObject=null;
        boolean areClassFlagsEnabled=update;
        if(areClassFlagsEnabled)
        {
            Table table=realm.getTable(TaskEntity.class);
            // With update requested, the id is looked up; -1 turns the call into a plain copy.
            long matchResult=table.findFirstString(columnInfo.idIndex,jobInfoRealm.getId());
            ///未命中
            if(matchResult==-1L)
            {///未找到主键那行
                areClassFlagsEnabled=false;
            }
            else
            {
                try{
                    // The context must hold the found row before the proxy is constructed, since
                    // construction injects from it.
                    realmObjectContext.set(realm,table.getUncheckedRow(matchResult),columnInfo,false, Collections.<String>emptyList());
                    returnRealmObject=new JobInfoRealmProxy();
                    cache.put(jobInfoRealm,(RealmObjectProxy)returnRealmObject);


                }finally {

                    // Cleared in finally so a failed construction does not leave the row visible
                    // to the next proxy built on this thread.
                    realmObjectContext.clear();

                }
            }
        }

        // Only an update request that found its row goes to update; everything else creates a new
        // object.
        return areClassFlagsEnabled?update(realm,columnInfo,returnRealmObject,jobInfoRealm,cache,flags):copy(realm,columnInfo,jobInfoRealm,update,cache,flags);



    }

    ///用新对象的字段值更新已存在的行
    static TaskEntity update(Realm realm, JobInfoRealmColumnInfo columnInfo, TaskEntity realmObject, TaskEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes both columns of newObject into the row chosen by its id and returns the
        // already-bound proxy.
        Table table=realm.getTable(TaskEntity.class);
        OsObjectBuilder osObjectBuilder=new OsObjectBuilder(table,flags);
        osObjectBuilder.addString(columnInfo.idIndex,newObject.getId());
        osObjectBuilder.addString(columnInfo.statusIndex,newObject.getStatus());
        // The builder finds the existing row through the primary key value it was given.
        osObjectBuilder.updateExistingTopLevelObject();

        return realmObject;
    }

    public static TaskEntity copy(Realm realm, JobInfoRealmColumnInfo columnInfo, TaskEntity jobInfoRealm, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new row from the source values and wraps it in a proxy, reusing any proxy
        // already made for this source.
        RealmObjectProxy cacheRealmObjectProxy=cache.get(jobInfoRealm);
        if(cacheRealmObjectProxy!=null){
            return (TaskEntity) cacheRealmObjectProxy;

        }
        Table table=realm.getTable(TaskEntity.class);
        OsObjectBuilder builder=new OsObjectBuilder(table,flags);
        builder.addString(columnInfo.idIndex,jobInfoRealm.getId());
        builder.addString(columnInfo.statusIndex,jobInfoRealm.getStatus());

        // createNewObject returns the new row, which is then wrapped in a proxy bound to it.
        JobInfoRealmProxy realmObject=copyToRealmInternal(realm, builder.createNewObject());
        cache.put(jobInfoRealm, realmObject);
        return realmObject;
    }

    ///借助线程内的对象上下文，为给定行创建代理对象
    static JobInfoRealmProxy copyToRealmInternal(BaseRealm realm,Row row)
    {
        // Wraps an existing row in a new proxy by passing the row through the thread's object
        // context.
        BaseRealm.RealmObjectContext objectContext=BaseRealm.objectContext.get();
        objectContext.set(realm,row,realm.getSchema().getColumnInfo(TaskEntity.class),false,Collections.<String>emptyList());
        JobInfoRealmProxy obj=new JobInfoRealmProxy();
        // Cleared after construction so later proxies on this thread do not pick up this row.
        objectContext.clear();
        return obj;

    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key, so the same row seen from different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (JobInfoRealmProxy.class == otherClass) {
                JobInfoRealmProxy other = (JobInfoRealmProxy) o;
                BaseRealm realm = proxyState.getRealm$realm();
                BaseRealm otherRealm = other.proxyState.getRealm$realm();
                String path = realm.getPath();
                String otherPath = otherRealm.getPath();
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Version comparison separates snapshots of the same file, such as a frozen copy
                // taken at an earlier version.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.getRow$realm().getTable().getName();
                String otherTableName = other.proxyState.getRow$realm().getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
            }
        }
        return false;
    }

    /**
     * Mixes path, table name and object key; the version and frozen state compared in equals are
     * left out, which still keeps equal proxies on equal hashes.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        // The key is folded into an int by XOR of its high and low halves; a key of 5 contributes
        // 5, and with null path and table name the result is (527 * 31) * 31 + 5.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public String toString() {
        // Deleted or closed objects are not read, since the getters would fail on an invalid realm
        // or row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "JobInfoRealm = proxy[{id:" + getId() + "},{_status:" + getStatus() + "}]";
    }

}
