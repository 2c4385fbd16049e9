#!/usr/bin/env python3
"""Links the app's sources (src/main/java and the stand-ins in stubs/) into one tree for the
compilers, leaving out each path listed in build/out-of-build.txt (a line per file or folder).
usage: sources.py <project root> <dest>"""
import os, shutil, sys

root, dest = sys.argv[1:3]
with open(os.path.join(root, 'build/out-of-build.txt'), encoding='utf-8') as fh:
    out = [l.strip().rstrip('/') for l in fh if l.strip() and not l.startswith('#')]
shutil.rmtree(dest, ignore_errors=True)
for base in ('src/main/java', 'stubs'):
    top = os.path.join(root, base)
    for folder, _, files in os.walk(top):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), root)
            if not f.endswith(('.java', '.kt')) or any(rel == o or rel.startswith(o + '/') for o in out):
                continue
            link = os.path.join(dest, os.path.relpath(os.path.join(folder, f), top))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(os.path.abspath(os.path.join(folder, f)), link)
