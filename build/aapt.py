#!/usr/bin/env python3
"""Makes the app's resources with Debian's aapt (v1): R.java for com.garrilix.ydxqr, for
com.example.library_mvvm (same ids) and for each library package with only its own symbols, the
resource apk that Robolectric reads in binary mode, and Robolectric's test_config.properties.
usage: aapt.py <project root> <libs aar dir> <module target dir>"""
import os, re, shutil, subprocess, sys

root, aars, target = sys.argv[1:4]
manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
gen = os.path.join(target, 'generated-sources/r')
libres = os.path.join(target, 'libres')
for d in (gen, libres):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)')
STYLEABLE = re.compile(r'(<declare-styleable.*?</declare-styleable>)', re.S)
ANDROID_ATTR = re.compile(r'<attr\s+[^>]*name="(android:[^"]+)"[^>]*?/>')

def fix_values(text):
    """Library res written for aapt2 in the forms aapt v1 takes."""
    text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
    return STYLEABLE.sub(lambda m: ANDROID_ATTR.sub(r'<attr name="\1"/>', m.group(1)), text)

libraries = []  # (package, R.txt path)
res_dirs = [os.path.join(root, 'src/main/res')]
for name in sorted(os.listdir(aars)):
    lib = os.path.join(aars, name)
    m = re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml')).read()) \
        if os.path.exists(os.path.join(lib, 'AndroidManifest.xml')) else None
    rtxt = os.path.join(lib, 'R.txt')
    if m and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        libraries.append((m.group(1), rtxt))
    if os.path.isdir(os.path.join(lib, 'res')) and os.listdir(os.path.join(lib, 'res')):
        dest = os.path.join(libres, name)
        shutil.copytree(os.path.join(lib, 'res'), dest)
        for folder in os.listdir(dest):
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(dest, folder)):
                    p = os.path.join(dest, folder, f)
                    with open(p, encoding='utf-8') as fh:
                        text = fh.read()
                    with open(p, 'w', encoding='utf-8') as fh:
                        fh.write(fix_values(text))
        res_dirs.append(dest)

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
       '-I', '/usr/share/android-framework-res/framework-res.apk',
       '-J', gen, '-F', os.path.join(target, 'resources.apk'), '--output-text-symbols', target]
assets = os.path.join(root, 'src/main/assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
for d in res_dirs:
    cmd += ['-S', d]
subprocess.run(cmd, check=True)

# R.txt lines: "<java type> <res type> <name> <value>"
symbols = {}
for line in open(os.path.join(target, 'R.txt'), encoding='utf-8'):
    parts = line.rstrip('\n').split(' ', 3)
    if len(parts) == 4:
        symbols[(parts[1], parts[2])] = (parts[0], parts[3])

def write_r(package, keys):
    by_type = {}
    for key in sorted(keys):
        if key in symbols:
            by_type.setdefault(key[0], []).append(key)
    out = ['package %s;' % package, '', 'public final class R {']
    for rtype, names in sorted(by_type.items()):
        out.append('  public static final class %s {' % rtype)
        for key in names:
            jtype, value = symbols[key]
            out.append('    public static %s %s = %s;' % (jtype, key[1], value))
        out.append('  }')
    out.append('}')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as fh:
        fh.write('\n'.join(out) + '\n')

by_package = {}
for package, rtxt in libraries:
    keys = by_package.setdefault(package, set())
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            keys.add((parts[1], parts[2]))
by_package['com.example.library_mvvm'] = set(symbols)
for package, keys in by_package.items():
    write_r(package, keys)

config = os.path.join(target, 'test-classes/com/android/tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as fh:
    fh.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.apk'))
    fh.write('android_merged_manifest=%s\n' % manifest)
    fh.write('android_custom_package=com.garrilix.ydxqr\n')
