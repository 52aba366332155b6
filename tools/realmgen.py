#!/usr/bin/env python3
"""Joins the Realm models and their generated proxies (src/main/java/io/realm/*Proxy.java).

The proxies read and write each column through accessors of their own names (getId7, realmGet$x,
readType, k() ...), and the app reads the models through the models' own accessors. For each
model/proxy pair of LibraryModuleMediator this script prints or writes:
  - into the model (Kotlin): the accessors that the proxy overrides or calls and the model lacks,
    reading and writing the model's field of the same column (a private field when the model has none);
  - into the proxy (Java): overrides of the model's own accessors, delegating to the proxy's accessor
    of the same column, so that a managed object reads and writes its row.
Usage: tools/realmgen.py [--write] [ModelSimpleName ...]   (from the repository root, after a compile)
"""
import difflib, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = ROOT + '/src/main/java/'
CLASSES = ROOT + '/app/target/classes'
MARK = 'Realm accessors'

def read(p): return open(p, encoding='utf-8').read()

def pairs():
    med = read(SRC + 'io/realm/LibraryModuleMediator.java')
    return re.findall(r'infoMap\.put\(([\w.]+)\.class, (\w+)\.\w+\(\)\)', med)

def block(text, start):
    """Index just past the brace block that opens at or after start."""
    i = text.index('{', start); depth = 0
    while True:
        c = text[i]
        if c == '{': depth += 1
        elif c == '}':
            depth -= 1
            if depth == 0: return i + 1
        elif c == '"':
            i += 1
            while text[i] != '"': i += 2 if text[i] == '\\' else 1
        elif text.startswith('//', i): i = text.index('\n', i)
        elif text.startswith('/*', i): i = text.index('*/', i) + 1
        i += 1

JPRIM = {'int': 'Int', 'long': 'Long', 'boolean': 'Boolean', 'double': 'Double', 'float': 'Float', 'short': 'Short', 'byte': 'Byte'}
JBOX = {'Integer': 'Int', 'Long': 'Long', 'Boolean': 'Boolean', 'Double': 'Double', 'Float': 'Float', 'Short': 'Short', 'Byte': 'Byte', 'String': 'String',
        'java.lang.String': 'String', 'java.lang.Integer': 'Int', 'java.lang.Long': 'Long', 'java.lang.Boolean': 'Boolean', 'java.lang.Double': 'Double', 'java.lang.Float': 'Float'}

class Proxy:
    def __init__(self, name):
        self.name = name
        self.path = SRC + 'io/realm/' + name + '.java'
        self.text = read(self.path)
        t = self.text
        self.imports = dict((m.split('.')[-1], m) for m in re.findall(r'^import ([\w.]+);', t, re.M))
        self.cols = dict(re.findall(r'(\w+)\s*=\s*(?:this\.)?addColumnDetails\(\s*"([^"]+)"', t))
        # the proxy's own fields of its ColumnInfo class (columnInfo, or a short name such as h)
        ci = re.findall(r'class (\w+) extends (?:io\.realm\.internal\.)?ColumnInfo', t)
        self.infos = ['columnInfo'] + [f for c in ci for f in re.findall(r'private (?:final )?(?:' + name + r'\.)?' + c + r' (\w+);', t)]
        self.methods = []   # (override, ret, name, params, body)
        for m in re.finditer(r'((?:@\w+(?:\([^)]*\))?\s*)*)public\s+(?!static|class|final class)([\w.<>\[\]?, ]+?)\s+([\w$]+)\s*\(([^)]*)\)\s*(?:throws [\w., ]+)?\{', t):
            end = block(t, m.end() - 1)
            body = t[m.end():end]
            params = [p.strip() for p in m.group(4).split(',') if p.strip()]
            self.methods.append(('@Override' in m.group(1), m.group(2).strip(), m.group(3), params, body))
    def column(self, body, name):
        for f in re.findall(r'\b(?:' + '|'.join(self.infos) + r')\.(\w+)', body):
            if f in self.cols: return self.cols[f]
        m = re.search(r"field '(\w+)'", body)
        if m: return m.group(1)
        return None
    def accessors(self):
        out = []
        for ov, ret, name, params, body in self.methods:
            if name in ('toString', 'hashCode', 'equals') or name.startswith('realm$') or name == 'realmGet$proxyState': continue
            if len(params) > 1: continue
            col = self.column(body, name)
            out.append((ov, ret, name, params, col))
        return out

def jvm_methods(cls):
    """Declared methods of cls and its superclasses up to RealmObject: {name: [param count...]}."""
    res = {}
    todo = [cls]; first = True
    while todo:
        cls = todo.pop()
        if cls in ('io.realm.RealmObject', 'java.lang.Object', 'io.realm.RealmModel'): continue
        out = subprocess.run(['javap', '-p', '-cp', CLASSES, cls], capture_output=True, text=True).stdout
        if not out:
            if first: return None
            continue
        first = False
        head = out[:out.index('{')]
        sup = re.search(r'extends ([\w.$]+)', head) if ' class ' in ' ' + head else None
        todo += [s.strip() for s in (re.search(r'(?:implements|interface [\w.$]+ extends) ([\w.$, ]+)', head) or re.match('()', '')).group(1).split(',') if s.strip()]
        if sup: todo.append(sup.group(1))
        for m in re.finditer(r'^\s+((?:public|protected|private)?)\s*(?:final )?(?!static)([\w.$<>\[\], ]+) ([\w$]+)\(([^)]*)\);', out, re.M):
            if 'static' in m.group(0): continue
            priv = m.group(1) == 'private'
            m = (m.group(0), priv, m.group(2), m.group(3), m.group(4))
            m = type('M', (), {'group': lambda self, i, m=m: m[i]})()
            n = len([p for p in m.group(4).split(',') if p.strip()])
            res.setdefault(m.group(3), set()).add((n, ('private ' if m.group(1) else '') + m.group(2)))
    return res

class Model:
    def __init__(self, fq):
        self.fq = fq
        p = SRC + fq.replace('.', '/')
        self.path = p + '.kt' if os.path.exists(p + '.kt') else (p + '.java' if os.path.exists(p + '.java') else None)
        self.text = read(self.path) if self.path else ''
        self.kotlin = self.path and self.path.endswith('.kt')
        self.extra = {}
        self.props = {}   # name -> (type, visibility, mutable, serialized)
        simple = fq.rsplit('.', 1)[1]
        m = re.search(r'^(?:@[\w.]+(?:\([^)]*\))?\s*)*(?:open |abstract |data )*class ' + simple + r'\b', self.text, re.M)
        self.cstart = m.start() if m else None
        if self.kotlin and m:
            end = block(self.text, m.end()) if '{' in self.text[m.end():] else len(self.text)
            seg = self.text[m.start():end]
            for pm in re.finditer(r'((?:@(?:field:)?SerializedName\((?:value\s*=\s*)?"([^"]*)"[^)]*\)\s*)?)((?:private |protected |internal |public |open |override |lateinit )*)(var|val) (\w+)\s*:\s*([\w.]+(?:<[^=\n]*?>)?\??)', seg):
                if re.match(r'[ \t]*(\n\s*)?get\(\)', seg[pm.end():]): continue   # computed: no field of its own
                self.props[pm.group(5)] = (pm.group(6).strip(), pm.group(3), pm.group(4) == 'var', pm.group(2))
    def accessor_names(self):
        out = set()
        for n, (ty, vis, mutable, s) in self.props.items():
            if 'private' in vis: continue
            cap = n[0].upper() + n[1:]
            out.add(n if re.match(r'is[A-Z]', n) else 'get' + cap)
            if mutable: out.add('set' + (n[2:] if re.match(r'is[A-Z]', n) else cap))
        return out
    def prop_for(self, col):
        if col is None: return None
        if col in self.props: return col
        for n, (t, v, mu, s) in self.props.items():
            if s == col: return n
        norm = lambda s: s.replace('_', '').lower()
        for n in self.props:
            if norm(n) == norm(col): return n
        return self.extra.get(col)
    def pair_rest(self, cols, types):
        """Columns that match no property by name: by containment, then in order, among the rest."""
        self.extra = {}
        norm = lambda s: s.replace('_', '').lower()
        used = set(self.prop_for(c) for c in cols) - {None}
        rest = [c for c in cols if self.prop_for(c) is None]
        free = [n for n in self.props if n not in used and self.props[n][2] is not None]
        fits = lambda c, n: c not in types or jvm_of_kotlin(self.props[n][0]) == jvm_of_java(types[c])
        for c in list(rest):
            hit = [n for n in free if (norm(c) in norm(n) or norm(n) in norm(c)) and fits(c, n)]
            if len(hit) != 1:
                hit = [n for n in free if difflib.SequenceMatcher(None, norm(c), norm(n)).ratio() >= 0.85 and fits(c, n)]
            if len(hit) == 1:
                self.extra[c] = hit[0]; free.remove(hit[0]); rest.remove(c)


def jtype_to_kotlin(jt, proxy):
    jt = jt.strip()
    if jt in JPRIM: return JPRIM[jt], False
    if jt in JBOX: return JBOX[jt] + '?', True
    m = re.match(r'(?:io\.realm\.)?RealmList<([\w.]+)>', jt)
    if m:
        inner = JBOX.get(m.group(1)) or proxy.imports.get(m.group(1), m.group(1))
        return 'io.realm.RealmList<%s>?' % (inner + ('?' if m.group(1) in JBOX else '')), True
    if jt in ('Date', 'java.util.Date'): return 'java.util.Date?', True
    if jt == 'byte[]': return 'ByteArray?', True
    return proxy.imports.get(jt, jt if '.' in jt else 'io.realm.' + jt) + '?', True

def jvm_of_kotlin(kt):
    base = kt.rstrip('?')
    if not kt.endswith('?') and base in ('Int', 'Long', 'Boolean', 'Double', 'Float', 'Short', 'Byte'):
        return base.lower() if base != 'Int' else 'int'
    return 'ref:' + {'Int': 'Integer', 'Boolean': 'Boolean'}.get(base, base.split('<')[0].split('.')[-1])

def jvm_of_java(jt):
    jt = jt.strip()
    if jt in JPRIM: return jt
    return 'ref:' + jt.split('<')[0].split('.')[-1]

def known_type(jt, proxy):
    for n in re.findall(r'[A-Z]\w*', jt):
        if n in JBOX or n in ('RealmList', 'Date'): continue
        fq = proxy.imports.get(n, 'io.realm.' + n)
        if not (os.path.exists(SRC + fq.replace('.', '/') + '.kt') or os.path.exists(SRC + fq.replace('.', '/') + '.java')
                or os.path.exists(CLASSES + '/' + fq.replace('.', '/') + '.class')):
            return False
    return True

def kname(n): return '`%s`' % n if '$' in n else n

def gen_model(model, proxy, have):
    """Kotlin members for the proxy's accessors that the model lacks."""
    lines = []; fields = {}
    for ov, ret, name, params, col in proxy.accessors():
        arity = len(params)
        if have is not None and any(n == arity for n, _ in have.get(name, ())): continue
        if have is None and not ov: continue
        if name in model.accessor_names(): continue
        prop = model.prop_for(col)
        jt = ret if arity == 0 else params[0].rsplit(' ', 1)[0]
        if not known_type(jt, proxy):
            print('  ! %s.%s: type %s is not in the sources' % (proxy.name, name, jt)); continue
        if prop is None:   # the accessor's own name, when the column names no field
            base = re.sub(r'^(realmGet\$|realmSet\$|get|set|is|read|write|load|store)', '', name).rstrip('0123456789')
            if base and base[0].isupper(): base = base[0].lower() + base[1:]
            prop = base if base in model.props else None
        if prop is None and col and have and ('get' + col[0].upper() + col[1:]) in have:
            prop = col; ptype = jtype_to_kotlin(jt, proxy)[0]   # a property that the model inherits
        elif prop is None:
            if col is None:
                print('  ! %s.%s: no column' % (proxy.name, name)); continue
            c = col.lstrip('_')
            prop = 'stored' + c[0].upper() + c[1:]
            kt, nullable = jtype_to_kotlin(jt, proxy)
            if col not in fields:
                init = 'null' if nullable else {'Int': '0', 'Long': '0L', 'Boolean': 'false', 'Double': '0.0', 'Float': '0f', 'Short': '0', 'Byte': '0'}[kt]
                fields[col] = prop
                lines.append('    private var %s: %s = %s' % (kname(prop), kt, init))
            prop = fields[col]; ptype = kt
        elif prop in model.props:
            ptype = model.props[prop][0]
        kt = ptype if jvm_of_kotlin(ptype) == jvm_of_java(jt) else jtype_to_kotlin(jt, proxy)[0]
        if arity == 0:
            conv = '' if kt == ptype or ptype.rstrip('?') == kt.rstrip('?') and kt.endswith('?') else (' ?: ' + {'Int': '0', 'Long': '0L', 'Boolean': 'false', 'Double': '0.0', 'Float': '0f'}.get(kt.rstrip('?'), 'null')) if ptype.endswith('?') and not kt.endswith('?') else ''
            lines.append('    open fun %s(): %s = %s%s' % (kname(name), kt, prop, conv))
        else:
            pn = params[0].rsplit(' ', 1)[1]
            if not re.match(r'[A-Za-z_]\w*$', pn) or pn in ('object', 'in', 'is', 'as', 'fun', 'val', 'var'): pn = 'value'
            if kt == ptype or not kt.endswith('?') or ptype.endswith('?'):
                lines.append('    open fun %s(%s: %s) { this.%s = %s }' % (kname(name), pn, kt, prop, pn))
            else:
                lines.append('    open fun %s(%s: %s) { %s?.let { this.%s = it } }' % (kname(name), pn, kt, pn, prop))
    return lines

def source_accessors(model, funs=True, props=True):
    """The model's own accessors that read or write one of its fields in one line, of any name (an interface's b(),
    h() ..., a property's custom getter): (JVM name, arity, field, declared Kotlin type or None), the getters first."""
    gets, sets, got = [], [], []
    for m in re.finditer(r'(?<!private )fun (\w+)\s*\(\)\s*(?::\s*([\w.<>?]+)\s*)?(?:\{\s*return\s+(?:this\.)?(\w+)\s*\}|=\s*(?:this\.)?(\w+)[ \t]*$)', model.text, re.M):
        gets.append((m.group(1), 0, m.group(3) or m.group(4), m.group(2)))
    for m in re.finditer(r'(?<!private )fun (\w+)\s*\((\w+)\s*:\s*([\w.<>?]+)\)\s*(?::\s*Unit\s*)?\{\s*(?:this\.)?(\w+)\s*=\s*\2\s*\}', model.text):
        sets.append((m.group(1), 1, m.group(4), m.group(3)))
    for m in re.finditer(r'^[ \t]*(?:override |open )*val (\w+)\s*:\s*([\w.<>?]+)\s*get\(\)\s*(?:\{\s*return\s+(?:this\.)?(\w+)\s*\}|=\s*(?:this\.)?(\w+)[ \t]*$)', model.text, re.M):
        n = m.group(1)
        got.append((n if re.match(r'is[A-Z]', n) else 'get' + n[0].upper() + n[1:], 0, m.group(3) or m.group(4), m.group(2)))
    return [a for a in (gets + sets if funs else []) + (got if props else []) if a[2] in model.props]

def model_accessors(model, have):
    """The model's own accessors (name, arity) that a proxy should override, with their property."""
    out = []
    for name, sigs in (have or {}).items():
        for n, ret in sigs:
            if ret.startswith('private '): continue
            m = re.match(r'(get|is|set)([A-Z_]\w*)$', name)
            if not m or '$' in name: continue
            if (m.group(1) == 'set') != (n == 1) or n > 1: continue
            p = m.group(2); cands = [p[0].lower() + p[1:], p, name]
            col = None
            for c in cands:
                if c in model.props or model.prop_for(c): col = model.prop_for(c) or c; break
            out.append((name, n, ret, col or cands[0]))
    return out

def gen_proxy(model, proxy, have):
    """Java overrides of the model's accessors, delegating to the proxy's accessor of that column."""
    lines = []
    declared = set((name, len(params)) for ov, ret, name, params, body in proxy.methods)
    acc = proxy.accessors()
    for name, n, ret, prop in sorted(model_accessors(model, have)):
        if (name, n) in declared: continue
        declared.add((name, n))
        col = None
        s = model.props.get(prop, (None, None, None, None))[3]
        want = [c for c in (prop, s, '_' + prop, prop.lstrip('_')) if c]
        target = None
        for ov, r, an, params, c in acc:
            if c is not None and (c in want or model.prop_for(c) == prop) and len(params) == n and an != name: target = (r, an, params); break
        if target is None:
            norm = lambda s: s.replace('_', '').lower()
            for ov, r, an, params, c in acc:
                if c and norm(c) == norm(prop) and len(params) == n and an != name: target = (r, an, params); break
        if target is None:
            print('  ! %s: no proxy accessor for %s (%s)' % (proxy.name, name, prop)); continue
        lines += delegate(name, n, target)
    # the model's accessors of other names that read or write one field (an interface's b(), h() ...): through the
    # proxy's accessor of that field's column, else through the model's accessor of that field that the proxy overrides
    src = source_accessors(model)
    for name, n, fld, kt in src:
        if (name, n) in declared or (name, n) in [(a, k) for a, k, r, c in model_accessors(model, have)]: continue
        target = next(((r, an, params) for ov, r, an, params, c in acc if c is not None and model.prop_for(c) == fld and len(params) == n and an != name), None)
        if target is None:
            same = [(a, k) for a, k, f, t in src if f == fld and a != name]
            target = next(((r, an, params) for ov, r, an, params, body in proxy.methods if (an, len(params)) in same and len(params) == n), None)
        if target is None:
            print('  ! %s: no proxy accessor for %s (%s)' % (proxy.name, name, fld)); continue
        declared.add((name, n))
        lines += delegate(name, n, target)
    return lines

def delegate(name, n, target):
    r, an, params = target
    if n == 0:
        return ['    @Override', '    public %s %s() {' % (r, name), '        return %s();' % an, '    }', '']
    pt = params[0].rsplit(' ', 1)[0]
    return ['    @Override', '    public void %s(%s value) {' % (name, pt), '        %s(value);' % an, '    }', '']

def main():
    write = '--write' in sys.argv
    only = [a for a in sys.argv[1:] if not a.startswith('--')]
    for fq, pname in pairs():
        if only and fq.rsplit('.', 1)[1] not in only and pname not in only: continue
        if not os.path.exists(SRC + 'io/realm/' + pname + '.java'): continue
        model = Model(fq); proxy = Proxy(pname)
        have = jvm_methods(fq)
        if have and model.path:   # the classes may hold the accessors of an earlier run: those do not count
            old = subprocess.run(['git', 'show', 'HEAD:' + os.path.relpath(model.path, ROOT)], capture_output=True, text=True, cwd=ROOT).stdout
            if MARK in old:
                for g in re.findall(r'open fun `?([\w$]+)`?\(', old[old.index(MARK):]):
                    have.pop(g, None)
        types = dict((c, r) for ov, r, n, ps, c in proxy.accessors() if not ps and c)
        model.pair_rest(list(dict.fromkeys(proxy.cols.values())), types)
        print('== %s / %s%s' % (fq, pname, '' if have is not None else ' (model not compiled)'))
        ml = gen_model(model, proxy, have)
        pl = gen_proxy(model, proxy, have)
        if not write:
            print('\n'.join(ml)); print('\n'.join(pl)); continue
        if ml and model.kotlin:
            t = model.text
            m = re.search(r'^(?:open |abstract |data )*class ' + fq.rsplit('.', 1)[1] + r'\b', t, re.M)
            end = block(t, m.end()) if re.search(r'\)\s*(?::[^{]*)?\{', t[m.end():]) else None
            add = '\n    // %s: the names under which the proxy reads and writes each column\n' % MARK + '\n'.join(ml) + '\n'
            if end is None: print('  ! %s has no class body' % fq); continue
            ls = t.rindex('\n', 0, end - 1) + 1   # the closing brace's own line stays as it is
            comp = [c for c in re.finditer(r'^[ \t]*companion object[ \t]*$', t[:end], re.M)]
            if comp: ls = comp[-1].start()   # a bare companion object would take a modifier after it for its own
            t = t[:ls] + add.lstrip('\n').replace('    //', '\n    //', 1) + t[ls:]
            open(model.path, 'w').write(t)
        if pl:
            t = proxy.text
            i = t.rstrip().rindex('}')
            i = t.rindex('\n', 0, i) + 1
            t = t[:i] + '\n    // %s: the model\'s own accessors read and write the row\n' % MARK + '\n'.join(pl).rstrip('\n') + '\n' + t[i:]
            open(proxy.path, 'w').write(t)

if __name__ == '__main__':
    main()
