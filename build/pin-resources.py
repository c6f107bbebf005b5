#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource that src/main/res and the libraries'
res (unpacked by the build in target/aar-res) hold to the number its name has in the project's
resource holders (cn/com/cynerex/AppResources.java and the others), so that the R classes aapt
makes, the holders and any number in the code name the same resource. An id made only by @+id in a
library layout can't be pinned; none of those is read by the code.
attr and anim are left unpinned: aapt v1 always gives attr the type id 0x01, where the holders
keep anim. Run it after a build, whenever a resource or a library is added or removed:
python3 build/pin-resources.py"""
import os, re, glob
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
HOLDERS = ['cn/com/cynerex/AppResources.java', 'com/ResourceIds.java',
           'com/renravia/jsplayersdk/AppResources.java', 'com/neusoft/commonlib/AppResources.java',
           'com/privelia/banner/AppResources.java']
values = {}
for h in HOLDERS:
    kind = None
    for line in open('src/main/java/' + h, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*(?:public static int )?(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and kind:
            values[(kind, m.group(1))] = int(m.group(2), 0)
held = set()
# aapt v1 pins an id only when values declare it, so ids that the app's layouts make with @+id and
# that the holders number are declared in values/ids.xml first.
ids_path = 'src/main/res/values/ids.xml'
ids_xml = open(ids_path, encoding='utf-8').read()
made = set()
for f in glob.glob('src/main/res/layout*/*.xml'):
    made.update(re.findall(r'"@\+id/(\w+)"', open(f, encoding='utf-8').read()))
missing = sorted(n for n in made if ('id', n) in values and 'name="%s"' % n not in ids_xml)
if missing:
    ids_xml = ids_xml.replace('</resources>', ''.join('  <item type="id" name="%s"/>\n' % n for n in missing) + '</resources>')
    open(ids_path, 'w', encoding='utf-8').write(ids_xml)
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'array': 'array',
              'string-array': 'array', 'integer-array': 'array', 'bool': 'bool', 'integer': 'integer'}
RES = ['src/main/res'] + sorted(glob.glob('target/aar-res/*/res'))
for f in [f for r in RES for f in glob.glob(r + '/values*/*.xml')]:
    if f.endswith('public.xml'):
        continue
    text = open(f, encoding='utf-8').read()
    for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
        if tag == 'item':
            continue
        if tag in VALUE_TAGS:
            held.add((VALUE_TAGS[tag], name))
    for attrs in re.findall(r'<item\s([^>]*)>', text) + re.findall(r'<item\s([^>]*)/>', text):
        t = re.search(r'type="(\w+)"', attrs)
        n = re.search(r'name="([^"]+)"', attrs)
        if t and n:
            held.add((t.group(1), n.group(1)))
for d in [d for r in RES for d in glob.glob(r + '/*')]:
    kind = os.path.basename(d).split('-')[0]
    if kind == 'values':
        continue
    for f in os.listdir(d):
        held.add((kind, f.split('.')[0]))
lines = []
for kind, name in sorted(held):
    if kind in ('attr', 'anim'):
        continue
    v = values.get((kind, name.replace('.', '_')))
    if v is not None:
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, v))
with open('src/main/res/values/public.xml', 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Made by build/pin-resources.py from the '
              'resource holders; do not edit by hand. -->\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
print('%d of %d resources pinned' % (len(lines), len(held)))
