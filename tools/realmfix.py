#!/usr/bin/env python3
"""Points the proxies' obfuscated Realm member calls at Realm's names, on the lines that javac names.

Reads javac's output (the file given, default /tmp/realm-javac.txt), for example
  javac -nowarn -Xmaxerrs 100000 -d /tmp/o -cp app/target/classes:<class path> src/main/java/io/realm/*Proxy*.java > /tmp/realm-javac.txt 2>&1
and for each "cannot find symbol: method X(...)" on a Realm type whose short name is in MAP, replaces that
call on that line (one edited line each). Usage: tools/realmfix.py [javac-output] [Proxy ...]
"""
import re, sys, collections
MAP = {
 ('ProxyState','f',0):'getRealm$realm', ('ProxyState','g',0):'getRow$realm', ('ProxyState','i',0):'isUnderConstruction',
 ('ProxyState','d',0):'getAcceptDefaultValue$realm', ('ProxyState','e',0):'getExcludeFields$realm', ('ProxyState','n',0):'setConstructionFinished',
 ('ProxyState','m',1):'setRealm$realm', ('ProxyState','o',1):'setRow$realm', ('ProxyState','p',1):'setAcceptDefaultValue$realm', ('ProxyState','q',1):'setExcludeFields$realm',
 ('ProxyState','c',1):'checkValidObject',
 ('RealmList','u',0):'isManaged',
 ('OsList','m',1):'addRow', ('OsList','c0',0):'size', ('OsList','Z',2):'setRow', ('OsList','M',0):'removeAll',
 ('BaseRealm','q',4):'get', ('BaseRealm','L',0):'isFrozen', ('BaseRealm','C',0):'getSchema',
 ('Table','E',4):'setDouble', ('Table','s',1):'getUncheckedRow', ('RealmSchema','e',1):'getColumnInfo',
 ('Builder','b',6):'addPersistedProperty', ('Builder','a',4):'addPersistedLinkProperty', ('Builder','d',0):'build',
 ('RealmObjectContext','g',5):'set', ('RealmObjectContext','a',0):'clear',
}
args=sys.argv[1:]
errfile=args.pop(0) if args and not args[0].endswith('Proxy') else '/tmp/realm-javac.txt'
only = set(args)
t=open(errfile).read()
edits=collections.defaultdict(list)
for m in re.finditer(r'^(\S+\.java):(\d+): error: cannot find symbol\n(.*)\n(.*)\n\s*symbol:\s+method (\w+)\(([^)]*)\)\n\s*location: (.*)',t,re.M):
    f,line,src,caret,name,args,loc=m.groups()
    if only and not any(o in f for o in only): continue
    typ=re.sub(r'variable \w+ of type |class ','',loc).split('<')[0].split('.')[-1]
    n=len([a for a in re.split(r',(?![^<]*>)',args) if a.strip()])
    real=MAP.get((typ,name,n))
    if not real: continue
    col=caret.index('^')
    edits[f].append((int(line),col,name,real))
tot=0
for f,es in edits.items():
    lines=open(f).read().split('\n')
    done=set()
    for ln,col,name,real in sorted(es,key=lambda e:(e[0],-e[1])):
        s=lines[ln-1]
        # caret points at the '.' or at the name
        i=s.find(name+'(',col) if s[col:col+len(name)+1]!=name+'(' else col
        if s[col]=='.': i=col+1
        if s[i:i+len(name)+1]!=name+'(': print('miss',f,ln,name); continue
        lines[ln-1]=s[:i]+real+s[i+len(name):]
        done.add(ln)
    tot+=len(done)
    open(f,'w').write('\n'.join(lines))
    print(f,len(done))
print('lines',tot)
