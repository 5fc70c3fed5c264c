#!/usr/bin/env python3
"""Writes the aapt2 --stable-ids file that keeps the resource ids written as numbers in the code.

Sources (read at build time):
  src/main/java/com/selsato/mobile/R$drawable.java, R$mipmap.java  (name = value tables, not compiled)
  src/main/java/ui/IdRes.java, ui/LayoutRes.java, ui/DrawableRes.java
  src/main/res-literal-ids.txt  (names chosen for the literals the code gives no name: "type/name = 0x7f......")
usage: gen_stable_ids.py OUT [--java DIR] [--literals FILE] [--package PKG]
"""
import os, re, sys, argparse

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TABLES = [('drawable', 'com/selsato/mobile/R$drawable.java'), ('mipmap', 'com/selsato/mobile/R$mipmap.java'),
          ('id', 'ui/IdRes.java'), ('layout', 'ui/LayoutRes.java'), ('drawable', 'ui/DrawableRes.java')]


def read_pins(java, literals):
    """Returns [(type, name, value, source)] from the java tables and the literal-names file."""
    pins = []
    for typ, rel in TABLES:
        src = open(os.path.join(java, rel), encoding='utf-8').read()
        for name, val in re.findall(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', src):
            pins.append((typ, name, int(val, 0), rel))
    for n, line in enumerate(open(literals, encoding='utf-8'), 1):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        m = re.fullmatch(r'(\w+)/(\w+)\s*=\s*(0x[0-9a-fA-F]+)', line)
        if not m:
            sys.exit('%s:%d: bad line: %s' % (literals, n, line))
        pins.append((m.group(1), m.group(2), int(m.group(3), 16), os.path.basename(literals)))
    return pins


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('out')
    ap.add_argument('--java', default=os.path.join(ROOT, 'src/main/java'))
    ap.add_argument('--literals', default=os.path.join(ROOT, 'src/main/res-literal-ids.txt'))
    ap.add_argument('--package', default='com.selsato.mobile')
    a = ap.parse_args()
    by_name, by_value, errors = {}, {}, []
    for typ, name, val, src in read_pins(a.java, a.literals):
        key = (typ, name)
        if key in by_name and by_name[key] != val:
            errors.append('%s/%s has two values: 0x%08x and 0x%08x (%s)' % (typ, name, by_name[key], val, src))
            continue
        if val in by_value and by_value[val] != key:
            errors.append('0x%08x has two names: %s/%s and %s/%s (%s)' % (val, by_value[val][0], by_value[val][1], typ, name, src))
            continue
        by_name[key] = val
        by_value[val] = key
    if errors:
        sys.exit('\n'.join(errors))
    os.makedirs(os.path.dirname(os.path.abspath(a.out)), exist_ok=True)
    with open(a.out, 'w', encoding='utf-8') as f:
        for (typ, name), val in sorted(by_name.items(), key=lambda kv: kv[1]):
            f.write('%s:%s/%s = 0x%08x\n' % (a.package, typ, name, val))
    print('gen_stable_ids: %d pins -> %s' % (len(by_name), a.out))


if __name__ == '__main__':
    main()
