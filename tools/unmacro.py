"""Replaces each @macro/NAME in a library's res/ by its value and drops the <macro> elements,
which Debian's aapt2 cannot read; also drops androidx.core's android:lStar attr (API 31+)."""
import os, re, sys
from xml.sax.saxutils import escape
root = sys.argv[1]; macros = {}; files = []
for d, _, names in os.walk(root):
    files += [os.path.join(d, n) for n in names if n.endswith('.xml')]
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
        macros[name] = value.strip()
for f in files:
    text = open(f, encoding='utf-8').read()
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
    for _ in range(3):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: escape(macros[m.group(1)], {'"': '&quot;'}), new)
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)
