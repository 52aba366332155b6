#!/usr/bin/env python3
"""Writes the generated Realm proxies that LibraryModuleMediator names and the sources lack.

For each model/proxy pair of the mediator whose src/main/java/io/realm/<Proxy>.java does not exist, the
proxy is written from the model's fields (Kotlin source), under the names the mediator calls: its
ColumnInfo class, schema getter, copyOrUpdate / createDetachedCopy / insert / insertOrUpdate entries,
the schema name, primary key and embedded flags. It reads and writes each column of the managed
object's row; the model gets realmGet$<field> / realmSet$<field> (the unmanaged object's own fields,
which the proxy's copies read) and the proxy overrides them and the model's own accessors.
Usage: tools/realmproxygen.py [--write] [Proxy ...]   (from the repository root, after a compile)
"""
import os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import realmgen as g

MED = g.read(g.SRC + 'io/realm/LibraryModuleMediator.java')

def method_body(name):
    i = re.search(r'public [^;{]*\b' + name + r'\(', MED).start()
    return MED[i:g.block(MED, i)]

def branch(body, fq):
    """The text of the branch for model fq in a dispatch chain."""
    m = re.search(r'clazz\.equals\(' + re.escape(fq) + r'\.class\)\)\s*\{', body)
    if not m: return ''
    return body[m.end():g.block(body, m.end() - 1)]

def entry(fq, proxy):
    e = {}
    b = branch(method_body('copyOrUpdate'), fq)
    m = re.search(proxy + r'\.(\w+)\(realm, \(' + proxy + r'\.(\w+)\)', b)
    e['copyOrUpdate'], e['columnInfo'] = m.group(1), m.group(2)
    m = re.search(proxy + r'\.(\w+)\(\(', branch(method_body('createDetachedCopy'), fq))
    e['detached'] = m.group(1)
    m = re.search(r'infoMap\.put\(' + re.escape(fq) + r'\.class, ' + proxy + r'\.(\w+)\(\)', MED)
    e['schemaGetter'] = m.group(1)
    m = re.search(r'return "(\w+)"', branch(method_body('getSimpleClassNameImpl'), fq))
    e['schemaName'] = m.group(1)
    e['embedded'] = 'return true' in branch(method_body('isEmbedded'), fq)
    e['pk'] = (re.escape(fq) + '.class.isAssignableFrom') and (fq + '.class.isAssignableFrom') in method_body('hasPrimaryKeyImpl')
    i = MED.index('public long insert(Realm realm, RealmModel object')
    m = re.search(proxy + r'\.(\w+)\(realm, \(' + re.escape(fq) + r'\) object, cache\)', MED[i:g.block(MED, i)])
    e['insert'] = m.group(1) if m else 'insert'
    i = MED.index('public long insertOrUpdate(Realm realm, RealmModel object')
    m = re.search(proxy + r'\.(\w+)\(realm, \(' + re.escape(fq) + r'\) object, cache\)', MED[i:g.block(MED, i)])
    e['insertOrUpdate'] = m.group(1) if m else 'insertOrUpdate'
    i = MED.index('public void insertOrUpdate(Realm realm, Collection')
    m = re.search(proxy + r'\.(\w+)\(realm, iterator, cache\)', MED[i:g.block(MED, i)])
    e['insertOrUpdateAll'] = m.group(1) if m else 'insertOrUpdateAll'
    m = re.search(proxy + r'\.(\w+)\(defaultRealm', method_body('updateEmbeddedObject'))
    e['update'] = m.group(1) if m else None
    return e

KSCALAR = {'String': ('String', 'STRING'), 'Boolean': ('Boolean', 'BOOLEAN'), 'Int': ('Integer', 'INTEGER'), 'Long': ('Long', 'INTEGER'),
           'Short': ('Short', 'INTEGER'), 'Byte': ('Byte', 'INTEGER'), 'Double': ('Double', 'DOUBLE'), 'Float': ('Float', 'FLOAT'),
           'Date': ('java.util.Date', 'DATE'), 'java.util.Date': ('java.util.Date', 'DATE')}
JPRIM = {'Boolean': 'boolean', 'Int': 'int', 'Long': 'long', 'Short': 'short', 'Byte': 'byte', 'Double': 'double', 'Float': 'float'}

def kotlin_imports(model):
    return dict((m.split('.')[-1], m) for m in re.findall(r'^import ([\w.]+)', model.text, re.M))

def resolve(name, model, imports):
    if name in imports: return imports[name]
    pkg = model.fq.rsplit('.', 1)[0]
    if os.path.exists(g.SRC + pkg.replace('.', '/') + '/' + name + '.kt') or os.path.exists(g.SRC + pkg.replace('.', '/') + '/' + name + '.java'):
        return pkg + '.' + name
    return name

def fields(model):
    imports = kotlin_imports(model)
    out = []
    for name, (ktype, vis, mutable, ser) in model.props.items():
        nullable = ktype.endswith('?'); base = ktype.rstrip('?')
        f = {'name': name, 'nullable': nullable, 'ktype': ktype}
        m = re.match(r'(?:io\.realm\.)?RealmList<([\w.]+)\??>', base)
        if m:
            inner = m.group(1)
            if inner in KSCALAR:
                f.update(kind='valuelist', jtype='RealmList<%s>' % KSCALAR[inner][0], elem=KSCALAR[inner][0], rtype=KSCALAR[inner][1] + '_LIST')
            else:
                t = resolve(inner, model, imports)
                f.update(kind='list', jtype='RealmList<%s>' % t, elem=t, rtype='LIST')
        elif base in KSCALAR:
            jt, rt = KSCALAR[base]
            f.update(kind='scalar', jtype=(jt if nullable else JPRIM.get(base, jt)), box=jt, rtype=rt, base=base)
        else:
            t = resolve(base, model, imports)
            f.update(kind='link', jtype=t, elem=t, rtype='OBJECT')
        out.append(f)
    return out

def schema_of(cls):
    """Schema name of a model class, from the mediator."""
    m = re.search(r'return "(\w+)"', branch(method_body('getSimpleClassNameImpl'), cls))
    return m.group(1) if m else cls.rsplit('.', 1)[1]

def proxy_of(cls):
    for fq, p in g.pairs():
        if fq == cls or fq.endswith('.' + cls): return fq, p
    return None, None

GET = {'STRING': 'getString', 'BOOLEAN': 'getBoolean', 'INTEGER': 'getLong', 'DOUBLE': 'getDouble', 'FLOAT': 'getFloat', 'DATE': 'getDate'}
SET = {'STRING': 'setString', 'BOOLEAN': 'setBoolean', 'INTEGER': 'setLong', 'DOUBLE': 'setDouble', 'FLOAT': 'setFloat', 'DATE': 'setDate'}
ADD = {'STRING': 'addString', 'BOOLEAN': 'addBoolean', 'INTEGER': 'addInteger', 'DOUBLE': 'addDouble', 'FLOAT': 'addFloat', 'DATE': 'addDate'}
CAST = {'Integer': '(int) ', 'Short': '(short) ', 'Byte': '(byte) ', 'Long': '', 'Boolean': '', 'Double': '', 'Float': '', 'String': '', 'java.util.Date': ''}

DEFAULTS = {'java.lang.String': '""', 'int': '0', 'long': '0L', 'boolean': 'false', 'double': '0.0', 'float': '0f', 'short': '(short) 0', 'byte': '(byte) 0'}

def ctor_args(fq):
    """Arguments for the model's constructor: none when it has a no-argument one, else the defaults of its shortest."""
    out = g.subprocess.run(['javap', '-cp', g.CLASSES, fq], capture_output=True, text=True).stdout
    ctors = [m.group(1) for m in re.finditer(r'public ' + re.escape(fq) + r'\(([^)]*)\);', out)]
    if not ctors or '' in ctors: return ''
    params = [p.strip() for p in min(ctors, key=len).split(',')]
    return ', '.join(DEFAULTS.get(p, '(%s) null' % p) for p in params)

def cap(n): return n[0].upper() + n[1:]

def gen(fq, proxy):
    model = g.Model(fq)
    e = entry(fq, proxy)
    fs = fields(model)
    M = fq
    CI = e['columnInfo']
    CIQ = 'io.realm.internal.ColumnInfo'
    pk = None
    if e['pk']:
        for f in fs:
            if f['kind'] == 'scalar' and (f['name'] in ('_id', 'id') or model.props[f['name']][3] == 'id'): pk = f; break
        if pk is None:
            pk = next((f for f in fs if f['kind'] == 'scalar' and f['rtype'] == 'STRING'), None)
    L = []
    w = L.append
    w('// Generated by tools/realmproxygen.py from %s: the proxy that LibraryModuleMediator names for it.' % fq)
    w('package io.realm;\n')
    for imp in ('io.realm.exceptions.RealmException', 'io.realm.internal.OsList', 'io.realm.internal.OsObject', 'io.realm.internal.OsObjectSchemaInfo',
                'io.realm.internal.OsSchemaInfo', 'io.realm.internal.RealmObjectProxy', 'io.realm.internal.Row', 'io.realm.internal.Table',
                'io.realm.internal.objectstore.OsObjectBuilder', 'java.util.Collections', 'java.util.Iterator', 'java.util.Map', 'java.util.Set'):
        w('import %s;' % imp)
    w('\n/** Managed %s in the "%s" table%s. */' % (fq.rsplit('.', 1)[1], e['schemaName'], ', keyed by ' + pk['name'] if pk else ''))
    w('@SuppressWarnings("all")')
    w('public class %s extends %s implements RealmObjectProxy {\n' % (proxy, M))
    # every name that a caller casts this proxy's column info to: one chain of classes, the last one built
    others = []
    for f in sorted(os.listdir(g.SRC + 'io/realm')):
        for n in re.findall(r'\b' + proxy + r'\.([A-Z]\w*ColumnInfo)\b', g.read(g.SRC + 'io/realm/' + f)):
            if n != CI and n not in others: others.append(n)
    chain = [CI] + others
    w('    static %sclass %s extends %s {' % ('' if others else 'final ', CI, CIQ))
    for f in fs: w('        long %sIndex;' % f['name'])
    w('\n        %s(OsSchemaInfo schemaInfo) {' % CI)
    w('            super(%d);' % len(fs))
    w('            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("%s");' % e['schemaName'])
    for f in fs: w('            this.%sIndex = addColumnDetails("%s", "%s", objectSchemaInfo);' % (f['name'], f['name'], f['name']))
    w('        }\n')
    w('        @Override')
    w('        protected final void copy(%s rawSrc, %s rawDst) {' % (CIQ, CIQ))
    w('            final %s src = (%s) rawSrc;' % (CI, CI))
    w('            final %s dst = (%s) rawDst;' % (CI, CI))
    for f in fs: w('            dst.%sIndex = src.%sIndex;' % (f['name'], f['name']))
    w('        }\n    }\n')
    for i, n in enumerate(others):
        w('    /** The name under which %s casts the column info. */' % ('another proxy'))
        w('    static %sclass %s extends %s {\n        %s(OsSchemaInfo schemaInfo) {\n            super(schemaInfo);\n        }\n    }\n' % ('final ' if i == len(others) - 1 else '', n, chain[i], n))
    w('    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();')
    w('    private %s columnInfo;' % CI)
    w('    private ProxyState<%s> proxyState;' % M)
    for f in fs:
        if f['kind'] in ('list', 'valuelist'): w('    private %s %sRealmList;' % (f['jtype'], f['name']))
    args = ctor_args(fq)
    w('\n    %s() {\n%s        proxyState.setConstructionFinished();\n    }\n' % (proxy, '        super(%s);\n' % args if args else ''))
    w('''    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (%s) context.getColumnInfo();
        this.proxyState = new ProxyState<%s>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
''' % (CI, M))
    # accessors on the row
    for f in fs:
        n, jt, idx = f['name'], f['jtype'], 'columnInfo.%sIndex' % f['name']
        w('    @Override\n    public %s realmGet$%s() {\n        proxyState.getRealm$realm().checkIfValid();' % (jt, n))
        if f['kind'] == 'scalar':
            get = 'proxyState.getRow$realm().%s(%s)' % (GET[f['rtype']], idx)
            val = '(%s) %s' % (f['jtype'], get) if f['rtype'] == 'INTEGER' and f['jtype'] != 'long' and f['jtype'] in ('int', 'short', 'byte') else get
            if f['rtype'] == 'INTEGER' and f['jtype'] in ('Integer', 'Short', 'Byte'):
                val = '(%s) %s%s' % (f['jtype'], CAST[f['jtype']], get)
            if f['nullable'] and f['rtype'] not in ('STRING', 'DATE'):
                w('        if (proxyState.getRow$realm().isNull(%s)) {\n            return null;\n        }' % idx)
            w('        return %s;\n    }\n' % val)
        elif f['kind'] == 'link':
            w('        if (proxyState.getRow$realm().isNullLink(%s)) {\n            return null;\n        }' % idx)
            w('        return proxyState.getRealm$realm().get(%s.class, proxyState.getRow$realm().getLink(%s), false, Collections.<String>emptyList());\n    }\n' % (f['elem'], idx))
        elif f['kind'] == 'list':
            w('        if (%sRealmList == null) {' % n)
            w('            %sRealmList = new RealmList<%s>(%s.class, proxyState.getRow$realm().getModelList(%s), proxyState.getRealm$realm());\n        }' % (n, f['elem'], f['elem'], idx))
            w('        return %sRealmList;\n    }\n' % n)
        else:
            w('        if (%sRealmList == null) {' % n)
            w('            %sRealmList = new RealmList<%s>(%s.class, proxyState.getRow$realm().getValueList(%s, RealmFieldType.%s), proxyState.getRealm$realm());\n        }' % (n, f['elem'], f['elem'], idx, f['rtype']))
            w('        return %sRealmList;\n    }\n' % n)
        w('    @Override\n    public void realmSet$%s(%s value) {' % (n, jt))
        if pk is f:
            w('        if (proxyState.isUnderConstruction()) {\n            return;\n        }')
            w('        proxyState.getRealm$realm().checkIfValid();')
            w('        throw new RealmException("Primary key field \'%s\' cannot be changed after object was created.");\n    }\n' % n)
            continue
        w('        if (proxyState.isUnderConstruction()) {')
        w('            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("%s")) {\n                return;\n            }' % n)
        if f['kind'] in ('link', 'list'):
            tgt = 'value' if f['kind'] == 'link' else 'item'
            if f['kind'] == 'link':
                w('            if (value != null && !RealmObject.isManaged(value)) {\n                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);\n            }')
            else:
                w('            if (value != null && !value.isManaged()) {')
                w('                final Realm realm = (Realm) proxyState.getRealm$realm();')
                w('                RealmList<%s> original = value;\n                value = new RealmList<%s>();' % (f['elem'], f['elem']))
                w('                for (%s item : original) {' % f['elem'])
                w('                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealmOrUpdate(item));\n                }\n            }')
        w('        } else {\n            proxyState.getRealm$realm().checkIfValid();\n        }')
        w('        Row row = proxyState.getRow$realm();')
        if f['kind'] == 'scalar':
            if f['jtype'] in JPRIM.values() or f['jtype'] in ('int',):
                v = 'value'
            else:
                w('        if (value == null) {\n            row.setNull(%s);\n            return;\n        }' % idx)
                v = 'value'
            w('        row.%s(%s, %s);\n    }\n' % (SET[f['rtype']], idx, v))
        elif f['kind'] == 'link':
            w('        if (value == null) {\n            row.nullifyLink(%s);\n            return;\n        }' % idx)
            w('        proxyState.checkValidObject(value);')
            w('        row.setLink(%s, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());\n    }\n' % idx)
        elif f['kind'] == 'list':
            w('        OsList osList = row.getModelList(%s);\n        osList.removeAll();\n        if (value == null) {\n            return;\n        }' % idx)
            w('        for (%s linkedObject : value) {\n            proxyState.checkValidObject(linkedObject);' % f['elem'])
            w('            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());\n        }\n    }\n')
        else:
            w('        OsList osList = row.getValueList(%s, RealmFieldType.%s);\n        osList.removeAll();\n        if (value == null) {\n            return;\n        }' % (idx, f['rtype']))
            w('        for (%s item : value) {\n            osList.addValue(item);\n        }\n    }\n' % f['elem'])
    # the model's own accessors: one-line getters and setters of a field, and the properties' accessors
    have = g.jvm_methods(fq) or {}
    done = set()
    names = dict((f['name'], f) for f in fs)
    def source(funs, props):
        for name, n, fld, kt in g.source_accessors(model, funs, props):
            f = names.get(fld)
            if f is None or (name, n) in done or kt is not None and kt != f['ktype']: continue
            done.add((name, n))
            if n == 0:
                w('    @Override\n    public %s %s() {\n        return realmGet$%s();\n    }\n' % (f['jtype'], name, f['name']))
            else:
                w('    @Override\n    public void %s(%s value) {\n        realmSet$%s(value);\n    }\n' % (name, f['jtype'], f['name']))
    source(True, False)
    for name, sigs in sorted(have.items()):
        for n, ret in sigs:
            if ret.startswith('private ') or (name, n) in done or '$' in name: continue
            mm = re.match(r'(get|is|set)(\w+)$', name)
            if not mm or (mm.group(1) == 'set') != (n == 1) or n > 1: continue
            base = mm.group(2); cands = [base[0].lower() + base[1:], base, 'is' + base, '_' + base[0].lower() + base[1:]]
            f = next((f for f in fs for c in cands if f['name'] == c), None)
            if f is None: continue
            done.add((name, n))
            if n == 0:
                w('    @Override\n    public %s %s() {\n        return realmGet$%s();\n    }\n' % (f['jtype'], name, f['name']))
            else:
                w('    @Override\n    public void %s(%s value) {\n        realmSet$%s(value);\n    }\n' % (name, f['jtype'], f['name']))
    source(False, True)
    # schema
    w('    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {')
    w('        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "%s", %s, %d, 0);' % (e['schemaName'], 'true' if e['embedded'] else 'false', len(fs)))
    for f in fs:
        if f['kind'] == 'scalar':
            req = 'true' if (not f['nullable'] and f['rtype'] != 'STRING') or (pk is f) else 'false'
            w('        builder.addPersistedProperty("", "%s", RealmFieldType.%s, %s, false, %s);' % (f['name'], f['rtype'], 'true' if pk is f else 'false', req))
        elif f['kind'] == 'valuelist':
            w('        builder.addPersistedValueListProperty("", "%s", RealmFieldType.%s, false);' % (f['name'], f['rtype']))
        else:
            w('        builder.addPersistedLinkProperty("", "%s", RealmFieldType.%s, "%s");' % (f['name'], f['rtype'], schema_of(f['elem'])))
    w('        return builder.build();\n    }\n')
    w('    public static OsObjectSchemaInfo %s() {\n        return expectedObjectSchemaInfo;\n    }\n' % e['schemaGetter'])
    w('    public static %s createColumnInfo(OsSchemaInfo schemaInfo) {\n        return new %s(schemaInfo);\n    }\n' % (CI, chain[-1]))
    w('    static %s newProxyInstance(BaseRealm realm, Row row) {' % proxy)
    w('        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();')
    w('        objectContext.set(realm, row, realm.getSchema().getColumnInfo(%s.class), false, Collections.<String>emptyList());' % M)
    w('        %s obj = new %s();\n        objectContext.clear();\n        return obj;\n    }\n' % (proxy, proxy))
    # copyOrUpdate
    w('    public static %s %s(Realm realm, %s columnInfo, %s object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {' % (M, e['copyOrUpdate'], CI, M))
    w('''        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (%s) cachedRealmObject;
        }''' % M)
    if pk:
        w('        if (update) {')
        w('            Table table = realm.getTable(%s.class);' % M)
        w('            long objKey = table.findFirstPrimaryKeyValue(columnInfo.%sIndex, object.realmGet$%s());' % (pk['name'], pk['name']))
        w('            if (objKey != Table.NO_MATCH) {')
        w('                %s realmObject = newProxyInstance(realm, table.getUncheckedRow(objKey));' % proxy)
        w('                cache.put(object, realmObject);')
        w('                return update(realm, columnInfo, realmObject, object, cache, flags);\n            }\n        }')
    w('        return copyNewObject(realm, columnInfo, object, update, cache, flags);\n    }\n')
    # builder fill
    def fill(src, upd):
        out = []
        for f in fs:
            if f['kind'] == 'scalar':
                out.append('        builder.%s(columnInfo.%sIndex, %s.realmGet$%s());' % (ADD[f['rtype']], f['name'], src, f['name']))
            elif f['kind'] == 'valuelist':
                meth = 'addStringList' if f['elem'] == 'String' else 'addLongList'
                out.append('        builder.%s(columnInfo.%sIndex, (RealmList) %s.realmGet$%s());' % (meth, f['name'], src, f['name']))
            elif f['kind'] == 'link':
                out.append('        %s %sObj = %s.realmGet$%s();' % (f['elem'], f['name'], src, f['name']))
                out.append('        builder.addObject(columnInfo.%sIndex, %sObj == null ? null : (%sObj instanceof RealmObjectProxy && ((RealmObjectProxy) %sObj).realmGet$proxyState().getRealm$realm() == realm ? %sObj : realm.%s(%sObj)));'
                           % (f['name'], f['name'], f['name'], f['name'], f['name'], 'copyToRealmOrUpdate' if update_ok(f) else 'copyToRealm', f['name']))
            else:
                out.append('        RealmList<%s> %sManaged = new RealmList<%s>();' % (f['elem'], f['name'], f['elem']))
                out.append('        if (%s.realmGet$%s() != null) {' % (src, f['name']))
                out.append('            for (%s item : %s.realmGet$%s()) {' % (f['elem'], src, f['name']))
                out.append('                %sManaged.add(item == null || item instanceof RealmObjectProxy && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm() == realm ? item : realm.%s(item));\n            }\n        }'
                           % (f['name'], 'copyToRealmOrUpdate' if update_ok(f) else 'copyToRealm'))
                out.append('        builder.addObjectList(columnInfo.%sIndex, %sManaged);' % (f['name'], f['name']))
        return out
    def update_ok(f):
        fq2, p2 = proxy_of(f['elem'])
        return fq2 is not None and (fq2 + '.class.isAssignableFrom') in method_body('hasPrimaryKeyImpl')
    w('    static %s copyNewObject(Realm realm, %s columnInfo, %s newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {' % (M, CI, M))
    w('        RealmObjectProxy cachedRealmObject = cache.get(newObject);\n        if (cachedRealmObject != null) {\n            return (%s) cachedRealmObject;\n        }' % M)
    w('        Table table = realm.getTable(%s.class);\n        OsObjectBuilder builder = new OsObjectBuilder(table, flags);' % M)
    L.extend(fill('newObject', False))
    w('        %s realmObject = newProxyInstance(realm, builder.createNewObject());\n        cache.put(newObject, realmObject);\n        return realmObject;\n    }\n' % proxy)
    w('    static %s update(Realm realm, %s columnInfo, %s realmObject, %s newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {' % (M, CI, M, M))
    w('        Table table = realm.getTable(%s.class);\n        OsObjectBuilder builder = new OsObjectBuilder(table, flags);' % M)
    L.extend(fill('newObject', True))
    if pk: w('        builder.updateExistingTopLevelObject();')
    else: w('        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);')
    w('        return realmObject;\n    }\n')
    if e['update'] == 'update':
        w('    public static void update(Realm realm, %s unmanagedObject, %s managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {' % (M, M))
        w('        update(realm, (%s) realm.getSchema().getColumnInfo(%s.class), managedObject, unmanagedObject, cache, flags);\n    }\n' % (CI, M))
    if e['update'] and e['update'] != 'update':
        w('    public static void %s(Realm realm, %s unmanagedObject, %s managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {' % (e['update'], M, M))
        w('        update(realm, (%s) realm.getSchema().getColumnInfo(%s.class), managedObject, unmanagedObject, cache, flags);\n    }\n' % (CI, M))
    # insert / insertOrUpdate: through copy, returning the row key
    for nm, upd in ((e['insert'], False), (e['insertOrUpdate'], True)):
        w('    public static long %s(Realm realm, %s object, Map<RealmModel, Long> cache) {' % (nm, M))
        w('        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null\n                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {')
        w('            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();\n        }')
        w('        %s columnInfo = (%s) realm.getSchema().getColumnInfo(%s.class);' % (CI, CI, M))
        if pk and not upd:
            w('        if (realm.getTable(%s.class).findFirstPrimaryKeyValue(columnInfo.%sIndex, object.realmGet$%s()) != Table.NO_MATCH) {' % (M, pk['name'], pk['name']))
            w('            Table.throwDuplicatePrimaryKeyException(object.realmGet$%s());\n        }' % pk['name'])
        w('        %s managed = %s(realm, columnInfo, object, %s, new java.util.HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());' % (M, e['copyOrUpdate'], 'true' if upd else 'false'))
        w('        long key = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();\n        cache.put(object, key);\n        return key;\n    }\n')
    allnames = set([e['insertOrUpdateAll']])
    for nm in sorted(allnames):
        w('    public static void %s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {' % nm)
        w('        while (objects.hasNext()) {\n            %s object = (%s) objects.next();\n            if (!cache.containsKey(object)) {\n                %s(realm, object, cache);\n            }\n        }\n    }\n' % (M, M, e['insertOrUpdate']))
    # the other names under which callers reach these entries
    used = set()
    for f in sorted(os.listdir(g.SRC + 'io/realm')):
        used |= set(re.findall(r'\b' + proxy + r'\.([a-z]\w*)\(', g.read(g.SRC + 'io/realm/' + f)))
    have = {e['copyOrUpdate'], e['detached'], e['insert'], e['insertOrUpdate'], e['insertOrUpdateAll'], 'createColumnInfo', e['schemaGetter'], 'newProxyInstance', 'update', 'copyNewObject'}
    for n in sorted(used - have):
        if n in ('copyOrUpdate', 'copyOrUpdateObject', 'copy'):
            w('    public static %s %s(Realm realm, %s columnInfo, %s object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {' % (M, n, CI, M))
            w('        return %s(realm, columnInfo, object, update, cache, flags);\n    }\n' % e['copyOrUpdate'])
        elif n in ('createDetachedCopy', 'copyObject', 'copyDetachedObject'):
            w('    public static %s %s(%s realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {' % (M, n, M))
            w('        return %s(realmObject, currentDepth, maxDepth, cache);\n    }\n' % e['detached'])
        if n in ('insert', 'insertObjectWithKey', 'insertOrUpdate', 'insertOrUpdateObject'):
            target = e['insertOrUpdate'] if 'OrUpdate' in n else e['insert']
            if n != e['insert'] and n != e['insertOrUpdate']:
                w('    public static long %s(Realm realm, %s object, Map<RealmModel, Long> cache) {\n        return %s(realm, object, cache);\n    }\n' % (n, M, target))
        if n in ('insert', 'insertOrUpdate', 'insertAll', 'insertList', 'insertOrUpdateAll', 'insertOrUpdateList') and n != e['insertOrUpdateAll']:
            target = e['insertOrUpdate'] if 'OrUpdate' in n or n == 'insertAll' else e['insert']
            w('    public static void %s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {' % n)
            w('        while (objects.hasNext()) {\n            %s object = (%s) objects.next();\n            if (!cache.containsKey(object)) {\n                %s(realm, object, cache);\n            }\n        }\n    }\n' % (M, M, target))
    # detached copy
    w('    public static %s %s(%s realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {' % (M, e['detached'], M, ))
    w('''        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        %s unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new %s(%s);
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (%s) cachedObject.object;
            }
            unmanagedObject = (%s) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }''' % (M, M, ctor_args(fq), M, M))
    for f in fs:
        if f['kind'] == 'scalar':
            w('        unmanagedObject.realmSet$%s(realmObject.realmGet$%s());' % (f['name'], f['name']))
        elif f['kind'] == 'valuelist':
            w('        unmanagedObject.realmSet$%s(realmObject.realmGet$%s() == null ? null : new RealmList<%s>(realmObject.realmGet$%s().toArray(new %s[0])));' % (f['name'], f['name'], f['elem'], f['name'], f['elem']))
        elif f['kind'] == 'link':
            w('        unmanagedObject.realmSet$%s(realmObject.realmGet$%s() == null ? null : ((Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm()).getConfiguration().getSchemaMediator().createDetachedCopy(realmObject.realmGet$%s(), maxDepth - currentDepth - 1, cache));' % (f['name'], f['name'], f['name']))
        else:
            w('        if (currentDepth == maxDepth) {\n            unmanagedObject.realmSet$%s(null);\n        } else {' % f['name'])
            w('            RealmList<%s> unmanagedList = new RealmList<%s>();' % (f['elem'], f['elem']))
            w('            for (%s item : realmObject.realmGet$%s()) {' % (f['elem'], f['name']))
            w('                unmanagedList.add(((Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm()).getConfiguration().getSchemaMediator().createDetachedCopy(item, maxDepth - currentDepth - 1, cache));\n            }')
            w('            unmanagedObject.realmSet$%s(unmanagedList);\n        }' % f['name'])
    w('        return unmanagedObject;\n    }')
    w('}')
    java = '\n'.join(L) + '\n'
    # model side: realmGet$/realmSet$ on the fields
    kl = ['    // Realm accessors: the unmanaged object\'s own fields, which %s copies' % proxy]
    for f in fs:
        kt = f['ktype']
        kl.append('    open fun `realmGet$%s`(): %s = %s' % (f['name'], kt, f['name']))
        kl.append('    open fun `realmSet$%s`(value: %s) { this.%s = value }' % (f['name'], kt, f['name']))
    return java, kl, model

def main():
    write = '--write' in sys.argv
    only = [a for a in sys.argv[1:] if not a.startswith('--')]
    for fq, proxy in g.pairs():
        path = g.SRC + 'io/realm/' + proxy + '.java'
        if os.path.exists(path) and proxy not in only: continue
        if only and proxy not in only: continue
        try:
            java, kl, model = gen(fq, proxy)
        except Exception as ex:
            print('!', proxy, ex); continue
        if not write:
            print(java); print('\n'.join(kl)); continue
        open(path, 'w').write(java)
        t = model.text
        if 'realmGet$' + '' in t and ('`realmGet$%s`' % kl[1].split('$')[1].split('`')[0]) in t:
            continue
        m = re.search(r'^(?:open |abstract |data )*class ' + fq.rsplit('.', 1)[1] + r'\b', t, re.M)
        end = g.block(t, m.end()) if re.search(r'\)\s*(?::[^{]*)?\{', t[m.end():]) else None
        if end is None:
            print('! %s has no class body' % fq); continue
        ls = t.rindex('\n', 0, end - 1) + 1
        comp = [c for c in re.finditer(r'^[ \t]*companion object[ \t]*$', t[:end], re.M)]
        if comp: ls = comp[-1].start()
        t = t[:ls] + '\n'.join(kl) + '\n' + t[ls:]
        open(model.path, 'w').write(t)
        print('wrote', proxy)

if __name__ == '__main__':
    main()
