#!/usr/bin/env python3
"""Writes the R classes of the AARs on the class path: one R.java per library package, from each AAR's R.txt,
with the ids of the table that aapt built from the app's and the libraries' res (its R.txt). A name that the
table doesn't hold (left out for aapt, or from another version of a library) gets an id of 0x7e..., one for all
libraries. Each styleable array is sorted by id and its indexes follow.
usage: aar_r.py <folder of .aar files> <output source folder> <aapt's R.txt>"""
import os, re, sys, zipfile

aars, out, table = sys.argv[1:4]
libs = {}  # package -> {type: {name: value or [attr names / ids]}}
for name in sorted(os.listdir(aars)):
    if not name.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(aars, name)) as z:
        if 'R.txt' not in z.namelist():
            continue
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        entries = libs.setdefault(package, {})
        indexes = {}
        for line in z.read('R.txt').decode().splitlines():
            parts = line.split(' ', 3)
            if len(parts) < 4:
                continue
            kind, rtype, rname, value = parts
            if kind == 'int[]':
                entries.setdefault('styleable', {})[rname] = [v.strip() for v in value.strip('{} ').split(',') if v.strip()]
                owner = rname
            elif rtype == 'styleable':  # the index lines follow their array's line
                indexes[rname] = (owner, int(value))
            else:
                entries.setdefault(rtype, {})[rname] = int(value, 16)
        for rname, index in indexes.items():
            entries.setdefault('styleable_index', {})[rname] = index

ids = {}
types = sorted({t for e in libs.values() for t in e if t not in ('styleable', 'styleable_index')}, key=lambda t: t != 'attr')
for type_number, rtype in enumerate(types, 1):
    for i, n in enumerate(sorted({n for e in libs.values() for n in e.get(rtype, {})})):
        ids[(rtype, n)] = (0x7e << 24) | (type_number << 16) | (i + 1)
for line in open(table):
    kind, rtype, rname, value = line.split(' ', 3)
    if kind == 'int' and rtype != 'styleable':
        ids[(rtype, rname)] = int(value, 16)

for package, entries in libs.items():
    lines = ['package %s;' % package, '', '/** Resource ids of this library, written by build/aar_r.py from its R.txt. */',
             'public final class R {']
    for rtype in sorted(t for t in entries if t not in ('styleable', 'styleable_index')):
        lines.append('    public static final class %s {' % rtype)
        for n in sorted(entries[rtype]):
            lines.append('        public static int %s = 0x%08x;' % (n, ids[(rtype, n)]))
        lines.append('    }')
    if 'styleable' in entries:
        lines.append('    public static final class styleable {')
        indexes = {}
        for s, values in sorted(entries['styleable'].items()):
            attrs = [(int(v, 16), None) for v in values]
            for key, (owner, index) in entries.get('styleable_index', {}).items():
                if owner == s and index < len(values):
                    attrs[index] = (ids.get(('attr', key[len(s) + 1:]), attrs[index][0]), key)
            attrs.sort(key=lambda a: a[0])
            indexes.update((key, i) for i, (_, key) in enumerate(attrs) if key)
            lines.append('        public static int[] %s = { %s };' % (s, ', '.join('0x%08x' % a for a, _ in attrs)))
        for key, (owner, index) in sorted(entries.get('styleable_index', {}).items()):
            lines.append('        public static int %s = %d;' % (key, indexes.get(key, index)))
        lines.append('    }')
    lines.append('}')
    path = os.path.join(out, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')
