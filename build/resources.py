#!/usr/bin/env python3
"""Android resource step of the Maven build (no Android SDK or Gradle here).

Usage: resources.py ROOT TARGET
- unzips each AAR that Maven copied to TARGET/aars and puts its classes into TARGET/classes;
- compiles the AARs' res and the app's src/main/res with Debian's aapt2 and links them into one
  table (TARGET/resources.ap_, TARGET/R.txt) against the framework-res.apk that Debian ships,
  every id pinned to the value that the checked-in R.java files give it;
- writes each library package's R class (TARGET/generated-sources/r) from its own R.txt with the
  final ids, and the config that makes Robolectric load the linked table.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT, TARGET = sys.argv[1], sys.argv[2]
AARS = os.path.join(TARGET, 'aars')
CLASSES = os.path.join(TARGET, 'classes')
COMPILED = os.path.join(TARGET, 'res-compiled')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
PACKAGE = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
# The project's own R classes, checked in: their ids are kept as they are.
OWN_R = [os.path.join(ROOT, 'src', 'main', 'java', p, 'R.java')
         for p in ('com/soldarix/staffapp', 'com/soldarix/coupongo/sdk')]


def aapt2(*args):
    subprocess.run(('aapt2',) + args, check=True)


def unzip_aar(aar):
    """Unzips once; returns the folder. classes.jar and libs/*.jar go into TARGET/classes."""
    folder = aar[:-4]
    if os.path.isdir(folder):
        return folder
    with zipfile.ZipFile(aar) as z:
        z.extractall(folder + '.tmp')
    for jar in [os.path.join(folder + '.tmp', 'classes.jar')] + glob.glob(os.path.join(folder + '.tmp', 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(CLASSES, [n for n in z.namelist() if not re.match(r'META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$', n)])
    os.rename(folder + '.tmp', folder)
    return folder


def fixed_res(folder):
    """A copy of an AAR's res that aapt2 2.19 with the API-29 framework takes: folders for API 31
    and above dropped, <macro> resolved in place, android:lStar declared as the app attr android_lStar."""
    src, dst = os.path.join(folder, 'res'), os.path.join(folder, 'res-fixed')
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for path in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value
    for sub in os.listdir(src):
        level = re.search(r'-v(\d+)$', sub)
        if level and int(level.group(1)) >= 31:
            continue
        os.makedirs(os.path.join(dst, sub))
        for name in os.listdir(os.path.join(src, sub)):
            path = os.path.join(src, sub, name)
            if not name.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, sub, name))
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            text = re.sub(r'\s(android|app):lStar="[^"]*"', '', text)
            open(os.path.join(dst, sub, name), 'w', encoding='utf-8').write(text)
    return dst


def stable_ids():
    """The checked-in R.java files as aapt2 stable ids: type by type, every field pinned."""
    lines = []
    for path in OWN_R:
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'public static int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            if m and kind != 'styleable':
                name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
                lines.append('%s:%s/%s = 0x%08x' % (PACKAGE, kind, name, int(m.group(2), 0)))
    path = os.path.join(TARGET, 'stable-ids.txt')
    open(path, 'w').write('\n'.join(sorted(set(lines))) + '\n')
    return path


def symbols(path):
    """R.txt as {(type, name): (java type, value)}."""
    table = {}
    for line in open(path, encoding='utf-8'):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
        if m:
            table[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return table


def library_r(folder, final):
    """The library package's R class, from its own R.txt, with the final ids."""
    rtxt, manifest = os.path.join(folder, 'R.txt'), os.path.join(folder, 'AndroidManifest.xml')
    if not os.path.exists(rtxt) or not os.path.exists(manifest):
        return
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if package in (PACKAGE, 'com.soldarix.coupongo.sdk'):
        return
    kinds = {}
    for (kind, name) in symbols(rtxt):
        if (kind, name) in final:
            kinds.setdefault(kind, []).append(name)
    out = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(kinds):
        out.append('  public static final class %s {' % kind)
        for name in sorted(kinds[kind]):
            java, value = final[(kind, name)]
            out.append('    public static %s %s = %s;' % (java, name, value.replace('{', 'new int[] {') if java == 'int[]' else value))
        out.append('  }')
    out.append('}')
    path = os.path.join(GEN, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(out) + '\n')


def main():
    os.makedirs(COMPILED, exist_ok=True)
    os.makedirs(CLASSES, exist_ok=True)
    folders, zips = [], []
    for aar in sorted(glob.glob(os.path.join(AARS, '*.aar'))):
        folder = unzip_aar(aar)
        folders.append(folder)
        out = os.path.join(COMPILED, os.path.basename(folder) + '.zip')
        if os.path.isdir(os.path.join(folder, 'res')) and os.listdir(os.path.join(folder, 'res')):
            if not os.path.exists(out):
                aapt2('compile', '--dir', fixed_res(folder), '-o', out)
            zips.append(out)
    app = os.path.join(COMPILED, 'app.zip')
    if os.path.exists(app):
        os.remove(app)
    if os.path.isdir(APP_RES):
        aapt2('compile', '--dir', APP_RES, '-o', app)
        zips.append(app)
    link = ['link', '-I', FRAMEWORK, '--manifest', MANIFEST, '-o', os.path.join(TARGET, 'resources.ap_'),
            '--output-text-symbols', os.path.join(TARGET, 'R.txt'), '--auto-add-overlay',
            '--stable-ids', stable_ids()]
    for z in zips:
        link += ['-R', z]
    aapt2(*link)
    final = symbols(os.path.join(TARGET, 'R.txt'))
    ids = [v for (kind, _), (java, v) in final.items() if java == 'int' and kind != 'styleable']
    if len(ids) != len(set(ids)):
        sys.exit('resources.py: two resources share an id in R.txt')
    shutil.rmtree(GEN, ignore_errors=True)
    for folder in folders:
        library_r(folder, final)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, 'w').write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
        os.path.abspath(MANIFEST), os.path.abspath(os.path.join(TARGET, 'resources.ap_')), PACKAGE))


main()
