#!/usr/bin/env python3
"""Fails unless every resource id that the code writes as a number came out of aapt2 with that value.

aapt2 ignores --stable-ids entries whose resource does not exist, so the ids it assigned (--emit-ids)
are compared with: every pin of ui/IdRes, ui/LayoutRes, ui/DrawableRes and src/main/res-literal-ids.txt,
and every number in the code (Java and Kotlin, 0x7f01xxxx..0x7f11xxxx) -- those in R$drawable/R$mipmap
must come out under their table name.
usage: check_ids.py EMITTED_IDS [--java DIR] [--literals FILE]
"""
import os, re, sys, argparse
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from gen_stable_ids import read_pins, ROOT

# compiled against another id table; their numbers are replaced by names (not pinned)
FOREIGN = {'com/selsato/mobile/MainActivity.java', 'com/selsato/mobile/activity/MemberCardActivity.java'}
TABLE_FILES = {'com/selsato/mobile/R$drawable.java', 'com/selsato/mobile/R$mipmap.java',
               'ui/IdRes.java', 'ui/LayoutRes.java', 'ui/DrawableRes.java'}
TYPES = {0x01: 'anim', 0x03: 'attr', 0x05: 'color', 0x07: 'drawable', 0x08: 'id', 0x0b: 'layout',
         0x0d: 'mipmap', 0x0f: 'raw', 0x10: 'string', 0x11: 'style'}
LIT = re.compile(r'(?<![\w.])(21[0-3]\d{7})(?![\w.])')


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('emitted')
    ap.add_argument('--java', default=os.path.join(ROOT, 'src/main/java'))
    ap.add_argument('--literals', default=os.path.join(ROOT, 'src/main/res-literal-ids.txt'))
    a = ap.parse_args()
    emitted, by_value = {}, {}
    for line in open(a.emitted, encoding='utf-8'):
        m = re.match(r'[\w.]+:(\w+)/(\S+) = (0x[0-9a-fA-F]+)', line)
        if m and m.group(1) != 'styleable':
            emitted[(m.group(1), m.group(2))] = int(m.group(3), 16)
            by_value.setdefault(int(m.group(3), 16), (m.group(1), m.group(2)))
    pins = read_pins(a.java, a.literals)
    table = {}
    errors = []
    for typ, name, val, src in pins:
        if src in ('com/selsato/mobile/R$drawable.java', 'com/selsato/mobile/R$mipmap.java'):
            table.setdefault(val, (typ, name))
            continue
        if emitted.get((typ, name)) != val:
            got = emitted.get((typ, name))
            errors.append('%s/%s: want 0x%08x, got %s (%s)' % (typ, name, val, hex(got) if got else 'no such resource', src))
    seen = set()
    for dp, dn, fn in os.walk(a.java):
        for f in fn:
            if not f.endswith(('.java', '.kt')):
                continue
            rel = os.path.relpath(os.path.join(dp, f), a.java)
            if rel in FOREIGN or rel in TABLE_FILES:
                continue
            for n, line in enumerate(open(os.path.join(dp, f), encoding='utf-8', errors='replace'), 1):
                for m in LIT.finditer(line):
                    v = int(m.group(1))
                    if v >> 24 != 0x7f or ((v >> 16) & 0xff) not in TYPES or v in seen:
                        continue
                    seen.add(v)
                    if v in table:
                        typ, name = table[v]
                        if emitted.get((typ, name)) != v:
                            errors.append('%s:%d: 0x%08x = %s/%s (R$ table) did not come out' % (rel, n, v, typ, name))
                    elif v not in by_value:
                        errors.append('%s:%d: 0x%08x (%s) has no resource' % (rel, n, v, TYPES[(v >> 16) & 0xff]))
    if errors:
        print('check_ids: %d problems' % len(errors))
        print('\n'.join(sorted(errors)))
        sys.exit(1)
    print('check_ids: %d literal ids in code and %d pins all came out' % (len(seen), len(pins)))


if __name__ == '__main__':
    main()
