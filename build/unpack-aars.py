#!/usr/bin/env python3
"""Unpacks each copied AAR into target/aar/<artifact>/ and merges the classes of their
classes.jar and libs/*.jar into target/classes (Maven puts no AAR on a class path)."""
import os, sys, zipfile, io

target = sys.argv[1]
files, out_aar, classes = (os.path.join(target, d) for d in ('aar-files', 'aar', 'classes'))
os.makedirs(classes, exist_ok=True)
for name in sorted(os.listdir(files)):
    if not name.endswith('.aar'):
        continue
    dest = os.path.join(out_aar, name[:-4])
    with zipfile.ZipFile(os.path.join(files, name)) as aar:
        aar.extractall(dest)
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        if not member.startswith('META-INF/') and not member.endswith('/'):
                            jar.extract(member, classes)
