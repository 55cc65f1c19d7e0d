#!/usr/bin/env python3
"""Writes the R classes of the AARs on the class path (the app build that would merge their resources is not
run here): one R.java per library package, from each AAR's R.txt. Every resource name gets one id for all
libraries, attrs numbered in name order so that each styleable array stays sorted.
usage: aar_r.py <folder of .aar files> <output source folder>"""
import os, re, sys, zipfile

aars, out = sys.argv[1], sys.argv[2]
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
            elif rtype == 'styleable':
                indexes[rname] = int(value)
            else:
                entries.setdefault(rtype, {})[rname] = int(value, 16)
        for rname, index in indexes.items():
            entries.setdefault('styleable_index', {})[rname] = index

ids = {}
types = sorted({t for e in libs.values() for t in e if t not in ('styleable', 'styleable_index')}, key=lambda t: t != 'attr')
for type_number, rtype in enumerate(types, 1):
    for i, n in enumerate(sorted({n for e in libs.values() for n in e.get(rtype, {})})):
        ids[(rtype, n)] = (0x7e << 24) | (type_number << 16) | (i + 1)
# A name that the app's table pins (res/values/*.xml <public>) takes the app's id, as in a merged build, so that
# library code reading that resource finds it; attrs keep theirs, so that styleable arrays stay sorted.
values = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'src', 'main', 'res', 'values')
for fn in sorted(os.listdir(values)) if os.path.isdir(values) else []:
    for t, n, v in re.findall(r'<public type="(\w+)" name="([\w.]+)" id="(0x[0-9a-fA-F]+)"', open(os.path.join(values, fn)).read()):
        if t != 'attr' and (t, n) in ids:
            ids[(t, n)] = int(v, 16)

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
        for s, values in sorted(entries['styleable'].items()):
            attrs = [None] * len(values)
            for key, index in entries.get('styleable_index', {}).items():
                owner = max((o for o in entries['styleable'] if key.startswith(o + '_')), key=len, default=None)
                if owner == s and index < len(values):
                    attrs[index] = ids.get(('attr', key[len(s) + 1:]))
            array = [a if a is not None else int(v, 16) for a, v in zip(attrs, values)]
            lines.append('        public static int[] %s = { %s };' % (s, ', '.join('0x%08x' % a for a in array)))
        for key, index in sorted(entries.get('styleable_index', {}).items()):
            lines.append('        public static int %s = %d;' % (key, index))
        lines.append('    }')
    lines.append('}')
    path = os.path.join(out, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')
