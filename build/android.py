#!/usr/bin/env python3
"""The Android part of the Maven build, run by exec-maven-plugin in generate-sources.

1. Puts each AAR's classes.jar (and libs/*.jar) into target/classes, or target/test-classes for
   androidx.test, so that kotlinc, javac and Surefire see them. The classes of AARs published for
   Jetifier (still naming android.support classes) get those names rewritten to AndroidX's.
2. Copies src/main/java less the globs of build/excluded-sources.txt to target/app-sources.
3. Links the app's and the libraries' resources with Debian's aapt (aapt1) into
   target/resources.ap_, with the given R.java's ids pinned by a generated public.xml, and
   writes each library's R class from its R.txt with the linked values.
4. Writes com/android/tools/test_config.properties for Robolectric.
Usage: android.py BASEDIR TARGETDIR
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

BASE, TARGET = sys.argv[1], sys.argv[2]
AAPT = 'aapt'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path) and open(path, encoding='utf-8').read() == text:
        return
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


# ---- 1. AARs -------------------------------------------------------------------------------
# AARs whose classes still name the support library, as Jetifier would have rewritten them
JETIFY_AARS = ('io.github.scwang90.',)
JETIFY = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout',
     b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/view/NestedScrolling', b'androidx/core/view/NestedScrolling'),
    (b'android/support/v4/view/ScrollingView', b'androidx/core/view/ScrollingView'),
    (b'android/support/v4/view/ViewCompat', b'androidx/core/view/ViewCompat'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
]


def jetify(path):
    """Rewrites the support-library names in the constant pool of one class file."""
    data = open(path, 'rb').read()
    if b'android/support/' not in data:
        return
    count = int.from_bytes(data[8:10], 'big')
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + n]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            pos += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}.get(tag, 5)
            out.append(data[pos:pos + size])
            pos += size
            i += 1 if tag in (5, 6) else 0
        i += 1
    out.append(data[pos:])
    with open(path, 'wb') as f:
        f.write(b''.join(out))


def unpack_aars():
    libs = []
    for aar in sorted(glob.glob(f'{TARGET}/aar/*.aar')):
        name = os.path.basename(aar)[:-4]
        out = f'{TARGET}/aar-x/{name}'
        stamp = f'{out}/.unpacked'
        if newer(aar, stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            classes = f'{TARGET}/test-classes' if name.startswith('androidx.test.') else f'{TARGET}/classes'
            for jar in [f'{out}/classes.jar'] + glob.glob(f'{out}/libs/*.jar'):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for e in z.namelist():
                            if e.endswith('/') or e.endswith('module-info.class'):
                                continue
                            if e.startswith('META-INF/') and not e.endswith('.kotlin_module'):
                                continue
                            z.extract(e, classes)
                            if name.startswith(JETIFY_AARS) and e.endswith('.class'):
                                jetify(f'{classes}/{e}')
            open(stamp, 'w').close()
        libs.append((name, out))
    return libs


# ---- 2. sources ----------------------------------------------------------------------------
def copy_sources():
    patterns = []
    for line in open(f'{BASE}/build/excluded-sources.txt', encoding='utf-8'):
        line = line.split('#')[0].strip()
        if line:
            patterns.append(line)
    src, dst = f'{BASE}/src/main/java', f'{TARGET}/app-sources'
    keep = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if not any(fnmatch.fnmatch(rel, p) for p in patterns):
                keep.add(rel)
    for root, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dst)
            if rel not in keep:
                os.remove(os.path.join(root, f))
    for rel in keep:
        s, d = os.path.join(src, rel), os.path.join(dst, rel)
        if newer(s, d):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)


# ---- 3. resources --------------------------------------------------------------------------
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')


def fix_library_res(name, res):
    """Rewrites a library's res folder, written for aapt2, in the forms aapt1 takes."""
    out = f'{TARGET}/aar-res/{name}'
    stamp = f'{out}.fixed'
    if os.path.exists(stamp) and not newer(res, stamp):
        return out
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    files = glob.glob(f'{out}/**/*.xml', recursive=True)
    macros = {}
    for f in files:
        macros.update(MACRO.findall(open(f, encoding='utf-8').read()))
    for f in files:
        text = open(f, encoding='utf-8').read()
        t = MACRO.sub('', text)
        for _ in range(3):
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>',
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        if '/layout' in f:
            t = re.sub(r'"@id/', '"@+id/', t)
        if '<declare-styleable' in t:
            t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', fix_styleable, t, flags=re.S)
        if t != text:
            write(f, t)
    open(stamp, 'w').close()
    return out


def fix_styleable(m):
    seen, out = set(), []
    for part in re.split(r'(<attr\b[^>]*?(?:/>|>.*?</attr>))', m.group(0), flags=re.S):
        a = re.match(r'<attr\b[^>]*name="([^"]+)"', part)
        if a:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
            if a.group(1).startswith('android:'):
                part = re.sub(r'\s+format="[^"]*"', '', part)
        out.append(part)
    return ''.join(out)


def framework_extra(res_dirs):
    """A second package "android" with the API 30-35 framework resources that the libraries
    name and Android 10's framework-res.apk lacks, each at its real id (read from android-all)."""
    have = set(re.findall(r'spec resource 0x01\w+ android:(\w+/\w+):',
                          subprocess.run([AAPT, 'dump', 'resources', FRAMEWORK], capture_output=True,
                                         text=True).stdout))
    used = set()
    for d in res_dirs:
        for f in glob.glob(f'{d}/**/*.xml', recursive=True):
            t = open(f, encoding='utf-8').read()
            used.update('attr/' + n for n in re.findall(r'(?:name="|\?|\s)android:(\w+)', t))
            used.update('attr/' + n for n in re.findall(r'\?android:attr/(\w+)', t))
            used.update(re.findall(r'@android:(\w+/\w+)', t))
    missing = sorted(u for u in used if u not in have and not u.startswith('attr/attr'))
    jar = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-*/android-all-15-*.jar'))
    jar = sorted(jar)[-1]
    types = sorted({m.split('/')[0] for m in missing})
    javap = subprocess.run(['javap', '-constants', '-cp', jar] + [f'android.R${t}' for t in types],
                           capture_output=True, text=True).stdout
    ids, cur = {}, None
    for line in javap.splitlines():
        c = re.match(r'public final class android\.R\$(\w+)', line)
        if c:
            cur = c.group(1)
        v = re.match(r'\s+public static final int (\w+) = (-?\d+);', line)
        if v and cur:
            ids[f'{cur}/{v.group(1)}'] = int(v.group(2))
    values, public = [], []
    for m in missing:
        if m not in ids:
            continue
        t, n = m.split('/')
        public.append(f'<public type="{t}" name="{n}" id="0x{ids[m]:08x}"/>')
        if t == 'attr':
            values.append(f'<attr name="{n}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>')
        elif t == 'color':
            values.append(f'<color name="{n}">#ff808080</color>')
        elif t == 'dimen':
            values.append(f'<dimen name="{n}">0dp</dimen>')
        elif t == 'style':
            values.append(f'<style name="{n}"/>')
        elif t == 'string':
            values.append(f'<string name="{n}">{n}</string>')
        elif t == 'integer':
            values.append(f'<integer name="{n}">0</integer>')
        else:
            values.append(f'<item type="{t}" name="{n}">#ff808080</item>')
    out = f'{TARGET}/android-extra'
    write(f'{out}/res/values/values.xml', '<resources>\n' + '\n'.join(values) + '\n</resources>\n')
    write(f'{out}/res/values/public.xml', '<resources>\n' + '\n'.join(public) + '\n</resources>\n')
    write(f'{out}/AndroidManifest.xml', '<manifest package="android"/>\n')
    subprocess.run([AAPT, 'package', '-f', '-x', '-M', f'{out}/AndroidManifest.xml', '-S', f'{out}/res',
                    '-F', f'{out}/android-extra.apk'], check=True)
    return f'{out}/android-extra.apk'


def given_r():
    """{(type, name): id} of the app's own R.java."""
    text = open(f'{BASE}/src/main/java/com/veldavia/mateai/R.java', encoding='utf-8').read()
    ids = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        for n, v in re.findall(r'public static int (\w+) = (\d+);', m.group(2)):
            if m.group(1) != 'styleable':
                ids[(m.group(1), n)] = int(v)
    return ids


def app_resources(res):
    """(type, name) of each resource that the app's res folder defines."""
    found = set()
    for d in os.listdir(res):
        kind = d.split('-')[0]
        for f in glob.glob(f'{res}/{d}/*'):
            text = open(f, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
            if kind == 'values':
                for tag, n in re.findall(r'<(\w+)\s[^>]*?name="([^"]+)"', text):
                    if tag == 'item':
                        t = re.search(r'<item\s[^>]*?name="' + re.escape(n) + r'"[^>]*?type="(\w+)"', text) or \
                            re.search(r'<item\s[^>]*?type="(\w+)"[^>]*?name="' + re.escape(n) + '"', text)
                        tag = t.group(1) if t else None
                    elif tag in ('string-array', 'integer-array'):
                        tag = 'array'
                    if tag and tag not in ('declare-styleable', 'public', 'enum', 'flag'):
                        found.add((tag, n))
            else:
                found.add((kind, os.path.basename(f).split('.')[0]))
            found.update(('id', n) for n in re.findall(r'@\+id/(\w+)', text))
    return found


def public_xml(res, given):
    """Pins each resource of the given R.java that the app defines to the id R.java gives it."""
    have = app_resources(res) | {k for k in given if k[0] == 'id'}
    names = {(t, n.replace('.', '_')): n for t, n in have}
    lines = [f'<public type="{t}" name="{names[(t, n)]}" id="0x{v:08x}"/>'
             for (t, n), v in sorted(given.items(), key=lambda x: x[1]) if (t, n) in names]
    # aapt1 takes an id named only by a layout's @+id as undefined when it reads public.xml;
    # R.java's other ids are declared too, so that none is left to a library's numbering
    lines += [f'<item type="id" name="{n}"/>' for t, n in sorted(names) if t == 'id']
    # aapt1 honours public.xml only in the first res folder, the app's own: a copy of it
    out = f'{TARGET}/app-res'
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    write(f'{out}/values/public.xml', '<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
    return out


def symbols(path):
    """aapt's R.txt: {(type, name): value string}."""
    sym = {}
    for line in open(path, encoding='utf-8'):
        p = line.split(' ', 3)
        if len(p) == 4:
            sym[(p[1], p[2])] = (p[0], p[3].strip())
    return sym


def library_r(libs, sym):
    """Each library's R class, with the names of its R.txt and the values aapt linked."""
    packages = {}
    for name, d in libs:
        if not os.path.exists(f'{d}/R.txt'):
            continue
        pkg = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml', encoding='utf-8').read()).group(1)
        keys = packages.setdefault(pkg, set())
        for line in open(f'{d}/R.txt', encoding='utf-8'):
            p = line.split(' ', 3)
            if len(p) == 4 and (p[1], p[2]) in sym:
                keys.add((p[1], p[2]))
    for pkg, keys in packages.items():
        if pkg == 'com.veldavia.mateai':
            continue
        body = []
        for t in sorted({t for t, _ in keys}):
            body.append(f'  public static final class {t} {{')
            for _, n in sorted(k for k in keys if k[0] == t):
                kind, v = sym[(t, n)]
                body.append(f'    public static {kind} {n} = {v};')
            body.append('  }')
        write(f'{TARGET}/generated-sources/android/{pkg.replace(".", "/")}/R.java',
              f'package {pkg};\n\npublic final class R {{\n' + '\n'.join(body) + '\n}\n')


def check_given_r(given, sym):
    wrong = [f'R.{t}.{n} = 0x{v:08x}, linked as {sym[(t, n)][1]}' for (t, n), v in sorted(given.items())
             if (t, n) in sym and int(sym[(t, n)][1], 16) != v]
    if wrong:
        sys.exit('src/main/java/com/veldavia/mateai/R.java disagrees with the linked resources:\n  '
                 + '\n  '.join(wrong))


def link(libs):
    res_dirs = [fix_library_res(n, f'{d}/res') for n, d in libs if os.path.isdir(f'{d}/res')]
    extra = framework_extra(res_dirs)
    app_res = f'{BASE}/src/main/res'
    given = given_r()
    cmd = [AAPT, 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', f'{BASE}/src/main/AndroidManifest.xml', '-S', public_xml(app_res, given)]
    for d in res_dirs:
        cmd += ['-S', d]
    os.makedirs(f'{TARGET}/r', exist_ok=True)
    cmd += ['-I', FRAMEWORK, '-I', extra, '-F', f'{TARGET}/resources.ap_',
            '-J', f'{TARGET}/r', '--output-text-symbols', f'{TARGET}/r']
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit('aapt failed')
    sym = symbols(f'{TARGET}/r/R.txt')
    library_r(libs, sym)
    check_given_r(given, sym)
    write(f'{TARGET}/test-classes/com/android/tools/test_config.properties',
          f'android_merged_manifest={BASE}/src/main/AndroidManifest.xml\n'
          f'android_resource_apk={TARGET}/resources.ap_\n'
          f'android_merged_assets={BASE}/src/main/assets\n'
          'android_custom_package=com.veldavia.mateai\n')


def main():
    libs = unpack_aars()
    copy_sources()
    link(libs)


if __name__ == '__main__':
    main()
