#!/usr/bin/env python3
"""The Android part of the build that Maven has no plugin for, run by Maven at generate-sources.

1. target/src: src/main/java and stubs/android, less the files and folders that
   excluded-sources.txt names (paths relative to src/main/java, one a line).
2. Debian's aapt compiles src/main/res with every AAR's res/ (as android-libs left them)
   with src/main/assets into target/app.ap_, and writes the R classes into target/src.
   Attributes newer than that framework, which android-libs drops from the AARs' styleables,
   are put back into the generated styleables with their platform ids.
3. target/test-classes/com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, subprocess

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.lanmetor.warehouse'
# packages whose R the code imports, beside the AARs' own
EXTRA_PACKAGES = ['com.lanmetor.appcore', 'com.yalantis.ucrop']


def copy_sources():
    out = os.path.join(T, 'src')
    shutil.rmtree(out, ignore_errors=True)
    with open(os.path.join(ROOT, 'excluded-sources.txt')) as f:
        excluded = [l.strip() for l in f if l.strip() and not l.startswith('#')]
    for base in ('src/main/java', 'stubs/android'):
        top = os.path.join(ROOT, base)
        for d, _, files in os.walk(top):
            for name in files:
                rel = os.path.relpath(os.path.join(d, name), top)
                if base == 'src/main/java' and any(rel == e or rel.startswith(e.rstrip('/') + '/') for e in excluded):
                    continue
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(os.path.join(d, name), dest)


def aapt():
    libs = os.path.join(ROOT, 'android-libs', 'target', 'aar')
    res_dirs = sorted(d for d in glob.glob(os.path.join(libs, '*', 'res')) if os.listdir(d))
    with open(os.path.join(libs, 'packages.txt')) as f:
        packages = f.read().split()
    extra = sorted(set(packages + EXTRA_PACKAGES) - {PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res'), '-A', os.path.join(ROOT, 'src/main/assets')]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-J', os.path.join(T, 'src'), '-F', os.path.join(T, 'app.ap_'), '--extra-packages', ':'.join(extra)]
    subprocess.run(cmd, check=True)


# (styleable, platform attribute, its id): dropped before aapt (android_libs.NEWER_ATTRS), which
# compiles against API 29, and read by the libraries' code on newer platforms (androidx.core reads
# ColorStateListItem_android_lStar).
NEWER_ATTRS = [('ColorStateListItem', 'lStar', 0x01010647)]


def restore_newer_attrs():
    for path in glob.glob(os.path.join(T, 'src', '**', 'R.java'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        for styleable, attr, attr_id in NEWER_ATTRS:
            m = re.search(r'(int\[\] %s = \{)([^}]*)(\})' % styleable, text)
            if not m:
                continue
            ids = [int(x, 16) for x in m.group(2).replace(',', ' ').split()]
            pos = sum(1 for i in ids if i < attr_id)
            ids.insert(pos, attr_id)
            text = text[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + text[m.end(2):]
            text = re.sub(r'(int %s_\w+ = )(\d+);' % styleable,
                          lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ';', text)
            text = text.replace(m.group(1), 'int %s_android_%s = %d;\n        public static final %s' % (
                styleable, attr, pos, m.group(1)), 1)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


def robolectric_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(T, 'app.ap_'), PACKAGE))


if __name__ == '__main__':
    copy_sources()
    aapt()
    restore_newer_attrs()
    robolectric_config()
