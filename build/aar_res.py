#!/usr/bin/env python3
"""Copies the res/ folders of the AARs into the build for aapt, leaving out what aapt v1 against the API 29
framework table can't read: folders for API 30 and later (-v30 ...), android: attributes that the framework
table doesn't hold (android:lStar), formats given again to android: attributes. What aapt v1 reads in another
form is written in that form: <macro> values where they are used, <id name="x"/> as <item type="id" name="x"/>,
<dimen>30%</dimen> as an item, an @id/ that a layout names before its @+id/ as @+id/.
Writes <out>/args: aapt's -S options, one per AAR and one for the type pins below.
usage: aar_res.py <folder of .aar files> <framework-res.apk> <output folder>"""
import os, re, shutil, subprocess, sys, zipfile

aars, framework, out = sys.argv[1:4]
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True, check=True).stdout
known = set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', dump))
unknown = lambda m: m.group(1) not in known

shutil.rmtree(out, ignore_errors=True)
dirs = []
for name in sorted(os.listdir(aars)):
    if not name.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(aars, name)) as z:
        files = [f for f in z.namelist() if f.startswith('res/') and not f.endswith('/')
                 and not any(int(v) >= 30 for v in re.findall(r'-v(\d+)(?:-|/)', f.split('/')[1] + '/'))]
        if not files:
            continue
        texts = {f: z.read(f) for f in files}
    macros = {}
    for f, data in texts.items():
        if f.endswith('.xml') and b'<macro' in data:
            macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', data.decode()))
    res = os.path.join(out, name[:-4], 'res')
    for f, data in texts.items():
        if f.endswith('.xml'):
            text = data.decode()
            text = re.sub(r'\s*<macro name="\w+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'<id name=', '<item type="id" name=', text)
            text = re.sub(r'<dimen (name="\w+")>([^<]*%)</dimen>', r'<item \1 type="dimen">\2</item>', text)
            text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: '' if unknown(m) else m.group(0), text)
            text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: '' if unknown(m) else m.group(0), text)
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m) else m.group(0), text)
            text = re.sub(r'(<attr) format="[^"]*" (name="android:)', r'\1 \2', text)
            if not f.startswith('res/values'):
                text = text.replace('"@id/', '"@+id/')
            data = text.encode()
        path = os.path.join(res, *f.split('/')[1:])
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as o:
            o.write(data)
    dirs.append(res)
# aapt v1 wants attr as the first type of the table: the app's pins hold attr at 0x7f04, so a type that no pin
# of the app's holds is pinned (by one of its resources) to a type number above it that no pin of the app's uses.
app = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'src', 'main', 'res')
values = os.path.join(app, 'values')
pins = re.findall(r'<public type="(\w+)" name="[\w.]+" id="0x7f(\w\w)', ''.join(
    open(os.path.join(values, f)).read() for f in sorted(os.listdir(values))))
free = (n for n in range(max(int(n, 16) for t, n in pins if t == 'attr') + 1, 0x100) if n not in {int(n, 16) for t, n in pins})
first = {}  # type -> a resource of it
for d in [app] + dirs:
    for folder in sorted(os.listdir(d)):
        for f in sorted(os.listdir(os.path.join(d, folder))):
            if folder.startswith('values'):
                for t, n in re.findall(r'<(?:string-|integer-)?(array|plurals|fraction)\b[^>]*\sname="(\w+)"', open(os.path.join(d, folder, f)).read()):
                    first.setdefault(t, n)
            else:
                first.setdefault(folder.split('-')[0], f.split('.')[0])
os.makedirs(os.path.join(out, 'types', 'values'))
with open(os.path.join(out, 'types', 'values', 'public.xml'), 'w') as f:
    f.write('<resources>\n%s</resources>\n' % ''.join('    <public type="%s" name="%s" id="0x7f%02x0000"/>\n' % (t, n, next(free))
                                                    for t, n in sorted(first.items()) if t not in {t for t, _ in pins}))
with open(os.path.join(out, 'args'), 'w') as f:
    f.write(' '.join('-S ' + d for d in dirs + [os.path.join(out, 'types')]) + '\n')
